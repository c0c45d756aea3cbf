package unnamed;

/** Stand-in for the game's resource location. */
public class jy
{
    private final String path;

    public jy(String path) { this.path = path; }

    public String toString() { return path; }
}
