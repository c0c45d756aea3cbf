package unnamed;

/** Stand-in for the game's block face. */
public enum cq { DOWN, UP, NORTH, SOUTH, WEST, EAST }
