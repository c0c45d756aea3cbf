/*
 * Each method ignores its arguments and keeps nothing, unlike the game's manager, which tracks GL
 * state and calls GL.
 */
package unnamed;

/** Stand-in for the game's GL state manager: no GL work. */
public class bfl
{
    public static void a(boolean flag) {}
    public static void a(float x, float y, float z) {}
    public static void a(double left, double right, double bottom, double top, double near, double far) {}
    public static void b(int x, int y, int width, int height) {}
    public static void b(int source, int dest) {}
    public static void b(float x, float y, float z) {}
    public static void b(float angle, float x, float y, float z) {}
    public static void c(int func) {}
    public static void c(float red, float green, float blue, float alpha) {}
    public static void g(int unit) {}
    public static void m(int mask) {}
    public static void n(int mode) {}
    public static void B() {}
    public static void C() {}
    public static void D() {}
    public static void E() {}
    public static void F() {}
    public static void e() {}
    public static void f() {}
    public static void g() {}
    public static void i() {}
    public static void j() {}
    public static void l() {}
    public static void o() {}
    public static void w() {}
    public static void x() {}
}
