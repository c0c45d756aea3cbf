package unnamed;

import java.util.UUID;

/** Stand-in for the game's default skins: slim or default by the id's hash. */
public class bmz
{
    public static jy a(UUID id) { return new jy("textures/entity/" + (b(id).equals("slim") ? "alex" : "steve") + ".png"); }
    public static String b(UUID id) { return (id.hashCode() & 1) == 1 ? "slim" : "default"; }
}
