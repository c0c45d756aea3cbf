package unnamed;

import be.quarara.QuararaPackets;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's connection to a game server, with the server's side of it: the server
 * keeps the player's balance (set by a run), the chat lines and the client brand it is sent, and
 * answers the mod's money request; the game hands the answer to the mod on its next tick.
 */
public class bcy
{
    public double balance;
    public String brand;
    public final List<String> chat = new ArrayList<String>();
    private final List<byte[]> answers = new ArrayList<byte[]>();

    /** Sends a custom payload. */
    public void a(String channel, byte[] data)
    {
        if (channel.equals("MC|Brand")) brand = new String(data, StandardCharsets.UTF_8);
        else if (channel.equals(QuararaPackets.MONEY_CHANNEL)) answers.add(Double.toString(balance).getBytes(StandardCharsets.UTF_8));
    }

    /** Sends a chat line. */
    public void c(String line) { chat.add(line); }

    void tick()
    {
        for (byte[] answer : answers) ave.quarara.packets.handlePayload(QuararaPackets.MONEY_CHANNEL, answer);
        answers.clear();
    }
}
