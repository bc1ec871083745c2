package widgetmodels;

import controls.ValueControl;

import java.util.ArrayList;
import java.util.List;

import mvp.ScreenContext;

import presenters.DialogPresenter;
import presenters.ViewSlot;

/**
 * The values that a screen shows. Each widget keeps its value and shows it on the presenter's
 * attached view, then and whenever it changes.
 */
public class ScreenModel {

    public final ScreenContext host;

    public final ViewSlot viewSlot;

    public final List<ValueControl> widgets = new ArrayList<>();

    public ScreenModel(DialogPresenter presenter) {
        this.host = presenter.context;
        this.viewSlot = presenter.viewSlot;
    }

    public void render() {
        for (ValueControl widget : widgets) {
            widget.render();
        }
    }
}
