/*
 * Tests PlayerInfo's texture sources, each in its own game started by GameTest.start. The sources
 * are the textures held for a profile in mc.ab().textures, the mod's own art for mc.h.aK() when
 * customSteve or customCloak is on, and textures downloaded from a local ProfileService when the
 * emergency options are on. A profile none of these cover gets its skin from bmz.a, its model from
 * bmz.b and no cape.
 */
package unnamed;

import static org.junit.Assert.*;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

import services.ProfileService;

public class PlayerInfoTest extends GameTest
{
    @Test
    public void gameReportsTheModsBrand() throws IOException
    {
        assertEquals("QuararaMod", start("Alice").u().brand);
    }

    @Test
    public void skinsFromTheSkinManagerElseCustomOrDefault() throws IOException
    {
        start("Alice", "customSteve", "true", "customCloak", "true");
        GameProfile bob = new GameProfile(UUID.randomUUID(), "Bob");
        Map<Type, MinecraftProfileTexture> textures = new EnumMap<Type, MinecraftProfileTexture>(Type.class);
        // The skin's "model" metadata, "slim", is what getSkinModel returns.
        textures.put(Type.SKIN, new MinecraftProfileTexture("skin", Collections.singletonMap("model", "slim")));
        textures.put(Type.CAPE, new MinecraftProfileTexture("cape", null));
        mc.ab().textures.put(bob.getId(), textures);
        PlayerInfo info = new PlayerInfo(new gz.b(bob, 20, adp.a.SURVIVAL, null));
        assertEquals("skins/" + bob.getId() + "/SKIN", info.getLocationSkin().toString());
        assertEquals("skins/" + bob.getId() + "/CAPE", info.getLocationCape().toString());
        assertEquals("slim", info.getSkinModel());

        // For mc.h.aK() with both custom options on, the mod's alex skin and cloak are used.
        PlayerInfo own = new PlayerInfo(new GameProfile(mc.h.aK(), "Alice"));
        assertEquals("quarara/player/alex.png", own.getLocationSkin().toString());
        assertEquals("quarara/player/cloak.png", own.getLocationCape().toString());
        // All three art files must be on the class path under assets/minecraft/quarara/player.
        for (String art : new String[] {"alex", "cloak", "steve"}) assertNotNull(getClass().getResource("/assets/minecraft/quarara/player/" + art + ".png"));
        // With customSteve alone, the user Bob gets steve.png and no cape.
        start("Bob", "customSteve", "true");
        own = new PlayerInfo(new GameProfile(mc.h.aK(), "Bob"));
        assertEquals("quarara/player/steve.png", own.getLocationSkin().toString());
        assertNull(own.getLocationCape());
        // A bare GameProfile for bob here gets the default from bmz.a.
        assertEquals(bmz.a(bob.getId()).toString(), new PlayerInfo(bob).getLocationSkin().toString());
    }

    @Test
    public void emergencyTexturesAreDownloadedOnceAndGiveTheSkinType() throws IOException
    {
        ProfileService service = new ProfileService();
        try
        {
            // The service is started before the game, because the settings holding its address are
            // read at start.
            start("Alice", "profileServer", service.address(), "emergencySkin", "true", "emergencyCape", "true");
            GameProfile bob = new GameProfile(UUID.randomUUID(), "Bob");
            // bob is registered with a 64x64 skin, true, which the test expects to give slim, and
            // a 64x32 cape, so the heights tell the two textures apart.
            service.add(bob, new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB), true, new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB));
            PlayerInfo info = new PlayerInfo(bob);
            // Three rounds of reads still make a single profile request, since MojangAPI keeps
            // every answer.
            for (int frame = 0; frame < 3; frame++)
            {
                assertEquals(64, mc.P().textures.get(info.getLocationSkin()).getHeight());
                assertEquals(32, mc.P().textures.get(info.getLocationCape()).getHeight());
                assertEquals("slim", info.getSkinModel());
            }
            assertEquals(1, service.profileRequests.get());

            GameProfile nobody = new GameProfile(UUID.randomUUID(), "Nobody");
            // nobody was never added to the service, so nothing is downloaded and the defaults
            // apply.
            PlayerInfo none = new PlayerInfo(nobody);
            assertEquals(bmz.a(nobody.getId()).toString(), none.getLocationSkin().toString());
            assertNull(none.getLocationCape());
            assertEquals(bmz.b(nobody.getId()), none.getSkinModel());
        }
        finally
        {
            // Stopped in finally, so the service ends even when an assertion fails.
            service.stop();
        }
    }
}
