package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Mouse;

/** Starts the game stand-in with the mod in a new game directory, and draws its frames. */
public abstract class GameTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    protected ave mc;

    /** Starts the game as a user, with settings given as key, value pairs. */
    protected ave start(String username, String... settings) throws IOException
    {
        Properties properties = new Properties();
        for (int i = 0; i < settings.length; i += 2) properties.setProperty(settings[i], settings[i + 1]);
        try (OutputStream out = new FileOutputStream(new File(dir.getRoot(), "quarara.properties")))
        {
            properties.store(out, null);
        }
        ave.clockOffset = 0;
        Mouse.buttons[0] = false;
        return mc = new ave(dir.getRoot(), username);
    }

    protected List<String> frame(int mouseX, int mouseY)
    {
        avp.drawn.clear();
        mc.frame(mouseX, mouseY);
        return new ArrayList<String>(avp.drawn);
    }

    protected static boolean has(List<String> drawn, String start)
    {
        for (String line : drawn) if (line.startsWith(start)) return true;
        return false;
    }
}
