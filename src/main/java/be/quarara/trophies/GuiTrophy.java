/*
 * Draws a 160 by 32 popup at the top right of the screen for one trophy at a time.
 * queueTakenTrophy starts a timed popup that slides in, holds and slides out over 3000 units of
 * ave.J(). queueTrophyInformation instead shows a name and description that stays until
 * unqueueTrophyInformation or a null trophy clears it. The queue methods only set shared fields;
 * updateTrophyWindow draws the popup on each call.
 */
package be.quarara.trophies;

import be.quarara.QuararaMod;

import unnamed.avc;
import unnamed.ave;
import unnamed.avp;
import unnamed.avr;
import unnamed.bfl;
import unnamed.bnq;
import unnamed.jy;

public class GuiTrophy extends avp
{

  private ave mc;

  private int                      trophyWindowWidth;

  private int                      trophyWindowHeight;

  private String                   trophyGetLocalText;

  private String                   trophyStatName;

  private Trophy                   theTrophy;

  private long                     trophyTime;

  /**
   * True for the information popup, which never times out; false for the timed one.
   */
  private boolean                  permaPopup;

  protected QuararaMod            mod;

  public GuiTrophy(ave par1Minecraft, QuararaMod par2Mod)
  {
    mc = par1Minecraft;
    mod = par2Mod;
  }

  /**
   * Each call replaces the current popup and restarts its timer; the level-up sound plays only
   * when the trophySound setting is on.
   */
  public void queueTakenTrophy(Trophy par1Trophy)
  {
    trophyGetLocalText = mod.getTranslation("trophy.get");
    trophyStatName = bnq.a(par1Trophy.getName());
    trophyTime = ave.J();
    theTrophy = par1Trophy;
    permaPopup = false;
    if (mod.settings.trophySound.get())
    {
      mod.startSound("random.levelup");
    }
  }

  /**
   * Backdates the start by 2500, so progress begins at about 0.83, already inside the fully shown
   * range, and no slide-in is drawn.
   */
  public void queueTrophyInformation(Trophy par1Trophy)
  {
    if (par1Trophy == null)
    {
      unqueueTrophyInformation();
      return;
    }
    trophyGetLocalText = bnq.a(par1Trophy.getName());
    trophyStatName = bnq.a(par1Trophy.getDescription());
    trophyTime = ave.J() - 2500L;
    theTrophy = par1Trophy;
    permaPopup = true;
  }

  /**
   * Clears only information popups, so a running timed popup is left alone.
   */
  public void unqueueTrophyInformation()
  {
    if (!permaPopup) return;
    theTrophy = null;
    permaPopup = false;
  }

  /**
   * Reads the scaled screen size into trophyWindowWidth/Height, which places the popup 160 px from
   * the right edge.
   */
  private void updateTrophyWindowScale()
  {
    bfl.b(0, 0, mc.d, mc.e);
    bfl.n(5889);
    bfl.D();
    bfl.n(5888);
    bfl.D();
    avr resolution = new avr(this.mc);
    trophyWindowWidth = resolution.a();
    trophyWindowHeight = resolution.b();
    bfl.m(256);
    bfl.n(5889);
    bfl.D();
    bfl.a(0.0D, trophyWindowWidth, trophyWindowHeight, 0.0D, 1000.0D, 3000.0D);
    bfl.n(5888);
    bfl.D();
    bfl.b(0.0F, 0.0F, -2000.0F);
  }

  public void updateTrophyWindow()
  {
    if (theTrophy != null && trophyTime != 0L)
    {
      double progress = (ave.J() - trophyTime) / 3000.0D;
      // An information popup holds where it is fully shown until it is unqueued.
      if (permaPopup) progress = Math.min(progress, 0.875D);

      // A timed popup outside progress 0 to 1 ends by zeroing trophyTime, which also stops later
      // calls from drawing it.
      if (!permaPopup && (progress < 0.0D || progress > 1.0D))
      {
        trophyTime = 0L;
      }
      else
      {
        updateTrophyWindowScale();
        bfl.i();
        bfl.a(false);
        // slide is 0 (fully shown) for progress 0.125 to 0.875 and rises to 1 (36 px up) at 0 and
        // 1; the fourth power eases the motion. Example: progress 0.0625 gives 0.5, then 0.0625,
        // so windowY is -2.
        double slide = progress * 2.0D;

        if (slide > 1.0D)
        {
          slide = 2.0D - slide;
        }

        slide *= 4.0D;
        slide = 1.0D - slide;

        if (slide < 0.0D)
        {
          slide = 0.0D;
        }

        slide *= slide;
        slide *= slide;
        int windowX = trophyWindowWidth - 160;
        int windowY = -(int) (slide * 36.0D);
        bfl.c(1.0F, 1.0F, 1.0F, 1.0F);
        bfl.w();
        mc.P().a(BG_LOCATION);
        bfl.f();
        b(windowX, windowY, 96, 202, 160, 32);

        // An information popup wraps the description to 120 px; a timed one shows the heading line
        // above the trophy name.
        if (permaPopup)
        {
          mc.k.a(trophyStatName, windowX + 30, windowY + 7, 120, -1);
        }
        else
        {
          mc.k.a(trophyGetLocalText, windowX + 30, windowY + 7, -256);
          mc.k.a(trophyStatName, windowX + 30, windowY + 18, -1);
        }

        avc.c();
        bfl.f();
        bfl.B();
        bfl.g();
        bfl.e();
        mc.ag().b(theTrophy.theItemStack, windowX + 8, windowY + 8);
        bfl.f();
        bfl.a(true);
        bfl.b(0, 0, mc.d, mc.e);
      }
    }
  }

  private static final jy BG_LOCATION = new jy("quarara/gui/background/trophy.png");
}
