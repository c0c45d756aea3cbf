package unnamed;

/** Stand-in for the game's player statistics. */
public class nb {}
