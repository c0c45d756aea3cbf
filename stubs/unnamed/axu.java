package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's screen. */
public class axu extends avp
{
    protected ave j;
    protected bjh k;
    public int l;
    public int m;
    protected List<avs> n = new ArrayList<avs>();
    protected boolean p;
    protected avn q;

    /** Sets the game and the size, then lays the screen out. */
    public void a(ave mc, int width, int height)
    {
        j = mc;
        k = mc.ag();
        q = mc.k;
        l = width;
        m = height;
        n.clear();
        b();
    }

    public void b() {}

    protected void a(avs button) throws IOException {}

    protected void a(char typed, int code) throws IOException
    {
        if (code == 1) j.a((axu) null);
    }

    public void a(int mouseX, int mouseY, float partialTicks)
    {
        for (avs button : n) button.a(j, mouseX, mouseY);
    }

    /** A mouse click: a button under it that is enabled and visible is pressed. */
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        if (mouseButton != 0) return;
        for (avs button : new ArrayList<avs>(n))
        {
            if (button.c(j, mouseX, mouseY)) a(button);
        }
    }

    public void e() {}
    public void c() { a(0, 0, l, m, -1072689136, -804253680); }
    public boolean d() { return true; }
}
