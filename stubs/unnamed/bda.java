package unnamed;

import java.util.Random;

/** Stand-in for the game's player controller: creative mode, and right clicking and breaking a block. */
public class bda
{
    public boolean creative;
    private final Random random = new Random();

    public boolean h() { return creative; }

    public boolean rightClick(bew player, adm world, cj pos, alz state, cq side)
    {
        return state.c().a(world, pos, state, player, side, 0.5F, 0.5F, 0.5F);
    }

    /** The stack that a broken block drops. */
    public zx breakBlock(alz state)
    {
        afh block = state.c();
        return new zx(block.a(state, random, 0), block.a(random));
    }
}
