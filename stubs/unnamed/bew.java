package unnamed;

import java.util.UUID;

/** Stand-in for the game's own player. */
public class bew extends wn
{
    private final UUID id;
    private final nb stats = new nb();

    public bew(UUID id) { this.id = id; }

    /** Closes the open screen. */
    public void n() { ave.A().a((axu) null); }
    public nb x() { return stats; }
    public UUID aK() { return id; }
}
