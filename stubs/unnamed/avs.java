package unnamed;

/** Stand-in for the game's button: drawing it records its text and state. */
public class avs extends avp
{
    public int f;
    public int g;
    public int h;
    public int i;
    public String j;
    public int k;
    public boolean l = true;
    public boolean m = true;

    public avs(int id, int x, int y, int width, int height, String text)
    {
        k = id;
        h = x;
        i = y;
        f = width;
        g = height;
        j = text;
    }

    /**
     * The mouse position is ignored, so no hovered look is recorded, unlike the game's button.
     */
    public void a(ave mc, int mouseX, int mouseY)
    {
        if (m) drawn.add("button \"" + j + "\"" + (l ? "" : " disabled") + " at " + h + "," + i);
    }

    public boolean c(ave mc, int mouseX, int mouseY)
    {
        return l && m && mouseX >= h && mouseY >= i && mouseX < h + f && mouseY < i + g;
    }
}
