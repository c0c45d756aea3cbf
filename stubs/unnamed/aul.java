package unnamed;

/** Stand-in for the game's team. */
public class aul {}
