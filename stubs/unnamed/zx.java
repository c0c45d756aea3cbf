package unnamed;

/** Stand-in for the game's item stack. */
public class zx
{
    public final zw item;
    public final int count;

    public zx(zw item) { this(item, 1); }

    public zx(zw item, int count)
    {
        this.item = item;
        this.count = count;
    }

    /**
     * Gives only count and item, unlike the game's stack, whose text adds its damage.
     */
    public String toString() { return count + " " + item; }
}
