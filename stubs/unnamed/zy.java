package unnamed;

/** Stand-in for the game's items (aL: the book). */
public class zy
{
    public static final zw aL = zw.d("book");
}
