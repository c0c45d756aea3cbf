package unnamed;

/** Stand-in for the game's texture atlas (g: the blocks atlas). */
public class bmh
{
    public static final jy g = new jy("textures/atlas/blocks.png");
}
