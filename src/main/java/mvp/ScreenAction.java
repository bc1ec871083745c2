package mvp;

/**
 * What a screen hands to its presenter.
 */
public interface ScreenAction {
}
