package prediction;

import android.app.AlertDialog;
import android.widget.EditText;

import host.ScreenHost;

import app.accounts.PaymentAccount;

import com.lanviren.taxi.driver.R;

import ui.BaseController;

/** The Fawry screen, where the driver enters the reference of an account; gives back the reference. */
public final class InputController extends BaseController {

    public final PaymentAccount account;

    /** What the screen gives back when it closes. */
    public Object result;

    public InputController(ScreenHost host, PaymentAccount account) {
        super(host);
        this.account = account;
    }

    @Override
    protected AlertDialog.Builder build(AlertDialog.Builder builder) {
        EditText reference = new EditText(host.activity);
        return builder.setMessage(account.id()).setView(reference)
                .setPositiveButton(R.string.confirm, (d, w) -> result = reference.getText().toString());
    }
}
