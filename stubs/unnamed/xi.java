package unnamed;

/** Stand-in for the game's inventory container. */
public class xi {}
