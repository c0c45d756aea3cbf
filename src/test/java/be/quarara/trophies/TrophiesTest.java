/*
 * Tests trophies in a fresh game started as Alice before each test. The tests cover saving and
 * reloading per user, the parent rule of unlock, the popups and their timing through
 * ave.clockOffset, and the trophy map's hover, drag, zoom and bonus key sequence. Each check draws
 * a frame with GameTest.frame and searches the drawn lines.
 */
package be.quarara.trophies;

import static org.junit.Assert.*;

import be.quarara.gui.GuiTeam;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Mouse;

import unnamed.GameTest;
import unnamed.ave;

public class TrophiesTest extends GameTest
{
  private TrophyList trophies;

  @Before
  public void startAlice() throws IOException
  {
    start("Alice");
    trophies = ave.quarara.trophies;
  }

  @Test
  public void trophiesFileKeepsEachUsersUnlocks() throws IOException
  {
    File file = new File(dir.getRoot(), "trophies/trophies_Alice.lap");
    // A new user's file already exists at start, 14 bytes long.
    assertEquals(14, file.length());
    trophies.unlock("inventory");
    // unlock writes the file at once: the byte at index 2 changes without any save call from the
    // test.
    assertEquals(9, Files.readAllBytes(file.toPath())[2]);
    start("Alice");
    assertTrue(ave.quarara.trophies.get("inventory").isUnlocked);
    // Each user has a separate trophies_<name>.lap file, so Bob starts with inventory locked.
    start("Bob");
    assertFalse(ave.quarara.trophies.get("inventory").isUnlocked);
  }

  @Test
  public void loadSkipsLockedAndUnknownRecordsOfEveryWidth() throws IOException
  {
    // These bytes are written straight to the file; only cape is expected to load as unlocked.
    Files.write(new File(dir.getRoot(), "trophies/trophies_Carol.lap").toPath(),
        new byte[] {16, 0, 1, 33, 0, 0, (byte) 0x9c, 0x40, 9, 3});
    start("Carol");
    // cape loads as unlocked while its parent welcome stays locked, so loading does not apply the
    // parent check that unlock does.
    assertTrue(ave.quarara.trophies.get("cape").isUnlocked);
    assertFalse(ave.quarara.trophies.get("welcome").isUnlocked);
  }

  @Test
  public void unlockNeedsTheParentAndShowsThePopupForThreeSeconds()
  {
    // cheater's parent kill is still locked, so nothing happens.
    trophies.unlock("cheater");
    assertFalse(trophies.get("cheater").isUnlocked);
    trophies.unlock("welcome");
    // With trophySound on, unlocking plays exactly one sound.
    assertEquals(Arrays.asList("random.levelup"), mc.W().played);
    assertTrue(has(frame(0, 0), "text \"Trophy taken!\" at 297,"));
    assertTrue(has(frame(0, 0), "text \"Welcome\" at 297,"));
    // 3001 ms moves the clock just past the three seconds, after which nothing is drawn.
    ave.clockOffset += 3001;
    assertTrue(frame(0, 0).isEmpty());
    ave.quarara.settings.trophySound.set(false);
    // kill can unlock now that welcome is unlocked, but with the sound off the count stays at 1.
    trophies.unlock("kill");
    assertEquals(1, mc.W().played.size());
  }

  @Test
  public void informationPopupStaysUntilUnqueued()
  {
    ave.quarara.guiTrophy.queueTrophyInformation(trophies.get("kill"));
    // Unlike the taken popup, the information popup ignores the clock and stays until
    // unqueueTrophyInformation.
    ave.clockOffset += 10000;
    assertTrue(frame(0, 0).contains("text \"Kill a player\" at 297,7 wrapped at 120"));
    ave.quarara.guiTrophy.unqueueTrophyInformation();
    assertTrue(frame(0, 0).isEmpty());
  }

  @Test
  public void openingTheMapUnlocksWelcomeThenBonusAndHoverShowsTooltips() throws IOException
  {
    // Opening the map unlocks welcome; bonus stays locked while its parent cape is locked.
    mc.trophiesMenu();
    assertTrue(trophies.get("welcome").isUnlocked);
    assertFalse(trophies.get("bonus").isUnlocked);
    assertTrue(frame(188, 111).containsAll(Arrays.asList("text \"Welcome\" at 200,107",
        "text \"Open the trophy map\" at 200,119 wrapped at 120", "text \"Taken\" at 200,132")));
    // Hovering a trophy whose parent is still locked shows which trophy it requires.
    assertTrue(frame(140, 159).contains("text \"Requires: Kill\" at 152,167 wrapped at 120"));
    // The trophies are unlocked in parent order, inventory before supply and kill before cheater,
    // or unlock would skip the child. With all six but bonus taken, reopening the map unlocks
    // bonus.
    for (String name : new String[] {"inventory", "supply", "cape", "kill", "cheater"}) trophies.unlock(name);
    mc.trophiesMenu();
    assertTrue(trophies.get("bonus").isUnlocked);
  }

  @Test
  public void dragMovesTheViewAndTheWheelZoomsWithinBounds()
  {
    mc.trophiesMenu();
    GuiTrophies map = (GuiTrophies) mc.m;
    Mouse.buttons[0] = true;
    frame(150, 100);
    frame(140, 90);
    assertEquals(-72.0D, map.currentMapX, 0.0D);
    assertEquals(-60.0D, map.currentMapY, 0.0D);
    Mouse.buttons[0] = false;
    // A frame with the button up comes between the two drags, so the second drag starts at 316,
    // 170.
    frame(0, 0);
    Mouse.buttons[0] = true;
    frame(316, 170);
    frame(94, 37);
    assertEquals(-30.0D, map.targetMapX, 0.0D);
    assertEquals(18.0D, map.targetMapY, 0.0D);
    Mouse.buttons[0] = false;
    // Each -120 step adds 0.25 to the zoom, up to a cap of 2.0. Steps 0 to 3 give 1.25, 1.5, 1.75
    // and 2.0, and steps 4 and 5 stay at 2.0, so the wheel is set again before every frame.
    for (int i = 0; i < 6; i++)
    {
      Mouse.wheel = -120;
      frame(0, 0);
      assertEquals(Math.min(1.25F + i * 0.25F, 2.0F), map.zoomLevel, 0.0F);
    }
  }

  @Test
  public void keySequenceTogglesTheBonusButtonWhichOpensTheTeam() throws IOException
  {
    mc.trophiesMenu();
    assertTrue(frame(0, 0).contains("button \"???\" disabled at 109,194"));
    // The key sequence turns the disabled "???" button into Team; the point 110, 195 is one pixel
    // inside its place at 109, 194.
    for (int key : new int[] {200, 200, 208, 208, 203, 205, 203, 205}) mc.key((char) 0, key);
    mc.key('b', 48);
    mc.key('a', 30);
    assertTrue(frame(0, 0).contains("button \"Team\" at 109,194"));
    mc.click(110, 195);
    assertTrue(mc.m instanceof GuiTeam);
    mc.trophiesMenu();
    // Clicking at 240, 195 closes the map and leaves no screen.
    mc.click(240, 195);
    assertNull(mc.m);
  }
}
