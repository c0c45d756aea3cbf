package unnamed;

/** Stand-in for the game's item renderer: drawing an item records it. */
public class bjh
{
    private boolean effects = true;

    public void b(zx stack, int x, int y) { avp.drawn.add("item " + stack + (effects ? "" : " dimmed") + " at " + x + "," + y); }
    public void isNotRenderingEffectsInGUI(boolean flag) { effects = flag; }
}
