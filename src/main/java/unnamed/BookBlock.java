package unnamed;

import be.quarara.QuararaMod;

import java.util.Random;

public class BookBlock extends afh {

    public BookBlock() {
        super(arm.d);
        this.a(yz.b);
    }

    /**
     * Number of items dropped when broken.
     */
    public int a(Random rand)
    {
        // Always drops three, whatever the random source gives.
        return 3;
    }
    
    /**
     * Item dropped when broken.
     */
    public zw a(alz state,
    		Random rand, int fortune) {
		return zy.aL;
	}

    /**
     * Called when the block is right clicked by a player.
     */
    public boolean a(adm worldIn, cj pos, alz state, wn playerIn, cq side, float hitX, float hitY, float hitZ) {
    	QuararaMod mod = ave.quarara;
    	// With the in-game book setting off this returns false, so the click is not treated as
    	// handled.
    	if (!mod.settings.ingameBook.get()) {
    		return false;
    	}
    	mod.displayBook(true, mod.settings.bookUsername);
    	return true;
    }

	


}
