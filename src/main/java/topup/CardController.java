package topup;

import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import app.accounts.PaymentAccount;
import app.cards.CardInfo;
import app.enums.CardStatus;

import com.lanviren.taxi.driver.R;

import host.ScreenHost;

import java.util.List;

import ui.BaseController;

/** The card screen, where the driver adds a card; gives back the card. */
public final class CardController extends BaseController {

    public final boolean forTopUp;
    public List accounts;

    /** What the screen gives back when it closes. */
    public Object result;

    public CardController(ScreenHost host, boolean forTopUp) {
        super(host);
        this.forTopUp = forTopUp;
    }

    /** Takes the card number; the card, known by its last four digits, joins the first account. */
    @Override
    protected AlertDialog.Builder build(AlertDialog.Builder builder) {
        EditText number = new EditText(host.activity);
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        return builder.setView(number).setPositiveButton(R.string.confirm, (d, w) -> {
            String digits = number.getText().toString();
            if (!digits.isEmpty()) {
                result = new CardInfo(digits.substring(Math.max(0, digits.length() - 4)), CardStatus.ACCEPTED,
                        accounts == null || accounts.isEmpty() ? null : (PaymentAccount) accounts.get(0));
            }
        });
    }
}
