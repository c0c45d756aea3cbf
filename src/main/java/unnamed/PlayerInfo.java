/*
 * Holds one player's GameProfile together with game type, response time, display name and timing
 * values, and resolves that player's skin, cape and skin model. Each texture lookup first calls
 * loadPlayerTextures, which registers a callback only once; the callback fills playerTextures and
 * skinModel. For the own player, with the custom options on, bundled textures win. While the
 * texture map is still empty and the emergency options are on,
 * ave.quarara.player.downloadImageEmergency is tried before falling back to the bmz defaults.
 */
package unnamed;

import be.quarara.mojang.MojangAPI;
import be.quarara.mojang.PlayerProfile;

import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;

public class PlayerInfo
{
    /** Player game profile */
    private final GameProfile profile;
    /**
     * Session textures. Can be empty.
     */
    Map<MinecraftProfileTexture.Type, jy> playerTextures = Maps.<MinecraftProfileTexture.Type, jy>newEnumMap(MinecraftProfileTexture.Type.class);
    private adp.a gameType;
    private int responseTime;
    /**
     * Set before the request is made, so later lookups never issue it again, even if the callback
     * never fires.
     */
    private boolean texturesLoaded = false;
    /**
     * Stays null until the callback delivers a SKIN; after that it holds the "model" metadata or
     * "default".
     */
    private String skinModel;
    private eu displayName;
    private int renderOffset = 0;
    private int ticksSinceSeen = 0;
    /**
     * The timestamps start at 0 and change only through their setters.
     */
    private long lastLoginTime = 0;
    private long lastUpdateTime = 0;
    private long lastFetchTime = 0;

    public PlayerInfo(GameProfile profile)
    {
        this.profile = profile;
    }

    /**
     * Copies the profile, game type, response time and display name from info; the constructor
     * above leaves all but the profile unset.
     */
    public PlayerInfo(gz.b info)
    {
        this.profile = info.a();
        this.gameType = info.c();
        this.responseTime = info.b();
        this.displayName = info.d();
    }

    /**
     * returns the game profile
     */
    public GameProfile getProfile()
    {
        return this.profile;
    }

    public adp.a getGameType()
    {
        return this.gameType;
    }

    public int getResponseTime()
    {
        return this.responseTime;
    }

    protected void setGameType(adp.a gameTypeIn)
    {
        this.gameType = gameTypeIn;
    }

    protected void setResponseTime(int responseTimeIn)
    {
        this.responseTime = responseTimeIn;
    }

    /**
     * Does the player's skin exist?
     */
    public boolean hasSkin()
    {
        // Each path of getLocationSkin returns a non-null value, and Guava's firstNonNull throws
        // rather than return null when both arguments are null, so this is true whenever
        // getLocationSkin returns.
        return this.getLocationSkin() != null;
    }

    public String getSkinModel()
    {
        // The rescue applies only while no model has arrived, the texture map is empty and a fully
        // loaded profile exists. The downloaded skin is checked only for null before the profile's
        // skin type is returned.
        if (this.skinModel == null && ave.quarara.settings.emergencySkin.get())
        {
            PlayerProfile fullProfile = ave.quarara.player.getFullyLoadedProfile(this.profile);
            if (this.playerTextures.isEmpty() && (fullProfile != null)) {
                jy rescuedSkin = ave.quarara.player.downloadImageEmergency(this.profile, MojangAPI.TEXTURE_TYPE.SKIN);
                if (rescuedSkin != null) {
                    String skinType = fullProfile.getSkinType();
                    if (skinType != null) return skinType;
                }
            }
        }
        // Without a model from the callback or the rescue, the answer comes from bmz.b on the
        // profile id.
        return this.skinModel == null ? bmz.b(this.profile.getId()) : this.skinModel;
    }

