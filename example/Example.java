/*
 * Runs the mod once from the command line, much as GameTest does. It writes quarara.properties
 * with the address of a local ProfileService and both emergency options on, then creates ave; the
 * file has to exist first because QuararaMod reads it only in its constructor. It then goes
 * through the inventory, the trophy map, a bookshelf and a player list entry in turn. After each
 * step, show draws one frame and prints the lines collected in avp.drawn. The ProfileService is
 * stopped last, after the player list entry has used it.
 */
import com.mojang.authlib.GameProfile;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.UUID;

import net.minecraft.client.ClientBrandRetriever;
import services.ProfileService;
import unnamed.PlayerInfo;
import unnamed.adp;
import unnamed.afh;
import unnamed.ave;
import unnamed.avp;
import unnamed.cj;
import unnamed.cq;
import unnamed.gz;

/**
 * Starts the game stand-in with the mod, in the game directory and with the user name of its
 * arguments, and does what a player would, printing what each screen drew.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        File gameDir = new File(args.length > 0 ? args[0] : "run");
        String username = args.length > 1 ? args[1] : "Steve";
        // The directory must exist before the FileOutputStream below creates the settings file in
        // it; mkdirs does nothing when it already exists.
        gameDir.mkdirs();
        ProfileService service = new ProfileService();
        Properties settings = new Properties();
        settings.setProperty("profileServer", service.address());
        settings.setProperty("emergencySkin", "true");
        settings.setProperty("emergencyCape", "true");
        try (OutputStream out = new FileOutputStream(new File(gameDir, "quarara.properties")))
        {
            settings.store(out, "written by the example");
        }

        ave mc = new ave(gameDir, username);
        System.out.println("brand reported: " + ClientBrandRetriever.getClientModName() + ", the server got " + mc.u().brand);
        mc.u().balance = 1250;

        mc.inventoryKey();
        // This frame comes before any tick, so the money answer is not in yet; the tests show the
        // Top button disabled until the tick after inventoryKey.
        show(mc, "inventory, before the server's answer", 0, 0);
        mc.tick();
        show(mc, "inventory, after a tick", 0, 0);
        // Works out to mc.m.l / 2 - 9, mc.m.m / 2 - 68, and is clicked only after the tick above,
        // since before it the Top button is disabled and nothing would be sent.
        mc.click(mc.m.l / 2 + 79 - 88, mc.m.m / 2 + 15 - 83);
        System.out.println("top button clicked, chat sent: " + mc.u().chat);

        mc.trophiesMenu();
        // Reduces to mc.m.l / 2 - 30, mc.m.m / 2 - 14, where welcome's tooltip is drawn; opening
        // the map has already unlocked welcome.
        show(mc, "trophy map, hovering welcome", mc.m.l / 2 - 128 + 16 + 82, mc.m.m / 2 - 101 + 17 + 70);
        // These are the same keys TrophiesTest presses to turn the disabled "???" bonus button
        // into Team.
        for (int key : new int[] {200, 200, 208, 208, 203, 205, 203, 205}) mc.key((char) 0, key);
        mc.key('b', 48);
        mc.key('a', 30);
        show(mc, "trophy map, after the key sequence", 0, 0);

        afh bookshelf = afh.b("bookshelf");
        System.out.println("bookshelf broken, drops: " + mc.c.breakBlock(bookshelf.Q()));
        // Returns true and opens the book only while ingameBook is on, which it is by default; the
        // book carries bookUsername, which defaults to the user name.
        System.out.println("bookshelf right-clicked, handled: " + mc.c.rightClick(mc.h, mc.f, new cj(0, 64, 0), bookshelf.Q(), cq.UP));
        show(mc, "book", 0, 0);

        GameProfile notch = new GameProfile(UUID.randomUUID(), "Notch");
        // The tests expect the three texture reads below to cost a single profile request, because
        // MojangAPI keeps every answer.
        service.add(notch, new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB), true, new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB));
        PlayerInfo info = new PlayerInfo(new gz.b(notch, 42, adp.a.SURVIVAL, null));
        System.out.println("player list entry " + notch.getName() + ": skin " + info.getLocationSkin() + ", cape " + info.getLocationCape()
            + ", model " + info.getSkinModel() + ", profile requests " + service.profileRequests);
        service.stop();
    }

    private static void show(ave mc, String what, int mouseX, int mouseY)
    {
        // avp.drawn is emptied first so that it holds only this frame's lines.
        avp.drawn.clear();
        mc.frame(mouseX, mouseY);
        System.out.println("== " + what);
        int tiles = 0;
        for (String line : avp.drawn)
        {
            // Lines starting with "sprite" are only counted, to keep the printout short; the count
            // line appears only when there was at least one.
            if (line.startsWith("sprite")) tiles++;
            else System.out.println("  " + line);
        }
        if (tiles > 0) System.out.println("  and " + tiles + " background block sprites");
    }
}
