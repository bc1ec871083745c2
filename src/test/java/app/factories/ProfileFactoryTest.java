/*
 * Robolectric tests of ProfileFactory. Kind -1 with a ProfileFlow builds the profile picker, whose
 * shown list is checked for sorting, a trailing add entry and an untouched source list. Kinds 1
 * and 2 with the screen factory build the toggle and options screens.
 */
package app.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import app.topup.MenuActivity;
import flows.ProfileFlow;
import host.ScreenHost;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import model.Profile;
import model.ProfileList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import topup.OptionsController;
import topup.ToggleController;
import transitions.Transition;
import ui.SelectProfileController;

@RunWith(RobolectricTestRunner.class)
public class ProfileFactoryTest {

    private final ScreenHost host = Robolectric.buildActivity(MenuActivity.class).setup().get().host;

    private List<String> shown(List profiles, boolean canAdd, boolean flag) {
        // The list goes into the host's session state before the factory runs, so each call sees
        // the list and the canAdd flag it was given.
        host.component.state.profileList = new ProfileList(profiles, canAdd);
        ProfileFlow flow = new ProfileFlow(new ToggleController(host, false));
        // Kind -1 builds the picker; with the inputs used here, the null add entry appears only
        // when canAdd and flag are both true.
        SelectProfileController select = (SelectProfileController) new ProfileFactory(-1, flow, flag).get();
        // Every picker built by this helper must pop left to right.
        assertEquals(Transition.LEFT_TO_RIGHT, select.popTransition);
        List<String> names = new ArrayList<>();
        // A null entry stays null, so the add entry shows up in the returned names.
        for (Object profile : select.profiles) names.add(profile == null ? null : ((Profile) profile).name);
        return names;
    }

    @Test
    public void selectProfileRefusesNoneWarnsOnOneAndSortsACopy() {
        // A null profile list must make the factory throw.
        assertThrows(RuntimeException.class, () -> shown(null, true, true));

        assertEquals(Arrays.asList("solo"), shown(List.of(new Profile("solo")), true, false));
        // A single profile is shown as it is, but a warning is logged under the AppLog tag.
        assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(log -> log.type == Log.WARN));

        List<Profile> three = List.of(new Profile("b"), new Profile("A"), new Profile("c"));
        // The input b, A, c comes out sorted by name as A, b, c, and the add entry is last.
        assertEquals(Arrays.asList("A", "b", "c", null), shown(three, true, true));
        assertEquals(Arrays.asList("A", "b", "c"), shown(three, false, true));
        assertEquals(Arrays.asList("A", "b", "c"), shown(three, true, false));
        // The source list keeps its order, so the factory sorts a copy of it.
        assertEquals("b", three.get(0).name);
    }

    @Test
    public void kindsOneAndTwoBuildTheToggleAndOptions() {
        ScreenFactory screens = host.component.graph.screens.screenFactory();
        // Kind 1 gives an enabled ToggleController; kind 2 gives an enabled OptionsController that
        // slides in left to right.
        assertTrue(((ToggleController) new ProfileFactory(1, screens, true).get()).enabled);
        OptionsController options = (OptionsController) new ProfileFactory(2, screens, true).get();
        assertTrue(options.enabled);
        assertEquals(Transition.LEFT_TO_RIGHT, options.transition);
    }
}
