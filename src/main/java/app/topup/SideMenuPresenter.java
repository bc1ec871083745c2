/*
 * Shows the side menu as an alert dialog that lists documents and can save them. The constructor
 * pushes the back-as-cross, edit and save flags to the view, and createModel builds a
 * SideMenuModel from the data module's state and repository. show stores the documents and the
 * save flag in the view, and build turns the stored documents into the dialog message. handle
 * answers three action ordinals itself and passes every other action to the base presenter.
 */
package app.topup;

import android.app.AlertDialog;

import base.ActionEvent;
import app.actions.ActionType;
import app.base.BasePresenter;
import app.commands.ViewCommand;
import app.core.AppContext;
import app.documents.SideMenuReducer;
import app.features.FeatureEntry;
import app.filters.CommonFunctions;
import app.interactors.PresenterActions;
import app.models.SideMenuModel;
import app.modules.DataModule;
import app.repository.Document;
import app.repository.DocumentSaveFunction;
import app.repository.SideMenuRepositoryImpl;
import app.repository.SideMenuState;
import mvp.ScreenAction;
import app.state.StateContainer;
import app.state.StateReducer;
import app.transitions.TextDirection;
import app.util.Checks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import java.util.Collection;
import java.util.stream.Collectors;

public final class SideMenuPresenter extends BasePresenter {

    /**
     * Read by direction only when forcedDirection is null; handle resets it to false.
     */
    public boolean rightToLeft;
    public final boolean backAsCross;

    public SideMenuPresenter(AppContext ctx, boolean editMode, boolean backAsCross, boolean saveMode) {

        super(ctx);

        this.backAsCross = backAsCross;

        put(ViewCommand.SHOW_BACK_AS_CROSS, backAsCross);
        put(ViewCommand.SET_EDIT_MODE, editMode);
        put(ViewCommand.SET_SAVE_MODE, saveMode);
    }

    @Override
    public final StateReducer createReducer(StateContainer initState) {
        // Unlike the main menu, this reducer is built on the initState it receives.
        return new SideMenuReducer(initState, 0);
    }

    @Override
    public final TextDirection direction() {

        TextDirection direction = forcedDirection;

        if (direction != null) return direction;

        return rightToLeft ? TextDirection.RIGHT_TO_LEFT : TextDirection.LEFT_TO_RIGHT;
    }

    @Override
    public final boolean isEnabled(String action) {
        // Reads the enabled flag of the feature entry stored for action. An action with no entry
        // makes get return null, and this line then throws.
        return ((FeatureEntry) ((SideMenuState) ((SideMenuModel) model).state).features.entries.get(action)).config.enabled;
    }

    @Override
    public final void handle(ScreenAction event) {

        switch (((ActionType) ((ActionEvent) event).type).ordinal()) {

            case 0:

                // With back shown as a cross, ordinal 0 asks the view to confirm logout; otherwise
                // it switches to left-to-right and refreshes.
                if (backAsCross) {
                    dispatch(ViewCommand.CONFIRM_LOGOUT);
                } else {

                    rightToLeft = false;

                    refresh();
                }

                break;

            case 10:
                appComponent.back();
                break;

            case 11: {

                final SideMenuState state = (SideMenuState) ((SideMenuModel) model).state;

                Observable documents = Observable.fromIterable(state.documents());
                ObservableFilter filter = new ObservableFilter<>(documents, new CommonFunctions(4));
                // Saves each document that passes the filter. With delayErrors false, the first
                // failed save ends the whole Completable with that error.
                Completable completable = new ObservableFlatMapCompletableCompletable<>(filter, new DocumentSaveFunction(state, 1), false);
                Consumer emptyConsumer = Functions.emptyConsumer();
                Action emptyAction = Functions.EMPTY_ACTION;
                // Runs the consumer on subscribe; all other lifecycle callbacks are no-ops.
                Completable withLifecycle = new CompletablePeek(completable, new SideMenuConsumer(this, 0), emptyConsumer, emptyAction, emptyAction, emptyAction, emptyAction);
                // PresenterActions(this, 22) runs once after completion, error or disposal of the
                // save chain.
                Disposable[] disposables = {new CompletableDoFinally(withLifecycle, new PresenterActions(this, 22)).subscribe()};
                subscriptions.addAll(disposables);
            }
            break;

            default:
                super.handle(event);
                break;
        }
    }

    @Override
    public final void createModel() {
        DataModule dataModule = component().graph.dataModule;
        SideMenuState state = (SideMenuState) dataModule.sideMenuStateProvider.get();
        Checks.checkNotNull(state);
        SideMenuRepositoryImpl repository = (SideMenuRepositoryImpl) dataModule.sideMenuRepositoryProvider.get();
        Checks.checkNotNull(repository);
        model = new SideMenuModel(state, repository);
    }

    /** It opens with its documents, which its dialog lists. */
    @Override
    public final void show() {
        showDocuments(((SideMenuModel) model).state.documents());
        super.show();
    }

    @Override
    protected final AlertDialog.Builder build(AlertDialog.Builder builder) {
        // Reads the collection that showDocuments stored and turns each document into "id: value",
        // joining the lines with newlines. For example, two documents give "a: 1\nb: 2", and an
        // empty collection gives an empty message.
        return builder.setMessage(((Collection<Document>) view.get(ViewCommand.SHOW_DOCUMENTS)).stream()
                .map(document -> document.id + ": " + document.value).collect(Collectors.joining("\n")));
    }

    @Override
    public final void showDocuments(Collection collection) {

        put(ViewCommand.SHOW_DOCUMENTS, collection);
        // The save flag is recomputed from the model each time a document collection is shown.
        put(ViewCommand.ENABLE_SAVE, ((SideMenuModel) model).isSaveEnabled(true));
    }
}
