package unnamed;

import com.mojang.authlib.GameProfile;

/** Stand-in for the game's player list packet (b: one entry from the server). */
public class gz
{
    public static class b
    {
        private final GameProfile profile;
        private final int ping;
        private final adp.a gameType;
        private final eu displayName;

        public b(GameProfile profile, int ping, adp.a gameType, eu displayName)
        {
            this.profile = profile;
            this.ping = ping;
            this.gameType = gameType;
            this.displayName = displayName;
        }

        public GameProfile a() { return profile; }
        public int b() { return ping; }
        public adp.a c() { return gameType; }
        public eu d() { return displayName; }
    }
}
