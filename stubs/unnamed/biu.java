package unnamed;

/** Stand-in for the game's render manager: drawing an entity records it. */
public class biu
{
    public void a(float viewY) {}
    public void a(boolean shadows) {}

    public void a(pr entity, double x, double y, double z, float yaw, float partialTicks)
    {
        avp.drawn.add("entity " + entity.getClass().getSimpleName() + " yaw " + entity.y);
    }
}
