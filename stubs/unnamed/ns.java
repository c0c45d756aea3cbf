package unnamed;

/** Stand-in for the game's math helper. */
public class ns
{
    public static float a(float value, float min, float max) { return value < min ? min : value > max ? max : value; }
    public static int c(double value) { return (int) Math.floor(value); }
}
