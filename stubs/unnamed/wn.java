package unnamed;

/** Stand-in for the game's player: its inventory container. */
public class wn extends pr
{
    public final xi bj = new xi();
}
