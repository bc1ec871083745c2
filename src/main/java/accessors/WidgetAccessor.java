/*
 * Looks up one view of the location services screen in the given activity, picking the id by kind:
 * 23 gives the title, 24 the secondary text, 25 the description and 26 the primary button.
 */
package accessors;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.driver.R;

import java.util.function.Function;

/**
 * Finds a widget of the location services screen on it, by kind.
 */
public final class WidgetAccessor implements Function<Activity, View> {

    public final int kind;

    public WidgetAccessor(int kind) {
        this.kind = kind;
    }

    @Override
    public View apply(Activity screen) {
        switch (this.kind) {
            case 23:
                return screen.findViewById(R.id.title);
            case 24:
                return screen.findViewById(R.id.secondary_text);
            case 25:
                return screen.findViewById(R.id.description);
            case 26:
                return screen.findViewById(R.id.primary_button);
            // Any kind outside 23 to 26 lands here and yields the exit button; findViewById
            // returns null when the layout lacks the id.
            default:
                return screen.findViewById(R.id.exit_button);
        }
    }
}
