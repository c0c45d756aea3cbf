package unnamed;

/** Stand-in for the game's session. */
public class avm
{
    private final String username;
    private final String playerID;

    public avm(String username, String playerID)
    {
        this.username = username;
        this.playerID = playerID;
    }

    public String b() { return playerID; }
    public String c() { return username; }
}
