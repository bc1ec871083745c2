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
import lists.ItemListController;
import mobilemoney.TopUpController;
import model.PhoneNumber;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import params.AdParams;
import params.FlowParams;
import payments.TopUpMethod;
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

@RunWith(RobolectricTestRunner.class)
public class ScreenFactoriesTest {

    private final ScreenFactory factory = new ScreenFactory(
            new NavigationModule(new ScreenHost(Robolectric.buildActivity(Activity.class).setup().get()), null), null, 0);

    private final PhoneNumber accountPhone = new PhoneNumber();

    private BaseController flow(Object selected, int kind) {
        return (BaseController) new FlowFactory(factory, new FlowParams(new Contact(accountPhone), new ValueHolder(selected)), kind).get();
    }

    @Test
    public void adFactoryPassesTrueOnlyForKindZero() {
        AdParams params = new AdParams();
        AdController first = (AdController) new AdFactory(factory, params, 0).get();
        assertTrue(first.flag);
        assertSame(params, first.params);
        assertSame(factory.host, first.host);
        assertFalse(((AdController) new AdFactory(factory, params, 3).get()).flag);
    }

    @Test
    public void listFactoryPicksControllerAndTransitionByKind() {
        List items = List.of("a", "b");
        BaseController picker = (BaseController) new ListFactory(factory, items, 0).get();
        assertSame(items, ((PickerController) picker).items);
        assertEquals(Transition.FADE, picker.transition);
        assertEquals(Transition.TO_BOTTOM, ((SelectionController) new ListFactory(factory, items, 1).get()).transition);
        assertNull(((SelectionController) new ListFactory(factory, items, 2).get()).transition);
        assertEquals(Transition.LEFT_TO_RIGHT, ((ChoiceController) new ListFactory(factory, items, 3).get()).transition);
        assertEquals(Transition.LEFT_TO_RIGHT, ((ItemListController) new ListFactory(factory, items, 7).get()).transition);
    }

    @Test
    public void flowFactoryPicksControllerByKind() {
        assertTrue(flow(null, 0) instanceof AdDetailsController);
        assertTrue(((EditController) flow(null, 2)).flag);
        assertEquals(Transition.LEFT_TO_RIGHT, ((DetailsController) flow(null, 3)).transition);
        assertEquals(Transition.TO_BOTTOM, ((NoteController) flow(null, 4)).transition);
        assertTrue(flow(null, 9) instanceof BalanceController);
    }

    @Test
    public void flowFactoryKindOneAsksForTheContactsPhoneWhenThereIsOne() {
        PhoneNumber contactPhone = new PhoneNumber();
        NumberController withContact = (NumberController) flow(new ContactEntry(new Contact(contactPhone)), 1);
        assertSame(accountPhone, withContact.accountPhone);
        assertSame(contactPhone, withContact.contactPhone);
        assertEquals(Transition.TO_BOTTOM, withContact.transition);
        assertNull(((NumberController) flow(new ContactEntry(null), 1)).contactPhone);
        assertNull(((NumberController) flow(null, 1)).contactPhone);
    }

    @Test
    public void mtnFactoryTopsUpByMtnUnlessGivenAMethod() {
        TopUpController mtn = (TopUpController) new MtnFactory(factory, accountPhone).get();
        assertEquals(TopUpMethod.BY_MTN, mtn.method);
        assertSame(accountPhone, mtn.phone);
        assertEquals(Transition.TO_BOTTOM, mtn.transition);
        assertNull(((TopUpController) new MtnFactory(factory, accountPhone, null).get()).method);
    }
}
