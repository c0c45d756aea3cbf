package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for the game's skin manager: calls back with the textures a run gave it for a profile. */
public class bnp
{
    public final Map<UUID, Map<MinecraftProfileTexture.Type, MinecraftProfileTexture>> textures = new HashMap<UUID, Map<MinecraftProfileTexture.Type, MinecraftProfileTexture>>();

    /**
     * Calls back at once on the calling thread and ignores secure, unlike the game's manager,
     * which loads textures on another thread.
     */
    public void a(GameProfile profile, bnp.a callback, boolean secure)
    {
        Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> given = textures.get(profile.getId());
        if (given == null) return;
        for (Map.Entry<MinecraftProfileTexture.Type, MinecraftProfileTexture> entry : given.entrySet())
        {
            callback.a(entry.getKey(), new jy("skins/" + profile.getId() + "/" + entry.getKey()), entry.getValue());
        }
    }

    public interface a
    {
        void a(MinecraftProfileTexture.Type type, jy location, MinecraftProfileTexture texture);
    }
}
