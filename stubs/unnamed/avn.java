package unnamed;

/** Stand-in for the game's font renderer: 6 px a character, 9 px a line; drawing records the text. */
public class avn
{
    public int a(String text) { return text.length() * 6; }

    public int a(String text, int x, int y, int color)
    {
        avp.drawn.add("text \"" + text + "\" at " + x + "," + y);
        return x + a(text);
    }

    public int a(String text, float x, float y, int color) { return a(text, (int) x, (int) y, color); }

    public void a(String text, int x, int y, int wrapWidth, int color)
    {
        avp.drawn.add("text \"" + text + "\" at " + x + "," + y + " wrapped at " + wrapWidth);
    }

    public int b(String text, int wrapWidth) { return 9 * Math.max(1, (a(text) + wrapWidth - 1) / wrapWidth); }
}
