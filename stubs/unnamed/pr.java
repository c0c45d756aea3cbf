package unnamed;

/** Stand-in for the game's living entity: its rotations. */
public class pr
{
    public float aI;
    public float y;
    public float z;
    public float aK;
    public float aL;
}
