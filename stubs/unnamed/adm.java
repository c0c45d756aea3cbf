package unnamed;

/** Stand-in for the game's world: its scoreboard. */
public class adm
{
    private final auo scoreboard = new auo();

    public auo Z() { return scoreboard; }
}
