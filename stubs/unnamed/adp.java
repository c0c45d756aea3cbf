package unnamed;

/** Stand-in for the game's world settings (a: the game type). */
public class adp
{
    public enum a { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
}
