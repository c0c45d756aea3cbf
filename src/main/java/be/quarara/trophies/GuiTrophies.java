/*
 * Shows the trophy tree as a map you can pan and zoom. The map sits over a tiled block background,
 * each trophy that has a parent is joined to it by a line, and the trophy under the cursor gets a
 * tooltip. Map coordinates are pixels, with 24 per trophy grid cell; the constructor centres the
 * view on the "welcome" trophy and fixes the pan bounds from the list's display extents. Dragging
 * and the mouse wheel move currentMapX/Y directly, e() eases current toward target on each call,
 * and drawTrophyMap blends previous and current by partialTicks. A typed key sequence toggles
 * whether the bonus button can be used.
 */
package be.quarara.trophies;

import be.quarara.QuararaMod;
import be.quarara.gui.GuiTeam;

import java.io.IOException;
import java.util.Iterator;
import java.util.Random;

import org.lwjgl.input.Mouse;

import unnamed.afh;
import unnamed.avc;
import unnamed.ave;
import unnamed.avs;
import unnamed.axu;
import unnamed.bfl;
import unnamed.bmh;
import unnamed.bmi;
import unnamed.bnq;
import unnamed.fa;
import unnamed.jy;
import unnamed.ns;

public class GuiTrophies extends axu
{
  /**
   * Pan bounds for the map position, fixed in the constructor; the target and the drawn position
   * are kept between min and max minus one.
   */
  private final int       minMapX;
  private final int       minMapY;
  private final int       maxMapX;
  private final int       maxMapY;
  protected int           trophiesPaneWidth  = 256;
  protected int           trophiesPaneHeight = 202;
  /**
   * Cursor position at the previous frame of a drag, used to turn cursor movement into a map
   * offset.
   */
  protected int           mouseX;
  protected int           mouseY;
  /**
   * Map units per screen pixel, changed in steps of 0.25 by the wheel; tile sizes, culling and
   * hover tests all divide or multiply by it, so 2.0 covers twice the map area.
   */
  protected float         zoomLevel          = 1.0F;
  protected double        previousMapX;
  protected double        previousMapY;
  /** The scroll position eases toward the target; drawing blends it with the previous one. */
  protected double        currentMapX;
  protected double        currentMapY;
  protected double        targetMapX;
  protected double        targetMapY;
  /**
   * Stays 0 until a press inside the map is seen, then 1 for the rest of that drag; reset to 0
   * whenever the button is up.
   */
  private int             isMouseButtonDown;
  private avs             bonusButton;
  protected QuararaMod   mod;
  /**
   * Progress through the key sequence, 0 to 9; a key that does not match resets it.
   */
  private int             konami;
  protected boolean       bonusAccess;

  private static final jy BG_LOCATION        = new jy("quarara/gui/background/trophy.png");

  /**
   * Example: with "welcome" at column 0, row 0, the start position is 0 - 70 - 12 = -82 by 0 - 70
   * = -70, since 141 / 2 is 70 in integer maths. For the bounds, a minimum column of 0 gives
   * minMapX -112 and a maximum column of 5 gives maxMapX 120 - 77 = 43.
   */
  public GuiTrophies(QuararaMod par1Mod)
  {
    mod = par1Mod;
    short viewWidth = 141;
    short viewHeight = 141;
    Trophy trph =  mod.trophies.get("welcome");
    targetMapX = currentMapX = previousMapX = trph.displayColumn * 24
        - viewWidth / 2 - 12;
    targetMapY = currentMapY = previousMapY = trph.displayRow * 24 - viewHeight / 2;
    minMapX = mod.trophies.minDisplayColumn * 24 - 112;
    minMapY = mod.trophies.minDisplayRow * 24 - 112;
    maxMapX = mod.trophies.maxDisplayColumn * 24 - 77;
    maxMapY = mod.trophies.maxDisplayRow * 24 - 77;
  }

