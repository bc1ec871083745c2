/*
 * Tests SideMenuPresenter opened as a profile screen through the ScreenFactory. The presenter
 * records each view command in its view map, and the tests read that map together with the
 * backend's documents and the host's top screen.
 */
package app.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.actions.ActionType;
import app.commands.ViewCommand;
import app.factories.ProfileFactory;
import app.factories.ScreenFactory;
import app.models.SideMenuModel;
import app.repository.Document;
import app.transitions.TextDirection;
import base.ActionEvent;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import transitions.Transition;

@RunWith(RobolectricTestRunner.class)
public class SideMenuPresenterTest {

    private MenuActivity activity;
    private SideMenuPresenter menu;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        activity.backend.documents.put("license", "A1");
        activity.backend.documents.put("insurance", "B1");
        activity.backend.features.put("documents", true);
        activity.backend.features.put("wallet", false);
        ScreenFactory screens = activity.host.component.graph.screens.screenFactory();
        // Opening with an identity mapper pushes the presenter onto the host, after documents and
        // features were put on the backend.
        screens.open(activity, new ProfileFactory(0, screens, true), controller -> controller).subscribe();
        menu = (SideMenuPresenter) activity.host.top();
    }

    /**
     * Opening sets edit mode without save and shows the documents as name: value lines in a
     * dialog, with a left-to-right transition. BACK pops it from the host.
     */
    @Test
    public void opensWithItsModesAndGoesBack() {
        assertEquals(Map.of(ViewCommand.SHOW_BACK_AS_CROSS, false, ViewCommand.SET_EDIT_MODE, true, ViewCommand.SET_SAVE_MODE, false,
                ViewCommand.SHOW_DOCUMENTS, ((SideMenuModel) menu.model).state.documents(), ViewCommand.ENABLE_SAVE, false), menu.view);
        assertEquals("license: A1\ninsurance: B1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(Transition.LEFT_TO_RIGHT, menu.transition);
        menu.handle(new ActionEvent(ActionType.BACK, null));
        assertNull(activity.host.top());
    }

    /**
     * Only the document changed through edit is saved; assigning value directly leaves insurance
     * at B1 on the backend. After saving, the documents are shown again with save and progress
     * off.
     */
    @Test
    public void savesTheChangedDocumentsOnly() {
        List<Document> documents = ((SideMenuModel) menu.model).state.documents();
        documents.get(0).edit("A2");
        documents.get(1).value = "B2";
        menu.handle(new ActionEvent(ActionType.SAVE, null));
        assertEquals(Map.of("license", "A2", "insurance", "B1"), activity.backend.documents);
        assertEquals(documents, menu.view.get(ViewCommand.SHOW_DOCUMENTS));
        assertEquals(false, menu.view.get(ViewCommand.ENABLE_SAVE));
        assertEquals(false, menu.view.get(ViewCommand.SHOW_PROGRESS));
    }

    /**
     * A presenter built with these flags asks to confirm logout on navigation. The right-to-left
     * menu instead gets its direction reset to left-to-right and asks nothing.
     */
    @Test
    public void navigationAsksToLogOutWithACrossElseResetsTheDirection() {
        SideMenuPresenter withCross = new SideMenuPresenter(activity.host, false, true, false);
        withCross.handle(new ActionEvent(ActionType.NAVIGATION_CLICKED, null));
        assertEquals(true, withCross.view.get(ViewCommand.CONFIRM_LOGOUT));

        menu.rightToLeft = true;
        menu.handle(new ActionEvent(ActionType.NAVIGATION_CLICKED, null));
        assertEquals(TextDirection.LEFT_TO_RIGHT, menu.view.get(ViewCommand.SET_DIRECTION));
        assertFalse(menu.view.containsKey(ViewCommand.CONFIRM_LOGOUT));
    }

    /**
     * Reads the feature map put on the backend in setUp.
     */
    @Test
    public void isEnabledReadsTheFeatureMap() {
        assertTrue(menu.isEnabled("documents"));
        assertFalse(menu.isEnabled("wallet"));
    }
}
