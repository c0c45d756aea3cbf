package unnamed;

/** Stand-in for the game's chat component. */
public interface eu
{
    String c();
}
