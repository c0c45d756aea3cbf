package be.quarara.gui;

import be.quarara.QuararaMod;

/** The screen of the trophy map's bonus button: the team title and a done button. */
public class GuiTeam extends GuiQuarara
{
  public GuiTeam(QuararaMod par1Mod)
  {
    super(par1Mod, par1Mod.getTranslation("trophy.team"), null);
  }
}
