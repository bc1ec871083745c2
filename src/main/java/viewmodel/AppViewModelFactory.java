package viewmodel;

/**
 * What the presenters' view models are made with.
 */
public final class AppViewModelFactory {
}
