package transitions;

/**
 * How a screen or an activity comes in.
 */
public enum ScreenTransition {
    RIGHT_TO_LEFT,
    FADE,
    FROM_BOTTOM,
    TO_BOTTOM,
}
