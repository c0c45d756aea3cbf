package unnamed;

/** Stand-in for the game's statistics screen. */
public class ayf extends axu
{
    public ayf(axu parent, nb stats) {}
}
