package widgetmodels;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * A button: its value is its label, or the drawable id of its icon; its state enables it. Presses
 * go to clicks.
 */
public final class ButtonWidget extends StatefulWidget {

    public final PublishSubject<ButtonWidget> clicks = PublishSubject.create();

    public ButtonWidget(ScreenModel model, Function<Activity, View> accessor) {
        super(model, accessor);
    }

    @Override
    protected void show(View view) {
        if (value instanceof Integer) {
            ((ImageView) view).setImageResource((Integer) value);
        } else if (value != null) {
            ((TextView) view).setText((CharSequence) value);
        }
        if (state.value != null) {
            view.setEnabled(state.value);
        }
        view.setOnClickListener(v -> clicks.onNext(this));
    }
}
