package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's item, with the item registry (the items that the mod names). */
public class zw
{
    private static final Map<String, zw> registry = new HashMap<String, zw>();
    private final String name;

    static
    {
        for (String name : "book chest leather_chestplate iron_sword tnt bread diamond".split(" "))
        {
            registry.put(name, new zw(name));
        }
    }

    private zw(String name) { this.name = name; }

    public static zw d(String name) { return registry.get(name); }
    public String toString() { return name; }
}
