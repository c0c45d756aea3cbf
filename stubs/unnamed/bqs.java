package unnamed;

/** Stand-in for the game's texture units. */
public class bqs
{
    public static int q = 33984;
    public static int r = 33985;
}
