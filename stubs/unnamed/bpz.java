package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's sound handler: records the sounds it is asked to play. */
public class bpz
{
    public final List<String> played = new ArrayList<String>();

    public void a(String sound) { played.add(sound); }
}
