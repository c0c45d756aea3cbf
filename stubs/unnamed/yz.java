package unnamed;

/** Stand-in for the game's creative tab (b: building blocks). */
public class yz
{
    public static final yz b = new yz();
}
