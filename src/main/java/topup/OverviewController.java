package topup;

import host.ScreenHost;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

import sources.SourcePair;

import stores.PrimaryStore;
import stores.SecondaryStore;

import ui.BaseController;

/**
 * The top-up overview. It shows the latest state that TripleCombiner(18) makes of its store's
 * selection and of its primary and secondary stores.
 */
public final class OverviewController extends BaseController {

    public final SourcePair sources = new SourcePair(new PrimaryStore(), new SecondaryStore());

    public final Store store = new Store();

    public Object state;

    public OverviewController(ScreenHost host) {
        super(host);
    }

    public Store store() {
        return store;
    }

    /** What the overview has selected, empty until something is. */
    public static final class Store {

        public final BehaviorSubject<Optional<Object>> selectionSubject = BehaviorSubject.createDefault(Optional.empty());
    }
}
