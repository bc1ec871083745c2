package widgetmodels;

import android.app.Activity;
import android.view.View;

import controls.ValueControl;

import java.util.function.Function;

/**
 * A widget with an on/off state besides its value; null until set.
 */
public abstract class StatefulWidget extends ValueControl {

    public final State state = new State();

    protected StatefulWidget(ScreenModel model, Function<Activity, View> accessor) {
        super(model, accessor);
    }

    public final class State {

        public Boolean value;

        public void set(Boolean value) {
            this.value = value;
            render();
        }
    }
}
