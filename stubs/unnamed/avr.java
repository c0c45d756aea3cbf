package unnamed;

/** Stand-in for the game's scaled resolution: the largest scale that leaves 320x240. */
public class avr
{
    private final int width;
    private final int height;

    public avr(ave mc)
    {
        int scale = 1;
        while (mc.d / (scale + 1) >= 320 && mc.e / (scale + 1) >= 240) scale++;
        width = mc.d / scale;
        height = mc.e / scale;
    }

    public int a() { return width; }
    public int b() { return height; }
}
