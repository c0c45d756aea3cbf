/*
 * Reads every option once, at construction, into its own AtomicBoolean, so other code can switch
 * it while the game runs, as the tests do with set(false). The Properties are not kept, so later
 * changes to the file are not seen here.
 */
package be.quarara;

import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

/** The player's options; a key missing from the settings file keeps its default. */
public class QuararaSettings
{
  public AtomicBoolean trophySound;
  public AtomicBoolean remoteDisabled;
  public AtomicBoolean ingameBook;
  public AtomicBoolean emergencySkin;
  public AtomicBoolean customSteve;
  public AtomicBoolean customCloak;
  public AtomicBoolean emergencyCape;
  public String        bookUsername;
  /** The profile and texture service's address. */
  public String        profileServer;

  public QuararaSettings(Properties par1Properties, String par2Username)
  {
    trophySound = option(par1Properties, "trophySound", true);
    remoteDisabled = option(par1Properties, "remoteDisabled", false);
    ingameBook = option(par1Properties, "ingameBook", true);
    emergencySkin = option(par1Properties, "emergencySkin", false);
    customSteve = option(par1Properties, "customSteve", false);
    customCloak = option(par1Properties, "customCloak", false);
    emergencyCape = option(par1Properties, "emergencyCape", false);
    // With no bookUsername, the book carries the player's own name.
    bookUsername = par1Properties.getProperty("bookUsername", par2Username);
    profileServer = par1Properties.getProperty("profileServer", "https://sessionserver.mojang.com");
  }

  static AtomicBoolean option(Properties par1Properties, String par2Key, boolean par3Default)
  {
    // A missing key parses the default's text: for trophySound that is "true", giving true. A
    // present key counts as true only when it reads "true" in any letter case, so "yes" or "1"
    // read as false.
    return new AtomicBoolean(Boolean.parseBoolean(par1Properties.getProperty(par2Key, Boolean.toString(par3Default))));
  }
}
