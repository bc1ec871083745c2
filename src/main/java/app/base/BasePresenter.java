package app.base;

import app.commands.ViewCommand;
import app.core.AppContext;
import app.session.SessionComponent;
import app.state.StateContainer;
import app.state.StateReducer;
import app.transitions.TextDirection;

import host.ScreenHost;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import mvp.ScreenAction;

import ui.BaseController;

/**
 * A presenter shown as a controller on the ScreenHost. Its model is made on construction; what it
 * puts to the view stays in view, by command, for the view to read.
 */
public abstract class BasePresenter extends BaseController {

    public final AppContext appComponent;
    public final CompositeDisposable subscriptions = disposables;
    public final Map<ViewCommand, Object> view = new EnumMap<>(ViewCommand.class);
    public TextDirection forcedDirection;
    public Object model;
    public StateReducer reducer;

    protected BasePresenter(AppContext ctx) {
        super((ScreenHost) ctx);
        appComponent = ctx;
        createModel();
    }

    public final SessionComponent component() {
        return component;
    }

    public void attach() {
        reducer = createReducer(new StateContainer());
    }

    public abstract StateReducer createReducer(StateContainer initState);

    public void createModel() {
    }

    public void handle(ScreenAction event) {
    }

    public TextDirection direction() {
        return forcedDirection != null ? forcedDirection : TextDirection.LEFT_TO_RIGHT;
    }

    public boolean isEnabled(String action) {
        return true;
    }

    public void showDocuments(Collection documents) {
    }

    public final void put(ViewCommand command, Object value) {
        view.put(command, value);
    }

    public final void dispatch(ViewCommand command) {
        put(command, Boolean.TRUE);
    }

    /** Has the view read direction() again. */
    public final void refresh() {
        put(ViewCommand.SET_DIRECTION, direction());
    }
}
