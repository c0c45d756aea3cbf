package unnamed;

/** Stand-in for the game's block state. */
public class alz
{
    private final afh block;

    public alz(afh block) { this.block = block; }

    public afh c() { return block; }
}
