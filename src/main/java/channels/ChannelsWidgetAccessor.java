/*
 * Maps a kind number to one view id of the channel list layout and looks that id up on the given
 * activity. Kinds 4 and 5 serve the close button and busy overlay that ChannelsViewModel builds; 0
 * to 3 serve the widgets that the presenter fills in.
 */
package channels;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.driver.R;

import java.util.function.Function;

/**
 * Finds a widget of the channel list on its screen, by kind.
 */
public final class ChannelsWidgetAccessor implements Function<Activity, View> {

    public final int kind;

    public ChannelsWidgetAccessor(int kind) {
        this.kind = kind;
    }

    @Override
    public View apply(Activity screen) {
        switch (this.kind) {
            case 0:
                // findViewById gives null if the activity's layout lacks the id.
                return screen.findViewById(R.id.header);
            case 1:
                return screen.findViewById(R.id.provider_warning);
            case 2:
                return screen.findViewById(R.id.channel_list);
            case 3:
                return screen.findViewById(R.id.save_button);
            case 4:
                return screen.findViewById(R.id.close_button);
            default:
                // Kind 5 lands here, and so does any number outside 0 to 4.
                return screen.findViewById(R.id.busy_overlay);
        }
    }
}
