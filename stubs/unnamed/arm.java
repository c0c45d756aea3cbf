package unnamed;

/** Stand-in for the game's block material (d: wood). */
public class arm
{
    public static final arm d = new arm();
}
