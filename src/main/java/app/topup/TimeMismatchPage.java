package app.topup;

import android.app.AlertDialog;

import app.pages.Page;

import com.lanviren.taxi.driver.R;

import host.ScreenHost;

/** Tells the driver that the device's clock is off by more than three minutes. */
public final class TimeMismatchPage extends Page {

    public TimeMismatchPage(ScreenHost host) {
        super(host, "TimeMismatchPage");
    }

    @Override
    protected AlertDialog.Builder build(AlertDialog.Builder builder) {
        return builder.setMessage(R.string.time_mismatch_message);
    }
}
