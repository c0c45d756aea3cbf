/*
 * Reads the inventory options from the same Properties as QuararaSettings, through its option
 * helper, so a missing key falls back: both flags default to true and topCommand defaults to
 * "/top".
 */
package be.quarara;

import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

/** The inventory's options, from the same settings file. */
public class QuararaConfig
{
  public AtomicBoolean alternateInventory;
  public AtomicBoolean autoMoney;
  public String        topCommand;

  public QuararaConfig(Properties par1Properties)
  {
    alternateInventory = QuararaSettings.option(par1Properties, "alternateInventory", true);
    autoMoney = QuararaSettings.option(par1Properties, "autoMoney", true);
    topCommand = par1Properties.getProperty("topCommand", "/top");
  }
}
