/*
 * A ScreenModel with three text widgets and two button widgets for the location services screen.
 * Each widget stays null until it is set, and the base keeps the presenter's context and view
 * slot.
 */
package viewmodels;

import presenters.DialogPresenter;

import widgetmodels.ButtonWidget;
import widgetmodels.ScreenModel;
import widgetmodels.TextWidget;

/**
 * The location services screen; its presenter's createModel sets the widgets.
 */
public final class LocationServicesViewModel extends ScreenModel {

    public TextWidget titleText;

    public TextWidget secondaryText;

    public TextWidget descriptionText;

    public ButtonWidget primaryButton;

    public ButtonWidget exitButton;

    public LocationServicesViewModel(DialogPresenter presenter) {
        super(presenter);
    }
}
