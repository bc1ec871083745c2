package transitions;

/**
 * How a controller comes onto the ScreenHost and leaves it.
 */
public enum Transition {
    TO_BOTTOM,
    LEFT_TO_RIGHT,
    FADE,
}
