package unnamed;

/** Stand-in for the game's block position. */
public class cj
{
    public cj(int x, int y, int z) {}
}
