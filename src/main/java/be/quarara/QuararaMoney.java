package be.quarara;

/** The player's money as the game server last gave it, and the cooldowns of its requests. */
public class QuararaMoney
{
  public boolean getMoney;
  public boolean firstMoney = true;
  public int     moneyCooldown;
  public int     topCooldown;
  public String  moneyText;
}
