package unnamed;

/** Stand-in for the game's creative inventory screen. */
public class ayu extends axu
{
    public ayu(wn player) {}
}
