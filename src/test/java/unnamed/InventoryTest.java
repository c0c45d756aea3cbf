/*
 * Tests the inventory key. With alternateInventory on, it opens the mod's inventory with the name,
 * the money and the Top, Friends, Money and Avatar buttons; otherwise it opens the game's own
 * screen. The money answer is delivered by mc.tick, so checks that need it tick first, and
 * cooldowns are counted in ticks.
 */
package unnamed;

import static org.junit.Assert.*;

import be.quarara.QuararaMoney;
import be.quarara.gui.GuiQuarara;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class InventoryTest extends GameTest
{
    @Test
    public void alternateInventoryShowsNameMoneyAndTopButton() throws IOException
    {
        start("Alice").u().balance = 1250;
        mc.inventoryKey();
        assertTrue(ave.quarara.trophies.get("inventory").isUnlocked);
        frame(0, 0);
        // Before the answer, "Crafting" sits where the money text goes and Top is disabled.
        assertTrue(frame(0, 0).containsAll(Arrays.asList("rect quarara/gui/background/altinv.png 0,0 176x166 at 125,37",
            "text \"Alice\" at 109,48", "text \"Crafting\" at 101,66", "button \"Top\" disabled at 204,52",
            "button \"Friends\" at 125,17", "button \"Money\" at 186,17", "button \"Avatar\" at 247,17")));
        mc.tick();
        frame(0, 0);
        // After one tick, the money replaces "Crafting" at 101, 66 and Top is enabled.
        assertTrue(frame(0, 0).containsAll(Arrays.asList("text \"1250.0\" at 101,66", "button \"Top\" at 204,52")));
        ave.quarara.settings.remoteDisabled.set(true);
        // With remoteDisabled the text reads Infinity at once, with no tick.
        assertTrue(frame(0, 0).contains("text \"Infinity\" at 101,66"));
    }

    @Test
    public void gameInventoryWithoutTheOptionAndCreativeScreenInCreativeMode() throws IOException
    {
        start("Alice", "alternateInventory", "false");
        mc.inventoryKey();
        List<String> drawn = frame(0, 0);
        assertTrue(drawn.containsAll(Arrays.asList("rect textures/gui/container/inventory.png 0,0 176x166 at 125,37", "text \"Crafting\" at 86,16")));
        assertFalse(has(drawn, "button \"Top\""));
        // The game's own inventory does not unlock the inventory trophy.
        assertFalse(ave.quarara.trophies.get("inventory").isUnlocked);
        mc.c.creative = true;
        mc.inventoryKey();
        assertTrue(mc.m instanceof ayu);
    }

    @Test
    public void moneyIsAskedOncePerRequestAndTicksCountTheCooldownDown() throws IOException
    {
        start("Alice").u().balance = 7;
        QuararaMoney money = ave.quarara.money;
        mc.inventoryKey();
        mc.u().balance = 9;
        mc.inventoryKey();
        // One tick delivers "7.0", the balance at the first open, even though the balance is 9 by
        // then.
        mc.tick();
        assertEquals("7.0", money.moneyText);
        assertFalse(money.firstMoney || money.getMoney);
        // handlePayload sets 200 and the same tick's countdown takes it to 199, so within a tick
        // the answer is handled before onTick.
        assertEquals(199, money.moneyCooldown);
        mc.inventoryKey();
        // These 199 ticks bring the cooldown to 0, but the open just before came during the
        // cooldown and asked nothing, so the text is unchanged; only the next open and tick bring
        // "9.0".
        for (int i = 0; i < 199; i++) mc.tick();
        assertEquals("7.0", money.moneyText);
        mc.inventoryKey();
        mc.tick();
        assertEquals("9.0", money.moneyText);
    }

    @Test
    public void topButtonSendsTheCommandThenWaits600Ticks() throws IOException
    {
        start("Alice", "topCommand", "/money top");
        mc.inventoryKey();
        mc.tick();
        frame(0, 0);
        // The point 205, 53 is one pixel inside the Top button at 204, 52; the click sends
        // topCommand and starts 600 ticks of cooldown.
        mc.click(205, 53);
        assertEquals(600, ave.quarara.money.topCooldown);
        frame(0, 0);
        // A click during the cooldown sends nothing, which leaves one chat line.
        mc.click(205, 53);
        assertEquals(Arrays.asList("/money top"), mc.u().chat);
        for (int i = 0; i < 600; i++) mc.tick();
        frame(0, 0);
        // After 600 ticks the cooldown is 0 and the button sends again.
        mc.click(205, 53);
        assertEquals(2, mc.u().chat.size());
    }

    @Test
    public void rowButtonsCloseTheInventoryAndShowTheModScreens() throws IOException
    {
        start("Alice").u().balance = 3;
        mc.inventoryKey();
        mc.tick();
        // Each row button is clicked one pixel inside its place at 125, 17, 186, 17 and 247, 17,
        // and inventoryKey reopens the inventory before the next one.
        mc.click(126, 18);
        assertTrue(mc.m instanceof GuiQuarara);
        assertTrue(has(frame(0, 0), "text \"Friends\""));
        mc.inventoryKey();
        mc.click(187, 18);
        List<String> drawn = frame(0, 0);
        assertTrue(has(drawn, "text \"Money\"") && has(drawn, "text \"3.0\""));
        mc.inventoryKey();
        mc.click(248, 18);
        assertTrue(has(frame(0, 0), "entity bew"));
    }
}
