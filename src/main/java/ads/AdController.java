package ads;

import host.ScreenHost;

import params.AdParams;

import ui.BaseController;

/**
 * Stand-in for the ad service: a plain screen that holds what it was asked to show and shows no ad.
 */
public final class AdController extends BaseController {

    public final AdParams params;
    public final boolean flag;

    public AdController(ScreenHost host, AdParams params, boolean flag) {
        super(host);
        this.params = params;
        this.flag = flag;
    }
}
