/*
 * An inventory screen that adds a row of mod buttons and, when the alternate inventory option is
 * on, swaps the background and shows the player's username and a money line. b() clears n, builds
 * three row buttons (friends, money, avatar) and a separate top button, and may ask for money.
 * Each frame, a(int,int,float) draws through the superclass, re-lays the buttons out and stores
 * the cursor position that the background pass uses to draw this.j.h. Clicks on ids 2 to 4 open
 * mod screens through ave.quarara.displayGui, and id 5 sends the configured top command and starts
 * a 600 cooldown.
 */
package unnamed;

import be.quarara.QuararaMod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AlternateInventoryGui extends ayw
{
    /** The old x position of the mouse pointer */
    private float lastMouseX;
    /** The old y position of the mouse pointer */
    private float lastMouseY;

    /**
     * refreshQuararaButtons and the foreground pass both dereference this, so b() must have
     * created it before the first frame.
     */
    private avs topButton;
    /**
     * Row buttons in left-to-right order (ids 2, 3, 4); each is also in n.
     */
    private List<avs> quararaButtons;
    private boolean hadPotions;
    
    private static final jy ALTERNATE_BACKGROUND = new jy("quarara/gui/background/altinv.png");
    
    public AlternateInventoryGui(wn player)
    {
        super(player.bj);
        this.quararaButtons = new ArrayList<avs>();
        this.p = true;
    }

    @Override
    public void e()
    {
        // Checked on every call, so the switch to ayu can happen after the screen is already open.
        if (this.j.c.h())
        {
            this.j.a(new ayu(this.j.h));
        }

        this.a();
    }

    @Override
    public void b()
    {
    	// Clears n first so repeated calls to b() do not stack duplicate buttons, since
    	// createQuararaButton adds every button to n.
    	n.clear();
        if (this.j.c.h())
        {
            this.j.a(new ayu(this.j.h));
        }
        else
        {
            super.b();
            
            // Rechecked after super.b(); if it now holds, b() returns before the mod buttons are
            // built.
            if (this.j.c.h())
            {
                return;
            }
            
            if (ave.quarara.config.alternateInventory.get()) {
            	ave.quarara.trophies.unlock("inventory");
            }
            
            // Asks only when no request is pending and moneyCooldown is 0; setting getMoney stops
            // the next b() from asking again.
            if (ave.quarara.config.autoMoney.get() && !ave.quarara.money.getMoney && ave.quarara.money.moneyCooldown == 0) {
            	ave.quarara.packets.askMoney();
            	ave.quarara.money.getMoney = true;
            }
            
            // Emptied because n was cleared above, so the row holds only buttons that are in n.
            this.quararaButtons.clear();
            
            this.addQuararaButton(2, "friends");
            this.addQuararaButton(3, "money");
            this.addQuararaButton(4, "avatar");
            
            // Kept out of quararaButtons so the row layout skips it. Its m flag follows the
            // alternate inventory option.
            this.topButton = createQuararaButton(5, this.r + 15, 32, "top");
            this.topButton.m = ave.quarara.config.alternateInventory.get();
            
            this.refreshQuararaButtons();
        }
    }

    @Override
    protected void b(int mouseX, int mouseY)
    {
    	if (ave.quarara.config.alternateInventory.get()) {
    		String moneyLine;
        	if (!ave.quarara.money.firstMoney) {
        		// topButton.l is true only while topCooldown is 0, which the click on id 5 sets to
        		// 600.
        		this.topButton.l = ave.quarara.money.topCooldown == 0;
        		moneyLine = ave.quarara.money.moneyText;
        	}
        	else {
        		this.topButton.l = false;
        		// While firstMoney is set, the crafting translation takes the money line's place
        		// and topButton.l stays false.
        		moneyLine = bnq.a("container.crafting");
        	}
        	
        	if (ave.quarara.settings.remoteDisabled.get()) {
        		// Overrides either line with "Infinity".
        		moneyLine = Double.toString(Double.POSITIVE_INFINITY);
        	}
            // Centres the name on x = 124: a 40-pixel-wide name starts at 124 - 20 = 104.
            this.q.a(ave.quarara.clientUsername, 124 - this.q.a(ave.quarara.clientUsername)/2, 48, 4210752);
            this.q.a(moneyLine, 101, 66, 4210752);
    	}
    	else {
            this.q.a(bnq.a("container.crafting"), 86, 16, 4210752);
    	}
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        super.a(mouseX, mouseY, partialTicks);
        // Runs every frame, so the button x values follow any change to this.i.
        this.refreshQuararaButtons();
        this.lastMouseX = mouseX;
        this.lastMouseY = mouseY;
    }

    @Override
    protected void a(float partialTicks, int mouseX, int mouseY)
    {
        bfl.c(1.0F, 1.0F, 1.0F, 1.0F);
        
        if (ave.quarara.config.alternateInventory.get()) {
        	this.j.P().a(ALTERNATE_BACKGROUND);
        }
        else {
        	this.j.P().a(a);
        }
        this.b(this.i, this.r, 0, 0, this.f, this.g);
        // Passes the cursor's offset from the drawn point: with i = 100 and lastMouseX = 171, the
        // x argument is 151 - 171 = -20.
        drawEntityOnScreen(this.i + 51, this.r + 75, 30, this.i + 51 - this.lastMouseX, this.r + 75 - 50 - this.lastMouseY, this.j.h);
    }

    /**
     * Draws an entity on the screen looking towards the cursor.
     */
    public static void drawEntityOnScreen(int posX, int posY, int scale, float mouseX, float mouseY, pr ent)
    {
        bfl.g();
        bfl.E();
        bfl.b((float)posX, (float)posY, 50.0F);
        bfl.a((float)(-scale), (float)scale, (float)scale);
        bfl.b(180.0F, 0.0F, 0.0F, 1.0F);
        // Saves the five entity fields that are overwritten below, so they can be restored after
        // rendering.
        float f = ent.aI;
        float f1 = ent.y;
        float f2 = ent.z;
        float f3 = ent.aL;
        float f4 = ent.aK;
        bfl.b(135.0F, 0.0F, 1.0F, 0.0F);
        avc.b();
        bfl.b(-135.0F, 0.0F, 1.0F, 0.0F);
        // atan keeps each value bounded. mouseX = 40 gives atan(1) ≈ 0.785, so aI ≈ 15.7 and y ≈
        // 31.4, while a large offset pushes them toward 31.4 and 62.8.
        bfl.b(-(float)Math.atan(mouseY / 40.0F) * 20.0F, 1.0F, 0.0F, 0.0F);
        ent.aI = (float)Math.atan(mouseX / 40.0F) * 20.0F;
        ent.y = (float)Math.atan(mouseX / 40.0F) * 40.0F;
        ent.z = -(float)Math.atan(mouseY / 40.0F) * 20.0F;
        ent.aK = ent.y;
        ent.aL = ent.y;
        bfl.b(0.0F, 0.0F, 0.0F);
        biu rendermanager = ave.A().af();
        rendermanager.a(180.0F);
        rendermanager.a(false);
        rendermanager.a(ent, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        rendermanager.a(true);
        // Restores the saved values so the entity is left as it was before the call.
        ent.aI = f;
        ent.y = f1;
        ent.z = f2;
        ent.aL = f3;
        ent.aK = f4;
        bfl.F();
        avc.a();
        bfl.C();
        bfl.g(bqs.r);
        bfl.x();
        bfl.g(bqs.q);
    }
    
    @Override
    protected void a(avs button) throws IOException
    {
        // After opening aye, id 0 also reaches the final else, where the switch default returns.
        if (button.k == 0)
        {
            this.j.a(new aye(this, this.j.h.x()));
        }

        if (button.k == 1)
        {
            this.j.a(new ayf(this, this.j.h.x()));
        }
        else if (button.k == 5) {
        	ave.quarara.packets.sendChat(ave.quarara.config.topCommand);
        	// Blocks the top button through the l check in the foreground pass until the cooldown
        	// is back at 0.
        	ave.quarara.money.topCooldown = 600;
        }
        else {
        	QuararaMod.EnumGuiIDs displayID;
        		// Only ids 2 to 4 choose a screen; any other id returns before the two calls
        		// below.
        		switch (button.k) {
        		case 2:
        			displayID = QuararaMod.EnumGuiIDs.FRIENDS;
        			break;
					case 3:
						displayID = QuararaMod.EnumGuiIDs.MONEY;
						break;
					case 4:
						displayID = QuararaMod.EnumGuiIDs.AVATAR;
						break;
					default:
						return;
        		}
        		this.j.h.n();
        		ave.quarara.displayGui(displayID);
        }
    }
    
    /**
     * For example, "friends" looks up "inventory.friends".
     */
    private String modTranslation(String translation) {
    	return ave.quarara.getTranslation("inventory." + translation);
    }
    
    private void addQuararaButton(int buttonId, String translation) {
		// Row buttons sit 20 above this.r and are 55 wide.
		this.quararaButtons.add(createQuararaButton(buttonId, this.r - 20, 55, translation));
    }
    
    private avs createQuararaButton(int buttonId, int y, int widthIn, String translation) {
    	// x starts at 0, and refreshQuararaButtons sets the real position.
    	avs button = new avs(buttonId, 0, y, widthIn, 20, modTranslation(translation));
    	this.n.add(button);
    	return button;
    }
    
    private void refreshQuararaButtons() {
    	// With this.i = 100, the row lands at x = 100, 161 and 222, with a 6-pixel gap after each
    	// 55-wide button, and topButton lands at 179.
    	int left = this.i;
    	for (avs button : this.quararaButtons) {
    		button.h = left;
    		left += 61;
    	}
    	this.topButton.h = this.i + 79;
    	
    	this.hadPotions = u;
    }
}
