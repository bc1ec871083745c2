/*
 * App-side card info that adds nothing to cards.CardInfo; it passes id, status and account
 * straight up.
 */
package app.cards;

import app.accounts.PaymentAccount;
import app.enums.CardStatus;

public final class CardInfo extends cards.CardInfo {

    public CardInfo(String id, CardStatus status, PaymentAccount accountId) {
        super(id, status, accountId);
    }
}
