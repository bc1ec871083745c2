package topup;

import host.ScreenHost;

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

    public Object state;

    public OverviewController(ScreenHost host) {
        super(host);
    }

    public SourcePair store() {
        return sources;
    }
}
