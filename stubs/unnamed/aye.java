package unnamed;

/** Stand-in for the game's achievements screen. */
public class aye extends axu
{
    public aye(axu parent, nb stats) {}
}
