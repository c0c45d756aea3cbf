package be.quarara.trophies;

import unnamed.zw;
import unnamed.zx;

/**
 * A trophy: its id in the trophies file, its place on the trophy map, its icon and the trophy
 * that must be taken before it.
 */
public class Trophy
{
  private int          id;

  String               name;

  public int           displayColumn;
  public int           displayRow;

  public zx            theItemStack;

  public Trophy        parentTrophy;

  public boolean       isUnlocked;

  private boolean      special;

  public Trophy(int par1ID, String par2Name, int par3Column, int par4Row, zw par5Item, Trophy par6Parent)
  {
    id = par1ID;
    name = par2Name;
    displayColumn = par3Column;
    displayRow = par4Row;
    theItemStack = new zx(par5Item);
    parentTrophy = par6Parent;
  }

  public Trophy setSpecial()
  {
    special = true;
    return this;
  }

  public int getID()
  {
    return id;
  }

  public String getName()
  {
    return "quarara.trophy." + name;
  }

  public String getDescription()
  {
    return getName() + ".desc";
  }

  public boolean canUnlock()
  {
    return parentTrophy == null || parentTrophy.isUnlocked;
  }

  public boolean getSpecial()
  {
    return special;
  }
}