  /**
   * Unlocks "welcome" on every call, and unlocks "bonus" once cape, kill, cheater and supply are
   * all unlocked; bonusAccess is then read from "bonus". Button id 0 is kept in bonusButton
   * because its label and l field are rewritten each frame.
   */
  @Override
  public void b()
  {
    mod.trophies.unlock("welcome");
    if (mod.trophies.get("cape").isUnlocked
        && mod.trophies.get("kill").isUnlocked
        && mod.trophies.get("cheater").isUnlocked
        && mod.trophies.get("supply").isUnlocked)
      mod.trophies.unlock("bonus");
    bonusAccess = mod.trophies.get("bonus").isUnlocked;
    n.clear();
    n.add(bonusButton = new avs(0, l / 2 - 104, m / 2 + 74, 80, 20,
        ""));
    n.add(new avs(1, l / 2 + 24, m / 2 + 74, 80, 20, modTranslation("done")));
  }

  /**
   * Button id 0 passes a new GuiTeam to j.a; id 1 passes null.
   */
  @Override
  protected void a(avs par1GuiButton)
  {

    if (par1GuiButton.k == 0)
    {
      j.a(new GuiTeam(mod));
    }

    if (par1GuiButton.k == 1)
    {
      j.a((axu) null);
    }

  }

  // Konami code (up up down down left right left right b a) toggles the bonus access
  @Override
  protected void a(char typedChar, int keyCode) throws IOException
  {
    // Each of these key codes advances konami only from the states that expect it (200 at 0 or 1,
    // 208 at 2 or 3, 203 at 4 or 6, 205 at 5 or 7) and otherwise resets it to 0. None of them is
    // passed on to super.a.
    switch (keyCode)
    {
      case 200:
        konami = konami == 0 || konami == 1 ? konami + 1 : 0;
      break;
      case 208:
        konami = konami == 2 || konami == 3 ? konami + 1 : 0;
      break;
      case 203:
        konami = konami == 4 || konami == 6 ? konami + 1 : 0;
      break;
      case 205:
        konami = konami == 5 || konami == 7 ? konami + 1 : 0;
      break;
      default:
        // 'b' is accepted only at state 8. At state 9 each 'a' toggles bonusAccess and leaves
        // konami at 9, so further 'a' presses toggle it again. Any other key resets the sequence
        // and goes to super.a.
        if (typedChar == 'b' && konami == 8)
        {
          konami++;
        }
        else if (typedChar == 'a' && konami == 9)
        {
          bonusAccess = !bonusAccess;
        }
        else
        {
          konami = 0;
          super.a(typedChar, keyCode);
        }
      break;
    }
  }

