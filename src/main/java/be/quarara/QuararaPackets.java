package be.quarara;

import java.nio.charset.StandardCharsets;

import unnamed.ave;

/** What the mod sends the game server, and the server's answers, which the game hands on. */
public class QuararaPackets
{
  public static final String MONEY_CHANNEL = "Quarara|Money";

  private QuararaMod         mod;

  public QuararaPackets(QuararaMod par1Mod)
  {
    mod = par1Mod;
  }

  public void askMoney()
  {
    ave.A().u().a(MONEY_CHANNEL, new byte[0]);
  }

  public void sendChat(String par1Line)
  {
    ave.A().u().c(par1Line);
  }

  public void handlePayload(String par1Channel, byte[] par2Data)
  {
    if (MONEY_CHANNEL.equals(par1Channel))
    {
      mod.money.moneyText = new String(par2Data, StandardCharsets.UTF_8);
      mod.money.firstMoney = false;
      mod.money.getMoney = false;
      mod.money.moneyCooldown = 200;
    }
  }
}
