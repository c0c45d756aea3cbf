package org.lwjgl.input;

/** Stand-in for LWJGL's mouse, which needs a native display: a run sets its buttons and wheel. */
public class Mouse
{
    public static final boolean[] buttons = new boolean[3];
    /** Wheel movement since the last read. */
    public static int wheel;

    public static boolean isButtonDown(int button) { return buttons[button]; }

    public static int getDWheel()
    {
        int moved = wheel;
        wheel = 0;
        return moved;
    }
}
