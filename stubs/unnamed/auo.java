package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's scoreboard: each player's team. */
public class auo
{
    public final Map<String, aul> teams = new HashMap<String, aul>();

    public aul h(String player) { return teams.get(player); }
}
