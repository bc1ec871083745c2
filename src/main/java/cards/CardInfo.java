package cards;

import app.accounts.PaymentAccount;
import app.enums.CardStatus;

/** A stored card: its masked number, its state and the payment account it belongs to. */
public class CardInfo {

    public final String id;
    public final CardStatus status;
    public final PaymentAccount accountId;

    public CardInfo(String id, CardStatus status, PaymentAccount accountId) {
        this.id = id;
        this.status = status;
        this.accountId = accountId;
    }

    @Override
    public String toString() {
        return id;
    }
}
