package unnamed;

import be.quarara.QuararaMod;
import be.quarara.trophies.GuiTrophies;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.client.ClientBrandRetriever;

/**
 * Stand-in for the game client, patched as the mod needs: it creates the mod at start, reports
 * the client brand, and hands the mod each frame, each tick and the server's answers. A run
 * drives it with the methods at the end, as a player would.
 */
public class ave
{
    public static QuararaMod quarara;
    private static ave instance;
    /** Added to the clock, so a run can move time on. */
    public static long clockOffset;

    public final File v;
    public int d = 854;
    public int e = 480;
    public final avn k = new avn();
    public final bda c = new bda();
    public final adm f = new adm();
    public final bew h;
    public axu m;
    private final avm session;
    private final bmj textureManager = new bmj();
    private final bjh itemRenderer = new bjh();
    private final bgd blockRenderer = new bgd();
    private final biu renderManager = new biu();
    private final bnp skinManager = new bnp();
    private final bpz soundHandler = new bpz();
    private final bcy connection = new bcy();

    public ave(File gameDir, String username)
    {
        instance = this;
        v = gameDir;
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + username).getBytes(StandardCharsets.UTF_8));
        session = new avm(username, id.toString().replace("-", ""));
        h = new bew(id);
        quarara = new QuararaMod(this);
        connection.a("MC|Brand", ClientBrandRetriever.getClientModName().getBytes(StandardCharsets.UTF_8));
    }

    public static ave A() { return instance; }
    public static long J() { return System.currentTimeMillis() + clockOffset; }
    public bmj P() { return textureManager; }
    public bjh ag() { return itemRenderer; }
    public avm L() { return session; }
    public bgd ae() { return blockRenderer; }
    public biu af() { return renderManager; }
    public bnp ab() { return skinManager; }
    public bpz W() { return soundHandler; }
    public bcy u() { return connection; }

    /** Shows a screen; null closes the current one. */
    public void a(axu screen)
    {
        m = screen;
        if (screen != null)
        {
            avr resolution = new avr(this);
            screen.a(this, resolution.a(), resolution.b());
        }
    }

    /** One frame: the screen, then the mod's trophy popup. */
    public void frame(int mouseX, int mouseY)
    {
        if (m != null) m.a(mouseX, mouseY, 1.0F);
        quarara.guiTrophy.updateTrophyWindow();
    }

    /** One tick: the server's packets, the screen, then the mod. */
    public void tick()
    {
        connection.tick();
        if (m != null) m.e();
        quarara.onTick();
    }

    public void inventoryKey() { a(new AlternateInventoryGui(h)); }
    public void trophiesMenu() { a(new GuiTrophies(quarara)); }
    public void click(int x, int y) throws IOException { if (m != null) m.a(x, y, 0); }
    public void key(char typed, int code) throws IOException { if (m != null) m.a(typed, code); }
}