  /**
   * Each frame this syncs the bonus button with bonusAccess, applies drag and wheel input to the
   * map position and limits the target. It then draws the background, the map and the title.
   */
  @Override
  public void a(int cursorX, int cursorY, float partialTicks)
  {
    bonusButton.l = bonusAccess;
    bonusButton.j = bonusAccess ? modTranslation("team") : modTranslation("unknown");
    // A drag only starts when the press lands in the 224 by 155 area at pane offset (8, 17). Its
    // first frame just records the cursor; later frames move the map.
    if (Mouse.isButtonDown(0))
    {
      int paneLeft = (this.l - trophiesPaneWidth) / 2;
      int paneTop = (this.m - trophiesPaneHeight) / 2;
      int mapLeft = paneLeft + 8;
      int mapTop = paneTop + 17;

      if ((isMouseButtonDown == 0 || isMouseButtonDown == 1) && cursorX >= mapLeft && cursorX < mapLeft + 224 && cursorY >= mapTop && cursorY < mapTop + 155)
      {
        if (isMouseButtonDown == 0)
        {
          isMouseButtonDown = 1;
        }
        else
        {
          // Cursor moves are multiplied by zoomLevel, so moving 10 px right at zoom 2 changes
          // currentMapX by -20. Setting target and previous to the same value stops the easing in
          // e() and the blend in drawing from pulling the map back.
          currentMapX -= (cursorX - mouseX) * zoomLevel;
          currentMapY -= (cursorY - mouseY) * zoomLevel;
          targetMapX = previousMapX = currentMapX;
          targetMapY = previousMapY = currentMapY;
        }

        mouseX = cursorX;
        mouseY = cursorY;
      }
    }
    else
    {
      isMouseButtonDown = 0;
    }

    int wheel = Mouse.getDWheel();
    float previousZoom = zoomLevel;

    // A negative wheel value raises zoomLevel, which shows more of the map.
    if (wheel < 0)
    {
      zoomLevel += 0.25F;
    }
    else if (wheel > 0)
    {
      zoomLevel -= 0.25F;
    }

    zoomLevel = ns.a(zoomLevel, 1.0F, 2.0F);

    // Shifts the position by half the change in covered size so the view keeps its centre. Going
    // from zoom 1.0 to 1.25 grows the width from 256 to 320 and the height from 202 to 252.5,
    // moving X by -32 and Y by -25.25.
    if (zoomLevel != previousZoom)
    {
      float oldWidth = previousZoom * trophiesPaneWidth;
      float oldHeight = previousZoom * trophiesPaneHeight;
      float newWidth = zoomLevel * trophiesPaneWidth;
      float newHeight = zoomLevel * trophiesPaneHeight;
      currentMapX -= (newWidth - oldWidth) * 0.5F;
      currentMapY -= (newHeight - oldHeight) * 0.5F;
      targetMapX = previousMapX = currentMapX;
      targetMapY = previousMapY = currentMapY;
    }

    // Only the target is limited here; a drag or zoom can push currentMapX past the bounds until
    // e() eases it back, and drawTrophyMap limits the drawn position on its own.
    if (targetMapX < minMapX)
    {
      targetMapX = minMapX;
    }

    if (targetMapY < minMapY)
    {
      targetMapY = minMapY;
    }

    if (targetMapX >= maxMapX)
    {
      targetMapX = maxMapX - 1;
    }

    if (targetMapY >= maxMapY)
    {
      targetMapY = maxMapY - 1;
    }

    c();
    drawTrophyMap(cursorX, cursorY, partialTicks);
    bfl.f();
    bfl.i();
    drawTitle();
    bfl.e();
    bfl.j();
  }

  /**
   * Eases the map position: previous keeps the old value for blending, then current moves 85% of
   * the remaining distance, or all of it once within 2 px (squared distance under 4). Example: a
   * gap of 10 leaves 1.5, whose square of 2.25 closes on the next call.
   */
  @Override
  public void e()
  {
    previousMapX = currentMapX;
    previousMapY = currentMapY;
    double deltaX = targetMapX - currentMapX;
    double deltaY = targetMapY - currentMapY;

    if (deltaX * deltaX + deltaY * deltaY < 4.0D)
    {
      currentMapX += deltaX;
      currentMapY += deltaY;
    }
    else
    {
      currentMapX += deltaX * 0.85D;
      currentMapY += deltaY * 0.85D;
    }
  }

  /**
   * Draws the translated title at (15, 5) inside the pane centred on the screen.
   */
  protected void drawTitle()
  {
    int paneLeft = (this.l - trophiesPaneWidth) / 2;
    int paneTop = (this.m - trophiesPaneHeight) / 2;
    q.a(modTranslation("title"), paneLeft + 15, paneTop + 5, 4210752);
  }

