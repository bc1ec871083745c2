package app.topup;

import app.pages.Page;

import host.ScreenHost;

/** Tells the driver that the device's clock is off by more than three minutes. */
public final class TimeMismatchPage extends Page {

    public TimeMismatchPage(ScreenHost host) {
        super(host, "TimeMismatchPage");
    }
}
