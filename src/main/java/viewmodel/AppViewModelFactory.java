/*
 * An empty type; PresenterViewModel's constructor takes one but keeps nothing from it.
 */
package viewmodel;

public final class AppViewModelFactory {
}
