/*
 * Fetches a profile from the service by id and pulls the skin and cape addresses and the skin
 * model out of its base64 textures property. Textures are downloaded only on demand through
 * downloadImageEmergency, which first goes through getFullyLoadedProfile. Both maps are filled on
 * first request and never cleared, so within one object a failed lookup is not tried again. An
 * IOException becomes a null result rather than being thrown.
 */
package be.quarara.mojang;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import unnamed.bmj;
import unnamed.jy;

/**
 * Reads profiles and their textures from the profile service. Every answer, none included, is
 * kept, so each profile and each texture is fetched once.
 */
public class MojangAPI
{
  public enum TEXTURE_TYPE
  {
    SKIN, CAPE
  }

  private String                   server;

  private bmj                      texManager;

  private Map<UUID, PlayerProfile> profiles = new HashMap<UUID, PlayerProfile>();
  private Map<String, jy>          images   = new HashMap<String, jy>();

  public MojangAPI(String par1Server, bmj par2TexManager)
  {
    server = par1Server;
    texManager = par2TexManager;
  }

  public PlayerProfile getFullyLoadedProfile(GameProfile par1Profile)
  {
    UUID id = par1Profile.getId();
    // Uses containsKey rather than a null check, so a stored null counts as answered and is not
    // fetched again.
    if (!profiles.containsKey(id)) profiles.put(id, readProfile(id));
    return profiles.get(id);
  }

  /** Downloads a texture of the profile and registers it with the texture manager. */
  public jy downloadImageEmergency(GameProfile par1Profile, TEXTURE_TYPE par2Type)
  {
    // There is one key per profile and type, such as "<id>/cape"; it also names the registered
    // texture, "quarara/emergency/<id>/cape".
    String key = par1Profile.getId() + "/" + par2Type.name().toLowerCase();
    if (!images.containsKey(key))
    {
      // Goes through the profile cache, so both texture types share one profile request.
      PlayerProfile profile = getFullyLoadedProfile(par1Profile);
      String url = profile == null ? null : par2Type == TEXTURE_TYPE.SKIN ? profile.skinUrl : profile.capeUrl;
      images.put(key, url == null ? null : readImage(url, new jy("quarara/emergency/" + key)));
    }
    return images.get(key);
  }

  private PlayerProfile readProfile(UUID par1ID)
  {
    try
    {
      // The id goes into the path without dashes, as 32 hex digits.
      HttpURLConnection connection = (HttpURLConnection) new URL(server + "/session/minecraft/profile/" + par1ID.toString().replace("-", "")).openConnection();
      if (connection.getResponseCode() != 200) return null;
      // Starts empty, so a profile with no textures property still gives a PlayerProfile with
      // every field null.
      JsonObject textures = new JsonObject();
      try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))
      {
        // If several properties are named "textures", the last one wins.
        for (JsonElement property : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("properties"))
        {
          if (property.getAsJsonObject().get("name").getAsString().equals("textures"))
          {
            // The value is base64 text of a JSON document whose "textures" object holds the SKIN
            // and CAPE entries.
            String value = new String(Base64.getDecoder().decode(property.getAsJsonObject().get("value").getAsString()), StandardCharsets.UTF_8);
            textures = new JsonParser().parse(value).getAsJsonObject().getAsJsonObject("textures");
          }
        }
      }
      JsonObject skin = textures.getAsJsonObject("SKIN");
      JsonObject cape = textures.getAsJsonObject("CAPE");
      // The model is read only from the skin's metadata; a missing model stays null, and
      // PlayerProfile then reports "default".
      JsonObject metadata = skin == null ? null : skin.getAsJsonObject("metadata");
      return new PlayerProfile(skin == null ? null : skin.get("url").getAsString(), cape == null ? null : cape.get("url").getAsString(),
          metadata == null || metadata.get("model") == null ? null : metadata.get("model").getAsString());
    }
    catch (IOException e)
    {
      return null;
    }
  }

  private jy readImage(String par1Url, jy par2Location)
  {
    try
    {
      BufferedImage image = ImageIO.read(new URL(par1Url));
      // ImageIO.read gives null when no reader can decode the data.
      if (image == null) return null;
      // The image is registered before the location is returned, so callers can use it at once.
      texManager.a(par2Location, image);
      return par2Location;
    }
    catch (IOException e)
    {
      return null;
    }
  }
}
