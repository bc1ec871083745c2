package widgetmodels;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.function.Function;

/**
 * A text; its state shows or hides it. A null value leaves the layout's text.
 */
public final class TextWidget extends StatefulWidget {

    public TextWidget(ScreenModel model, Function<Activity, View> accessor) {
        super(model, accessor);
    }

    @Override
    protected void show(View view) {
        if (value != null) {
            ((TextView) view).setText((CharSequence) value);
        }
        if (state.value != null) {
            view.setVisibility(state.value ? View.VISIBLE : View.GONE);
        }
    }
}
