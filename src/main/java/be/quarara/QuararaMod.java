/*
 * Builds all of the mod's state from the game object in its constructor, in the order the parts
 * depend on. Settings and config come from the properties file, then the profile lookups, then the
 * trophy popup, list and file, ending with loading the file. The other methods are short calls
 * into the game object for translations, sounds, error output and opening screens. money and
 * packets are made with the object, and packets holds this mod so it can write the server's
 * answers into money.
 */
package be.quarara;

import be.quarara.gui.GuiQuarara;
import be.quarara.mojang.MojangAPI;
import be.quarara.trophies.GuiTrophy;
import be.quarara.trophies.TrophiesFile;
import be.quarara.trophies.TrophyList;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import unnamed.ave;
import unnamed.bmj;
import unnamed.bnq;

/**
 * The mod, created once by the game at start: it reads the settings from quarara.properties in
 * the game directory, loads the user's trophies file and holds what the game's patched classes
 * call.
 */
public class QuararaMod
{
  public enum EnumGuiIDs
  {
    FRIENDS, MONEY, AVATAR
  }

  private ave             mc;

  public String           clientUsername;

  public QuararaSettings  settings;
  public QuararaConfig    config;

  public bmj              texManager;

  public TrophyList       trophies;
  public TrophiesFile     trophiesFile;
  public GuiTrophy        guiTrophy;

  public QuararaMoney     money   = new QuararaMoney();
  public QuararaPackets   packets = new QuararaPackets(this);
  public MojangAPI        player;

  public QuararaMod(ave par1Minecraft)
  {
    mc = par1Minecraft;
    clientUsername = mc.L().c();
    Properties properties = new Properties();
    File file = new File(mc.v, "quarara.properties");
    // With no file the Properties stay empty and every option takes its default.
    if (file.exists())
    {
      try (InputStream in = new FileInputStream(file))
      {
        properties.load(in);
      }
      catch (IOException e)
      {
        // A failed read is only reported and the mod still starts; options that were not read keep
        // their defaults.
        showError("Echec du chargement des r\u00e9glages", e);
      }
    }
    // The user name becomes the default bookUsername.
    settings = new QuararaSettings(properties, clientUsername);
    config = new QuararaConfig(properties);
    texManager = mc.P();
    // Needs settings first, for the profile address.
    player = new MojangAPI(settings.profileServer, texManager);
    guiTrophy = new GuiTrophy(mc, this);
    trophies = new TrophyList(this);
    // The file is given the finished list, and loadFile runs last, once trophiesFile and
    // guiTrophy, which TrophyList.unlock relies on, are both set.
    trophiesFile = new TrophiesFile(mc.v, trophies, this);
    trophiesFile.loadFile();
  }

  public String getTranslation(String par1Key)
  {
    // All of the mod's keys share the "quarara." prefix: "trophy.done" looks up
    // "quarara.trophy.done".
    return bnq.a("quarara." + par1Key);
  }

  public void showError(String par1Message, Exception par2Exception)
  {
    System.err.println("QuararaMod: " + par1Message + ": " + par2Exception);
  }

  public void startSound(String par1Name)
  {
    mc.W().a(par1Name);
  }

  /** Called by the game each tick: both cooldowns count down to 0. */
  public void onTick()
  {
    if (money.moneyCooldown > 0) money.moneyCooldown--;
    if (money.topCooldown > 0) money.topCooldown--;
  }

  public void displayGui(EnumGuiIDs par1GuiID)
  {
    // The title key comes from the id: MONEY gives "inventory.money", which looks up
    // "quarara.inventory.money".
    mc.a(new GuiQuarara(this, getTranslation("inventory." + par1GuiID.name().toLowerCase()), par1GuiID));
  }

  public void displayBook(boolean par1Ingame, String par2Username)
  {
    // A null id makes GuiQuarara draw only the title and the done button; the username is passed
    // to bnq.a along with the book key.
    mc.a(new GuiQuarara(this, bnq.a("quarara.book", par2Username), null));
  }
}
