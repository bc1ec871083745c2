package presenters;

import dialogs.ButtonStyle;
import dialogs.DialogButton;
import dialogs.DialogExtras;
import dialogs.DialogView;

import icons.Icons;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import mvp.ScreenAction;
import mvp.ScreenContext;

import texts.AppStrings;

import widgetmodels.ScreenModel;

/**
 * A presenter whose screen shows a model and dialogs. Its view attaches with attach(view), which
 * builds the model the first time and shows it; handleAction changes the model, actions() is what
 * the user asks for.
 */
public abstract class DialogPresenter {

    public final ScreenContext context;

    // The AlertDialog theme of showMessage's dialogs.
    public final int dialogTheme;

    public final ViewSlot viewSlot = new ViewSlot();

    public final DialogTracker dialogTracker = new DialogTracker();

    public final Supplier<AppStrings> strings;

    public final Icons icons = new Icons();

    public ScreenModel model;

    protected DialogPresenter(ScreenContext context, int dialogTheme) {
        this.context = context;
        this.dialogTheme = dialogTheme;
        this.strings = () -> new AppStrings(context.context.getResources());
    }

    public abstract void handleAction(ScreenAction action);

    public abstract Observable actions();

    public abstract ScreenModel createModel();

    public void attach(Object view) {
        if (model == null) {
            model = createModel();
        }
        viewSlot.view = view;
        model.render();
    }

    public void detach() {
        viewSlot.view = null;
    }

    public Optional<Object> currentView() {
        return Optional.ofNullable(viewSlot.view);
    }

    public AppStrings policyTexts() {
        return strings.get();
    }

    /**
     * A message with one OK button.
     */
    public void showMessage(String tag, String title, CharSequence message) {
        DialogButton ok = new DialogButton(context.context.getString(android.R.string.ok), ButtonStyle.PRIMARY);
        showDialog(tag, dialogTheme, title, message, Collections.singletonList(ok), null);
    }

    /**
     * Shown only while a view is attached, and not again while the same tag is open.
     */
    public void showDialog(String tag, int theme, String title, CharSequence message, List<DialogButton> buttons,
            DialogExtras extras) {
        Object view = viewSlot.view;
        if (view != null && dialogTracker.show(tag)) {
            ((DialogView) view).showDialog(tag, theme, title, message, buttons, extras);
        }
    }

    public void onDialogButton(String tag, DialogButton button, DialogExtras extras) {
        dialogTracker.onButton(tag, button);
    }
}
