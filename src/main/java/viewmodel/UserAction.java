package viewmodel;

/**
 * What a view hands to its presenter.
 */
public interface UserAction {
}
