package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's Gui: its drawing primitives record what they were asked to draw. */
public class avp
{
    public static final List<String> drawn = new ArrayList<String>();
    protected float e;

    /**
     * The colour is ignored here, unlike the game's Gui, which draws the line in it.
     */
    protected void a(int x1, int x2, int y, int color) { drawn.add("line " + x1 + "," + y + " to " + x2 + "," + y); }
    protected void b(int x, int y1, int y2, int color) { drawn.add("line " + x + "," + y1 + " to " + x + "," + y2); }
    protected void a(int left, int top, int right, int bottom, int color1, int color2) { drawn.add("gradient " + left + "," + top + " to " + right + "," + bottom); }
    public void b(int x, int y, int u, int v, int width, int height) { drawn.add("rect " + ave.A().P().bound + " " + u + "," + v + " " + width + "x" + height + " at " + x + "," + y); }
    public void a(int x, int y, bmi sprite, int width, int height) { drawn.add("sprite " + sprite + " at " + x + "," + y); }
}
