/*
 * The id given at construction fixes the content. MONEY shows the last money text once an answer
 * has come, and AVATAR draws j.h with AlternateInventoryGui.drawEntityOnScreen. A null id, which
 * the book and GuiTeam pass, shows only the title and the button.
 */
package be.quarara.gui;

import be.quarara.QuararaMod;

import unnamed.AlternateInventoryGui;
import unnamed.avs;
import unnamed.axu;

/**
 * The mod's plain screens: a title, what the screen's id names (the money, the player's avatar)
 * and a done button.
 */
public class GuiQuarara extends axu
{
  protected QuararaMod            mod;

  private String                  title;

  private QuararaMod.EnumGuiIDs   guiID;

  public GuiQuarara(QuararaMod par1Mod, String par2Title, QuararaMod.EnumGuiIDs par3GuiID)
  {
    mod = par1Mod;
    title = par2Title;
    guiID = par3GuiID;
  }

  @Override
  public void b()
  {
    // Width 200 at x l / 2 - 100 centres the button on l / 2.
    n.add(new avs(0, l / 2 - 100, m - 40, 200, 20, mod.getTranslation("trophy.done")));
  }

  @Override
  protected void a(avs par1GuiButton)
  {
    // The only button has id 0, so the id is not checked.
    j.a((axu) null);
  }

  @Override
  public void a(int par1MouseX, int par2MouseY, float par3PartialTicks)
  {
    c();
    q.a(title, l / 2 - q.a(title) / 2, 20, 16777215);
    if (guiID == QuararaMod.EnumGuiIDs.MONEY && !mod.money.firstMoney)
    {
      // Until the first answer arrives, firstMoney is true and the money screen shows only its
      // title.
      q.a(mod.money.moneyText, l / 2 - q.a(mod.money.moneyText) / 2, m / 2, 16777215);
    }
    else if (guiID == QuararaMod.EnumGuiIDs.AVATAR)
    {
      AlternateInventoryGui.drawEntityOnScreen(l / 2, m / 2 + 40, 40, l / 2 - par1MouseX, m / 2 - par2MouseY, j.h);
    }
    super.a(par1MouseX, par2MouseY, par3PartialTicks);
  }
}
