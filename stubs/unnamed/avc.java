package unnamed;

/** Stand-in for the game's lighting helper: no GL work. */
public class avc
{
    public static void a() {}
    public static void b() {}
    public static void c() {}
}
