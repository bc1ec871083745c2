package controls;

import android.app.Activity;
import android.view.View;

import java.util.function.Function;

import widgetmodels.ScreenModel;

/**
 * A widget of a ScreenModel: its value, and the accessor that finds its view on the screen.
 */
public abstract class ValueControl {

    public final ScreenModel model;

    public final Function<Activity, View> accessor;

    public Object value;

    protected ValueControl(ScreenModel model, Function<Activity, View> accessor) {
        this.model = model;
        this.accessor = accessor;
        model.widgets.add(this);
    }

    public void setValue(Object value) {
        this.value = value;
        render();
    }

    public void render() {
        Object screen = model.viewSlot.view;
        if (screen != null) {
            show(accessor.apply((Activity) screen));
        }
    }

    protected abstract void show(View view);
}
