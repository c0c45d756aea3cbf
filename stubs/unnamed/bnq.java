package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** Stand-in for the game's translations: the lang files of each resource domain, en_US. */
public class bnq
{
    private static final Properties table = new Properties();

    static
    {
        for (String domain : new String[] {"minecraft", "quarara"})
        {
            try (InputStream in = bnq.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang"))
            {
                if (in != null) table.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            catch (IOException e)
            {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The text for a key, formatted with the arguments; the key itself when it is unknown. */
    public static String a(String key, Object... args)
    {
        String text = table.getProperty(key);
        return text == null ? key : String.format(text, args);
    }
}
