package mvp;

import deps.PresenterDependencies;

import java.util.Map;

import ui.BaseController;

import viewmodel.AppViewModelFactory;
import viewmodel.PresenterViewModel;
import viewmodel.UserAction;

/**
 * A presenter that is itself the controller on the ScreenHost. Its view model keeps the commands
 * that it sends to its view and the value that the screen gives back when it closes.
 */
public abstract class BasePresenter extends BaseController {

    public final PresenterDependencies deps;
    public final PresenterViewModel state;
    public Object handler;
    private boolean attached;

    protected BasePresenter(PresenterDependencies deps) {
        super(deps.host);
        this.deps = deps;
        this.state = createViewModel(deps.paymentsComponent.viewModelFactory());
    }

    public PresenterDependencies getComponent() {
        return deps;
    }

    public abstract PresenterViewModel createViewModel(AppViewModelFactory factory);

    /** Its view shows it. */
    @Override
    public void show() {
    }

    public void onUserAction(UserAction action) {
    }

    /** Called by the view when it shows; the first time starts the presenter. */
    public void attachView() {
        if (!attached) {
            attached = true;
            onFirstViewAttach();
        }
    }

    public void onFirstViewAttach() {
    }

    public void sendCommand(Enum command) {
        sendCommandWithValue(command, Boolean.TRUE);
    }

    public void sendCommandWithValue(Enum command, Object value) {
        state.commands.onNext(Map.entry(command, value));
    }
}
