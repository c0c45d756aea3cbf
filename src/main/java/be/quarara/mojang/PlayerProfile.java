package be.quarara.mojang;

/** A profile as the profile service gives it: the addresses of its textures and its skin type. */
public class PlayerProfile
{
  public String  skinUrl;
  public String  capeUrl;

  private String skinModel;

  public PlayerProfile(String par1SkinUrl, String par2CapeUrl, String par3SkinModel)
  {
    skinUrl = par1SkinUrl;
    capeUrl = par2CapeUrl;
    skinModel = par3SkinModel;
  }

  /** "slim" or "default" for a skin, null with no skin. */
  public String getSkinType()
  {
    return skinUrl == null ? null : skinModel == null ? "default" : skinModel;
  }
}
