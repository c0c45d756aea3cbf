package unnamed;

/** Stand-in for a sprite of the game's texture atlas. */
public class bmi
{
    private final String name;

    public bmi(String name) { this.name = name; }

    public String toString() { return name; }
}
