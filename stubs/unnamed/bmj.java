package unnamed;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's texture manager: the bound texture and the registered images. */
public class bmj
{
    public jy bound;
    public final Map<jy, BufferedImage> textures = new HashMap<jy, BufferedImage>();

    public void a(jy location) { bound = location; }
    public void a(jy location, BufferedImage image) { textures.put(location, image); }
}
