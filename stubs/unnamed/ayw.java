package unnamed;

/** Stand-in for the game's inventory screen base: background, buttons, then foreground. */
public class ayw extends axu
{
    protected static final jy a = new jy("textures/gui/container/inventory.png");
    protected int f = 176;
    protected int g = 166;
    protected int i;
    protected int r;
    /** Whether the player has potion effects, which move the screen right. */
    protected boolean u;

    public ayw(xi container) {}

    public void b()
    {
        super.b();
        r = (m - g) / 2;
        a();
    }

    protected void a() { i = u ? 160 + (l - f - 200) / 2 : (l - f) / 2; }
    protected void b(int mouseX, int mouseY) {}
    protected void a(float partialTicks, int mouseX, int mouseY) {}

    public void a(int mouseX, int mouseY, float partialTicks)
    {
        c();
        a(partialTicks, mouseX, mouseY);
        super.a(mouseX, mouseY, partialTicks);
        b(mouseX, mouseY);
    }

    public boolean d() { return false; }
}
