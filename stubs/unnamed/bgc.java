package unnamed;

/** Stand-in for the game's block models: a block state's sprite, named after its block. */
public class bgc
{
    public bmi a(alz state) { return new bmi(state.c().toString()); }
}
