package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** Stand-in for the game's block, with the block registry that holds the mod's bookshelf. */
public class afh
{
    private static final Map<String, afh> registry = new HashMap<String, afh>();
    private final alz defaultState = new alz(this);
    private String name;

    static
    {
        for (String name : "sand bedrock diamond_ore redstone_ore iron_ore coal_ore stone dirt".split(" "))
        {
            register(name, new afh(arm.d));
        }
        register("bookshelf", new BookBlock());
    }

    private static void register(String name, afh block)
    {
        block.name = name;
        registry.put(name, block);
    }

    /**
     * The material argument is ignored here, unlike the game's block, which keeps it.
     */
    public afh(arm material) {}

    public static afh b(String name) { return registry.get(name); }
    public alz Q() { return defaultState; }
    /**
     * The tab is not stored, only this block returned.
     */
    public afh a(yz tab) { return this; }
    public int a(Random random) { return 1; }
    public zw a(alz state, Random random, int fortune) { return zw.d(name); }
    public boolean a(adm world, cj pos, alz state, wn player, cq side, float hitX, float hitY, float hitZ) { return false; }
    public String toString() { return name; }
}