  /**
   * Draws in order: the background tiles, the parent lines with arrows, and the trophy icons,
   * recording the hovered one along the way. The pane frame and super.a come next, and the tooltip
   * comes last so it sits on top.
   */
  protected void drawTrophyMap(int cursorX, int cursorY, float partialTicks)
  {

    // Blends previous and current by partialTicks so motion between e() calls looks smooth, then
    // limits the result to the pan bounds.
    int mapX = ns.c(previousMapX + (currentMapX - previousMapX) * partialTicks);
    int mapY = ns.c(previousMapY + (currentMapY - previousMapY) * partialTicks);

    if (mapX < minMapX)
    {
      mapX = minMapX;
    }
    else if (mapX >= maxMapX)
    {
      mapX = maxMapX - 1;
    }

    if (mapY < minMapY)
    {
      mapY = minMapY;
    }
    else if (mapY >= maxMapY)
    {
      mapY = maxMapY - 1;
    }

    int paneLeft = (this.l - trophiesPaneWidth) / 2;
    int paneTop = (this.m - trophiesPaneHeight) / 2;
    // The map is drawn from pane offset (16, 17); the coordinates that follow are in map units.
    int mapLeft = paneLeft + 16;
    int mapTop = paneTop + 17;
    e = 0.0F;
    bfl.c(518);
    bfl.E();
    bfl.b(mapLeft, mapTop, -200.0F);
    bfl.a(1.0F / zoomLevel, 1.0F / zoomLevel, 0.0F);
    bfl.w();
    bfl.f();
    bfl.B();
    bfl.g();
    // Splits the position into a 16-px tile index and an offset inside that tile, after adding
    // 288: mapX -82 gives 206, which is tile column 12 with offset 14.
    int tileColumn = mapX + 288 >> 4;
    int tileRow = mapY + 288 >> 4;
    int tileOffsetX = (mapX + 288) % 16;
    int tileOffsetY = (mapY + 288) % 16;
    Random random = new Random();
    float tileHeight = 16.0F / zoomLevel;
    float tileWidth = 16.0F / zoomLevel;

    // Background made of block textures, getting darker and rarer with depth
    for (int row = 0; row * tileHeight - tileOffsetY < 155.0F; row++)
    {
      // Brightness falls linearly with the absolute tile row, from 0.6 at row 0 to 0.3 at row 25.
      float brightness = 0.6F - (tileRow + row) / 25.0F * 0.3F;
      bfl.c(brightness, brightness, brightness, 1.0F);

      // Rows and columns continue until the scaled 224 by 155 area is covered; at zoom 2 a tile
      // spans 8 screen px, so about twice as many tiles are drawn in each direction.
      for (int column = 0; column * tileWidth - tileOffsetX < 224.0F; column++)
      {
        // Seeding with the tile's absolute column and row plus a hash from j.L().b() gives each
        // tile the same block on every frame, as long as that hash stays the same.
        random.setSeed(j.L().b().hashCode() + tileColumn + column + (tileRow + row) * 16);
        // depth runs from row/2 to row/2 + row, so lower rows pick deeper blocks: row 20 gives 10
        // to 30. Only rows 0 and 1 can give depth 0 and keep sand.
        int depth = random.nextInt(1 + tileRow + row) + (tileRow + row) / 2;
        bmi sprite;

        sprite = getBlockSprite(afh.b("sand"));
        // Row 35 is always bedrock. Ores need one exact depth, which keeps them rare, and bedrock
        // is checked first so it wins over those exact matches.
        if ((depth > 37 || tileRow + row == 35))
        {
          sprite = getBlockSprite(afh.b("bedrock"));
        }
        else if (depth == 22)
        {
          if (random.nextInt(2) == 0)
          {
            sprite = getBlockSprite(afh.b("diamond_ore"));
          }
          else
          {
            sprite = getBlockSprite(afh.b("redstone_ore"));
          }
        }
        else if (depth == 10)
        {
          sprite = getBlockSprite(afh.b("iron_ore"));
        }
        else if (depth == 8)
        {
          sprite = getBlockSprite(afh.b("coal_ore"));
        }
        else if (depth > 4)
        {
          sprite = getBlockSprite(afh.b("stone"));
        }
        else if (depth > 0)
        {
          sprite = getBlockSprite(afh.b("dirt"));
        }

        j.P().a(bmh.g);
        // Placed at 16-px steps in map units, matching the 16/zoomLevel screen size that the loop
        // limits assume.
        a(column * 16 - tileOffsetX, row * 16 - tileOffsetY, sprite, 16, 16);
      }
    }

    bfl.j();
    bfl.c(515);
    mod.texManager.a(BG_LOCATION);
    Iterator<Trophy> iterator = mod.trophies.toList().iterator();

    while (iterator.hasNext())
    {
      Trophy trph = iterator.next();

      // Only trophies with a parent get a line. It runs horizontally at the child's row from the
      // child's centre (offset 11) to the parent's column, then vertically to the parent's centre.
      // Its colour is chosen by unlocked first, then unlockable.
      if (trph.parentTrophy != null)
      {
        int lineStartX = trph.displayColumn * 24 - mapX + 11;
        int lineStartY = trph.displayRow * 24 - mapY + 11;
        int lineEndX = trph.parentTrophy.displayColumn * 24 - mapX + 11;
        int lineEndY = trph.parentTrophy.displayRow * 24 - mapY + 11;
        boolean unlocked = trph.isUnlocked;
        boolean unlockable = trph.canUnlock();
        int lineColor = -16777216;

        if (unlocked)
        {
          lineColor = -6250336;
        }
        else if (unlockable)
        {
          lineColor = -16711936;
        }

        a(lineStartX, lineEndX, lineStartY, lineColor);
        b(lineEndX, lineStartY, lineEndY, lineColor);

        // The arrow sprite sits just outside the child's icon, on the side the line leaves from.
        // The horizontal direction is checked first, so a diagonal link gets a sideways arrow.
        if (lineStartX > lineEndX)
        {
          b(lineStartX - 11 - 7, lineStartY - 5, 114, 234, 7, 11);
        }
        else if (lineStartX < lineEndX)
        {
          b(lineStartX + 11, lineStartY - 5, 107, 234, 7, 11);
        }
        else if (lineStartY > lineEndY)
        {
          b(lineStartX - 5, lineStartY - 11 - 7, 96, 234, 11, 7);
        }
        else if (lineStartY < lineEndY)
        {
          b(lineStartX - 5, lineStartY + 11, 96, 241, 11, 7);
        }
      }
    }

    Trophy hoveredTrophy = null;
    // The cursor is converted to map units so it can be compared with trophyX/Y; the hit box is 22
    // units square.
    float scaledMouseX = (cursorX - mapLeft) * zoomLevel;
    float scaledMouseY = (cursorY - mapTop) * zoomLevel;
    avc.c();
    bfl.f();
    bfl.B();
    bfl.g();
    iterator = mod.trophies.toList().iterator();

    while (iterator.hasNext())
    {
      Trophy trophy = iterator.next();
      int trophyX = trophy.displayColumn * 24 - mapX;
      int trophyY = trophy.displayRow * 24 - mapY;

      // Skips icons outside the view; the right and bottom limits grow with zoomLevel because more
      // of the map fits.
      if (trophyX >= -24 && trophyY >= -24 && trophyX <= 224.0F * zoomLevel && trophyY <= 155.0F * zoomLevel)
      {
        float brightness;

        if (trophy.isUnlocked)
        {
          brightness = 1.0F;
          bfl.c(brightness, brightness, brightness, 1.0F);
        }
        else if (trophy.canUnlock())
        {
          // Unlockable trophies pulse over each 600-unit cycle of ave.J(): the sine is above 0.6
          // for about 30% of the cycle, giving 0.8, and the rest of the time they show at 0.6.
          brightness = Math.sin(ave.J() % 600L / 600.0D * Math.PI * 2.0D) < 0.6D ? 0.6F : 0.8F;
          bfl.c(brightness, brightness, brightness, 1.0F);
        }
        else
        {
          brightness = 0.3F;
          bfl.c(brightness, brightness, brightness, 1.0F);
        }

        mod.texManager.a(BG_LOCATION);

        if (trophy.getSpecial())
        {
          b(trophyX - 2, trophyY - 2, 26, 202, 26, 26);
        }
        else
        {
          b(trophyX - 2, trophyY - 2, 0, 202, 26, 26);
        }

        // The item of a trophy that cannot be unlocked yet is drawn at 0.1 brightness, and
        // k.isNotRenderingEffectsInGUI is set false for that draw and back to true afterwards.
        if (!trophy.canUnlock())
        {
          brightness = 0.1F;
          bfl.c(brightness, brightness, brightness, 1.0F);
          k.isNotRenderingEffectsInGUI(false);
        }

        bfl.e();
        bfl.o();
        k.b(trophy.theItemStack, trophyX + 3, trophyY + 3);
        bfl.b(770, 771);
        bfl.f();

        if (!trophy.canUnlock())
        {
          k.isNotRenderingEffectsInGUI(true);
        }

        bfl.c(1.0F, 1.0F, 1.0F, 1.0F);

        if (scaledMouseX >= trophyX && scaledMouseX <= trophyX + 22 && scaledMouseY >= trophyY && scaledMouseY <= trophyY + 22)
        {
          hoveredTrophy = trophy;
        }
      }
    }

    bfl.i();
    bfl.l();
    bfl.F();
    bfl.c(1.0F, 1.0F, 1.0F, 1.0F);
    mod.texManager.a(BG_LOCATION);
    // The pane texture is drawn after the map, over it, at the pane's full 256 by 202 size.
    b(paneLeft, paneTop, 0, 0, trophiesPaneWidth, trophiesPaneHeight);
    e = 0.0F;
    bfl.c(515);
    bfl.i();
    bfl.w();
    super.a(cursorX, cursorY, partialTicks);

    if (hoveredTrophy != null)
    {
      String name = bnq.a(hoveredTrophy.getName());
      String description = bnq.a(hoveredTrophy.getDescription());
      int tooltipX = cursorX + 12;
      int tooltipY = cursorY - 4;
      int tooltipWidth;

      // A trophy that cannot be unlocked shows a translated requirement naming its parent instead
      // of its description, so parentTrophy is read here. Both kinds of box are at least 120 wide
      // and add 12 px for the name line.
      if (!hoveredTrophy.canUnlock())
      {
        tooltipWidth = Math.max(q.a(name), 120);
        String requirement = new fa(bnq.a("quarara.trophy.requires", bnq.a(hoveredTrophy.parentTrophy.getName()))).c();
        int requirementHeight = q.b(requirement, tooltipWidth);
        a(tooltipX - 3, tooltipY - 3, tooltipX + tooltipWidth + 3, tooltipY + requirementHeight + 12 + 3, -1073741824, -1073741824);
        q.a(requirement, tooltipX, tooltipY + 12, tooltipWidth, -9416624);
      }
      else
      {
        tooltipWidth = Math.max(q.a(name), 120);
        int descriptionHeight = q.b(description, tooltipWidth);

        // An unlocked trophy gets 12 more px for the "taken" line drawn below the description.
        if (hoveredTrophy.isUnlocked)
        {
          descriptionHeight += 12;
        }

        a(tooltipX - 3, tooltipY - 3, tooltipX + tooltipWidth + 3, tooltipY + descriptionHeight + 3 + 12, -1073741824, -1073741824);
        q.a(description, tooltipX, tooltipY + 12, tooltipWidth, -6250336);

        if (hoveredTrophy.isUnlocked)
        {
          q.a(modTranslation("taken"), (float) tooltipX, (float) (tooltipY + descriptionHeight + 4), -7302913);
        }
      }

      // The name colour depends on whether the trophy can be unlocked and whether it is special.
      q.a(name, (float) tooltipX, (float) tooltipY, hoveredTrophy.canUnlock() ? (hoveredTrophy.getSpecial() ? -128 : -1) : (hoveredTrophy.getSpecial() ? -8355776 : -8355712));
    }

    bfl.j();
    bfl.e();
    avc.a();
  }

  private static bmi getBlockSprite(afh block)
  {
    return ave.A().ae().a().a(block.Q());
  }

  @Override
  public boolean d()
  {
    return true;
  }

  /**
   * Prefixes the key with "trophy." before calling mod.getTranslation, so "done" is looked up as
   * "trophy.done".
   */
  protected String modTranslation(String par1Str)
  {
    return mod.getTranslation("trophy." + par1Str);
  }

}
