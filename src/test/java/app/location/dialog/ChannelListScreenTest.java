/*
 * Drives the channel list in SelectChannelsActivity by pushing ChannelsEvents into its screen's
 * events subject and checks the views that change. Clicks are checked as the actions recorded on
 * the screen's results stream. The observer for that stream is attached in start, before any test
 * clicks, so every action sent during a test is captured.
 */
package app.location.dialog;

import static app.location.dialog.ChannelListScreenTest.Provider.*;
import static app.ui.events.ChannelsAction.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import actions.ChannelsCommand;
import android.view.View;
import android.widget.*;
import app.ui.events.*;
import base.ActionEvent;
import catalog.Channel;
import channels.ChannelItem;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.SelectChannelsActivity;
import domain.FilterProvider;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.*;
import mvp.ScreenAction;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Kind 1: the channel list. */
@RunWith(RobolectricTestRunner.class)
public class ChannelListScreenTest {
    /**
     * Test-local providers given to the channels; their enum names become the prefix of each row
     * label.
     */
    enum Provider implements FilterProvider { TAXI, CARGO }

    private static final List<Channel> CHANNELS = List.of(
            new Channel("1", TAXI, "Airport", "North gate"),
            new Channel("2", TAXI, "City", null),
            new Channel("3", CARGO, "Freight", null));

    private SelectChannelsActivity activity;
    private TestObserver<ScreenAction> results;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(SelectChannelsActivity.class).setup().get();
        results = activity.screen.results.test();
    }

    /**
     * Wraps an action type and a payload in a ChannelsEvent, which is how each of these tests
     * feeds the screen.
     */
    private void push(ChannelsAction type, Object payload) {
        activity.screen.events.onNext(new ChannelsEvent(type, payload));
    }

    /**
     * Rows are the channel_list children in list order, each one a CheckBox.
     */
    private CheckBox row(int i) {
        return (CheckBox) ((LinearLayout) activity.findViewById(R.id.channel_list)).getChildAt(i);
    }

    @Test
    public void backAsCrossPicksTheIcon() {
        ImageButton close = activity.findViewById(R.id.close_button);
        push(SHOW_BACK_AS_CROSS, true);
        assertEquals(R.drawable.ic_cross, shadowOf(close.getDrawable()).getCreatedFromResId());
        push(SHOW_BACK_AS_CROSS, false);
        assertEquals(R.drawable.ic_arrow_left, shadowOf(close.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void channelsAreListedSelectedAndFlagged() {
        View warning = activity.findViewById(R.id.provider_warning);
        push(SHOW_CHANNELS, new FilterState(TAXI, CHANNELS, Set.of("1", "3")));
        // A label is the provider name, a colon, the channel name, and then a middle dot with the
        // second field only when that field is not null, as City shows.
        String[] labels = {"TAXI: Airport · North gate", "TAXI: City", "CARGO: Freight"};
        for (int i = 0; i < 3; i++) {
            assertEquals(labels[i], row(i).getText().toString());
            // The selected ids {1, 3} leave only row index 1 (id 2) unchecked. Only row 2, the
            // CARGO channel in a TAXI state, is drawn in the warning colour.
            assertEquals(i != 1, row(i).isChecked());
            assertEquals(i == 2, row(i).getCurrentTextColor() == activity.getColor(R.color.warning));
        }
        assertEquals(View.VISIBLE, warning.getVisibility());
        // The list is rebuilt with two rows rather than appended to, and with no CARGO channel
        // left the warning hides.
        push(SHOW_CHANNELS, new FilterState(TAXI, CHANNELS.subList(0, 2), Set.of()));
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.channel_list)).getChildCount());
        assertEquals(View.GONE, warning.getVisibility());
    }

    @Test
    public void progressShowsAndHidesTheOverlay() {
        TextView overlay = activity.findViewById(R.id.busy_overlay);
        push(SHOW_PROGRESS, true);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(activity.getString(R.string.busy), overlay.getText().toString());
        push(SHOW_PROGRESS, false);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void closeSaveAndChannelPressesFeedTheActions() {
        push(SHOW_CHANNELS, new FilterState(TAXI, CHANNELS, Set.of()));
        activity.findViewById(R.id.close_button).performClick();
        activity.findViewById(R.id.save_button).performClick();
        row(1).performClick();
        assertEquals(List.of(ChannelsCommand.EXIT, ChannelsCommand.SAVE, ChannelsCommand.SELECT),
                results.values().stream().map(a -> ((ActionEvent) a).type).toList());
        // The third action comes from the row 1 click, and its payload carries that row's channel
        // id 2.
        assertEquals("2", ((ChannelItem) ((ActionEvent) results.values().get(2)).payload).id);
    }
}
