package unnamed;

/** Stand-in for the game's block renderer. */
public class bgd
{
    private final bgc models = new bgc();

    public bgc a() { return models; }
}