    public jy getLocationSkin()
    {
        this.loadPlayerTextures();
        // Applies only when the id equals ave.A().h.aK(). If bmz.b gives "slim" the path is
        // "quarara/player/alex.png", and otherwise it is "quarara/player/steve.png".
        if (ave.quarara.settings.customSteve.get() && this.profile.getId().equals(ave.A().h.aK())) {
            return new jy("quarara/player/" + (bmz.b(this.profile.getId()).equals("slim") ? "alex" : "steve") + ".png");
        }
        // The map is empty only until the callback stores a SKIN or CAPE, so this rescue stops
        // once real textures arrive.
        if (this.playerTextures.isEmpty() && ave.quarara.settings.emergencySkin.get()) {
            jy rescuedSkin = ave.quarara.player.downloadImageEmergency(this.profile, MojangAPI.TEXTURE_TYPE.SKIN);
            if (rescuedSkin != null) return rescuedSkin;
        }
        // Uses the stored skin, or bmz.a on the id when no skin is stored.
        return Objects.firstNonNull(this.playerTextures.get(MinecraftProfileTexture.Type.SKIN), bmz.a(this.profile.getId()));
    }

    public jy getLocationCape()
    {
        this.loadPlayerTextures();
        if (ave.quarara.settings.customCloak.get() && this.profile.getId().equals(ave.A().h.aK())) {
            return new jy("quarara/player/cloak.png");
        }
        // Same rescue as for the skin, but under the separate emergencyCape option.
        if (this.playerTextures.isEmpty() && ave.quarara.settings.emergencyCape.get()) {
            jy rescuedCape = ave.quarara.player.downloadImageEmergency(this.profile, MojangAPI.TEXTURE_TYPE.CAPE);
            if (rescuedCape != null) return rescuedCape;
        }
        // Can return null when no cape was stored and no rescue applied.
        return this.playerTextures.get(MinecraftProfileTexture.Type.CAPE);
    }

    public aul getPlayerTeam()
    {
        return ave.A().f.Z().h(this.getProfile().getName());
    }

    protected void loadPlayerTextures()
    {
        // Locking on this keeps two callers from both seeing texturesLoaded false and requesting
        // twice.
        synchronized (this)
        {
            if (!this.texturesLoaded)
            {
                this.texturesLoaded = true;
                ave.A().ab().a(this.profile, new bnp.a()
                {
                    public void a(MinecraftProfileTexture.Type type, jy location, MinecraftProfileTexture profileTexture)
                    {
                        // Only SKIN and CAPE are stored; any other texture type is ignored.
                        switch (type)
                        {
                            case SKIN:
                                PlayerInfo.this.playerTextures.put(MinecraftProfileTexture.Type.SKIN, location);
                                PlayerInfo.this.skinModel = profileTexture.getMetadata("model");

                                if (PlayerInfo.this.skinModel == null)
                                {
                                    PlayerInfo.this.skinModel = "default";
                                }

                                break;
                            case CAPE:
                                PlayerInfo.this.playerTextures.put(MinecraftProfileTexture.Type.CAPE, location);
                        }
                    }
                }, true);
            }
        }
    }

    public void setDisplayName(eu displayNameIn)
    {
        this.displayName = displayNameIn;
    }

    public eu getDisplayName()
    {
        return this.displayName;
    }

    public int getRenderOffset()
    {
        return this.renderOffset;
    }

    public void setRenderOffset(int renderOffsetIn)
    {
        this.renderOffset = renderOffsetIn;
    }

    public int getTicksSinceSeen()
    {
        return this.ticksSinceSeen;
    }

    public void setTicksSinceSeen(int ticksSinceSeenIn)
    {
        this.ticksSinceSeen = ticksSinceSeenIn;
    }

    public long getLastLoginTime()
    {
        return this.lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTimeIn)
    {
        this.lastLoginTime = lastLoginTimeIn;
    }

    public long getLastUpdateTime()
    {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTimeIn)
    {
        this.lastUpdateTime = lastUpdateTimeIn;
    }

    public long getLastFetchTime()
    {
        return this.lastFetchTime;
    }

    public void setLastFetchTime(long lastFetchTimeIn)
    {
        this.lastFetchTime = lastFetchTimeIn;
    }
}
