package app.ui;

/** A screen that a presenter can be attached to as a whole. */
public interface ScreenView {
}
