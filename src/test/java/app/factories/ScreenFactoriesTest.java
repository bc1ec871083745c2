/*
 * Robolectric tests of the screen factories, all built on one ScreenFactory. Each test asks a
 * factory for a screen by kind and checks the controller's class, the transition it is given, and
 * that the arguments reach the controller as the very same objects. The flow helper wraps a
 * selected value in FlowParams whose contact holds accountPhone, so the tests can tell the
 * account's phone from a contact's phone.
 */
package app.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import account.Contact;
import account.ContactEntry;
import account.ValueHolder;
import ads.AdController;
import ads.AdDetailsController;
import android.app.Activity;
import host.ScreenHost;
import java.util.List;
import java.util.function.IntFunction;
import lists.ItemListController;
import mobilemoney.TopUpController;
import model.ContactDetails;
import model.PhoneNumber;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import params.AdParams;
import params.FlowParams;
import payments.TopUpMethod;
import prediction.MessageController;
import prediction.NumberController;
import prediction.PickerController;
import topup.BalanceController;
import topup.ChoiceController;
import topup.DetailsController;
import topup.EditController;
import topup.NoteController;
import topup.SelectionController;
import transitions.Transition;
import ui.BaseController;
import ui.ContactController;
import ui.ContactReason;

@RunWith(RobolectricTestRunner.class)
public class ScreenFactoriesTest {

    /**
     * A single factory on a real activity's host serves all tests; the ad test expects the
     * controllers to share its host.
     */
    private final ScreenFactory factory = new ScreenFactory(
            new NavigationModule(new ScreenHost(Robolectric.buildActivity(Activity.class).setup().get()), null), null, 0);

    /**
     * A fresh object, so assertSame can tell the account's phone apart from a contact's phone.
     */
    private final PhoneNumber accountPhone = new PhoneNumber();

    /**
     * Builds the flow screen of the given kind from FlowParams that carry the account contact and
     * the selected value.
     */
    private BaseController flow(Object selected, int kind) {
        return (BaseController) new FlowFactory(factory, new FlowParams(new Contact(accountPhone), new ValueHolder(selected)), kind).get();
    }

    @Test
    public void adFactoryPassesTrueOnlyForKindZero() {
        AdParams params = new AdParams();
        // Kind 0 sets flag, keeps the same params and uses the factory's host; kind 3 serves as
        // the non-zero kind that must leave flag false.
        AdController first = (AdController) new AdFactory(factory, params, 0).get();
        assertTrue(first.flag);
        assertSame(params, first.params);
        assertSame(factory.host, first.host);
        assertFalse(((AdController) new AdFactory(factory, params, 3).get()).flag);
    }

    @Test
    public void listFactoryPicksControllerAndTransitionByKind() {
        List items = List.of("a", "b");
        // Kinds map to: 0, a PickerController that fades in; 1, a SelectionController from the
        // bottom; 2, a SelectionController with no transition; 3, a ChoiceController, and 7, an
        // ItemListController, both left to right.
        BaseController picker = (BaseController) new ListFactory(factory, items, 0).get();
        assertSame(items, ((PickerController) picker).items);
        assertEquals(Transition.FADE, picker.transition);
        assertEquals(Transition.TO_BOTTOM, ((SelectionController) new ListFactory(factory, items, 1).get()).transition);
        SelectionController selection = (SelectionController) new ListFactory(factory, items, 2).get();
        // Kind 2 differs from kind 1 only in leaving transition null.
        assertNull(selection.transition);
        assertSame(items, selection.items);
        ChoiceController choice = (ChoiceController) new ListFactory(factory, items, 3).get();
        assertEquals(Transition.LEFT_TO_RIGHT, choice.transition);
        assertSame(items, choice.items);
        ItemListController itemList = (ItemListController) new ListFactory(factory, items, 7).get();
        assertEquals(Transition.LEFT_TO_RIGHT, itemList.transition);
        assertSame(items, itemList.items);
    }

    @Test
    public void flowFactoryPicksControllerByKindAndHandsItTheParams() {
        FlowParams params = new FlowParams(new Contact(accountPhone), new ValueHolder(null));
        // Each call builds a new controller from the one shared params.
        IntFunction<Object> build = kind -> new FlowFactory(factory, params, kind).get();
        // Kinds 0, 3, 4 and 9 give the AdDetails, Details, Note and Balance controllers, each
        // holding the same params.
        assertSame(params, ((AdDetailsController) build.apply(0)).params);
        EditController edit = (EditController) build.apply(2);
        // Kind 2 gives an EditController with flag set.
        assertTrue(edit.flag);
        assertSame(params, edit.params);
        DetailsController details = (DetailsController) build.apply(3);
        assertEquals(Transition.LEFT_TO_RIGHT, details.transition);
        assertSame(params, details.params);
        NoteController note = (NoteController) build.apply(4);
        // Details slides left to right, while Note comes in from the bottom.
        assertEquals(Transition.TO_BOTTOM, note.transition);
        assertSame(params, note.params);
        assertSame(params, ((BalanceController) build.apply(9)).params);
    }

    @Test
    public void consentAndDualStringFactoriesHandOnWhatTheyAreGiven() {
        ContactDetails details = new ContactDetails();
        // ConsentFactory kind 1 gives a ContactController with reason GET_IN_TOUCH and the given
        // details.
        ContactController contact = (ContactController) new ConsentFactory(factory, details, 1).get();
        assertSame(details, contact.details);
        assertEquals(ContactReason.GET_IN_TOUCH, contact.reason);
        // DualStringFactory kind 0 keeps the second string, here Later, as the MessageController's
        // second.
        assertEquals("Later", ((MessageController) new DualStringFactory(factory, "Now", "Later", 0).get()).second);
    }

    @Test
    public void flowFactoryKindOneAsksForTheContactsPhoneWhenThereIsOne() {
        PhoneNumber contactPhone = new PhoneNumber();
        // With a contact that has a phone, the number screen holds both phones and comes in from
        // the bottom.
        NumberController withContact = (NumberController) flow(new ContactEntry(new Contact(contactPhone)), 1);
        assertSame(accountPhone, withContact.accountPhone);
        assertSame(contactPhone, withContact.contactPhone);
        assertEquals(Transition.TO_BOTTOM, withContact.transition);
        // An entry without a contact, and no selection at all, both leave contactPhone null
        // instead of failing.
        assertNull(((NumberController) flow(new ContactEntry(null), 1)).contactPhone);
        assertNull(((NumberController) flow(null, 1)).contactPhone);
    }

    @Test
    public void mtnFactoryTopsUpByMtnUnlessGivenAMethod() {
        // The two-argument factory defaults the method to BY_MTN and slides in from the bottom.
        TopUpController mtn = (TopUpController) new MtnFactory(factory, accountPhone).get();
        assertEquals(TopUpMethod.BY_MTN, mtn.method);
        assertSame(accountPhone, mtn.phone);
        assertEquals(Transition.TO_BOTTOM, mtn.transition);
        // Passing null as the method keeps it null rather than falling back to BY_MTN.
        assertNull(((TopUpController) new MtnFactory(factory, accountPhone, null).get()).method);
    }
}
