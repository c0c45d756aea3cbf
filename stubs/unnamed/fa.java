package unnamed;

/** Stand-in for the game's plain chat text. */
public class fa implements eu
{
    private final String text;

    public fa(String text) { this.text = text; }

    public String c() { return text; }
}
