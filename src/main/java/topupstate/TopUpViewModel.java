/*
 * A PresenterViewModel for the top-up screen that adds nothing to its base.
 */
package topupstate;

import viewmodel.AppViewModelFactory;
import viewmodel.PresenterViewModel;

public final class TopUpViewModel extends PresenterViewModel {

    public TopUpViewModel(AppViewModelFactory factory) {
        super(factory);
    }
}
