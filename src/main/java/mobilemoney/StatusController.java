package mobilemoney;

import android.app.AlertDialog;

import host.ScreenHost;

import app.accounts.PaymentAccount;

import com.lanviren.taxi.driver.R;

import ui.BaseController;

/** The MTN screen, where the driver confirms a mobile money account; gives back whether it is confirmed. */
public final class StatusController extends BaseController {

    public final PaymentAccount account;

    /** What the screen gives back when it closes. */
    public Object result;

    public StatusController(ScreenHost host, PaymentAccount account) {
        super(host);
        this.account = account;
    }

    @Override
    protected AlertDialog.Builder build(AlertDialog.Builder builder) {
        return builder.setMessage(account.id()).setPositiveButton(R.string.confirm, (d, w) -> result = true)
                .setNegativeButton(R.string.refuse, (d, w) -> result = false);
    }
}
