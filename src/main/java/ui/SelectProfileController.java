package ui;

import app.logging.AppLog;

import host.ScreenHost;

import java.util.List;

import profiles.ProfileMode;

/**
 * The screen where the driver picks a profile; a null entry is the "add" one.
 */
public final class SelectProfileController extends BaseController {

    public final AppLog logger = AppLog.INSTANCE;
    public List profiles;

    public SelectProfileController(ScreenHost host) {
        super(host);
    }

    public void show(ProfileMode mode, List profiles) {
        this.profiles = profiles;
    }
}
