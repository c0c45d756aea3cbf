/*
 * Builds a fixed set of seven trophies at construction, each linked to a parent that must be
 * unlocked first, and widens the display bounds as each one is added. unlock checks the parent
 * through Trophy.canUnlock, then rewrites the trophies file and queues the popup through the mod.
 * For that reason mod.trophiesFile and mod.guiTrophy must be set before any unlock.
 */
package be.quarara.trophies;

import be.quarara.QuararaMod;

import java.util.ArrayList;
import java.util.List;

import unnamed.zw;
import unnamed.zy;

/** The trophies on the map around welcome, and the columns and rows that they span. */
public class TrophyList
{
  /**
   * The bounds start at 0 and only widen, so they always include 0, 0; with the seven trophies
   * below they end as columns -2 to 2 and rows 0 to 4.
   */
  public int           minDisplayColumn;
  public int           minDisplayRow;
  public int           maxDisplayColumn;
  public int           maxDisplayRow;

  private QuararaMod   mod;

  private List<Trophy> trophies = new ArrayList<Trophy>();

  public TrophyList(QuararaMod par1Mod)
  {
    mod = par1Mod;
    // Parents must be created before their children, since each child takes the parent object:
    // welcome and inventory have none, cape and kill need welcome, cheater needs kill, supply
    // needs inventory and bonus needs cape.
    Trophy welcome = add(new Trophy(1, "welcome", 0, 0, zy.aL, null));
    Trophy inventory = add(new Trophy(2, "inventory", 2, 0, zw.d("chest"), null));
    Trophy cape = add(new Trophy(3, "cape", 0, 2, zw.d("leather_chestplate"), welcome));
    Trophy kill = add(new Trophy(4, "kill", -2, 0, zw.d("iron_sword"), welcome));
    add(new Trophy(5, "cheater", -2, 2, zw.d("tnt"), kill));
    add(new Trophy(6, "supply", 2, 2, zw.d("bread"), inventory));
    add(new Trophy(7, "bonus", 0, 4, zw.d("diamond"), cape).setSpecial());
  }

  private Trophy add(Trophy par1Trophy)
  {
    trophies.add(par1Trophy);
    minDisplayColumn = Math.min(minDisplayColumn, par1Trophy.displayColumn);
    minDisplayRow = Math.min(minDisplayRow, par1Trophy.displayRow);
    maxDisplayColumn = Math.max(maxDisplayColumn, par1Trophy.displayColumn);
    maxDisplayRow = Math.max(maxDisplayRow, par1Trophy.displayRow);
    return par1Trophy;
  }

  public Trophy get(String par1Name)
  {
    for (Trophy trophy : trophies)
    {
      // A linear search by the short name, which returns null for an unknown one.
      if (trophy.name.equals(par1Name)) return trophy;
    }
    return null;
  }

  public List<Trophy> toList()
  {
    // Returns the list itself, not a copy.
    return trophies;
  }

  /** Unlocks a locked trophy that can be unlocked, saves the trophies file and shows the popup. */
  public void unlock(String par1Name)
  {
    Trophy trophy = get(par1Name);
    if (!trophy.isUnlocked && trophy.canUnlock())
    {
      trophy.isUnlocked = true;
      // The file is rewritten on every unlock, before the popup is queued.
      mod.trophiesFile.saveFile();
      mod.guiTrophy.queueTakenTrophy(trophy);
    }
  }
}
