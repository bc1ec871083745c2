/*
 * Card payment data, handed whole to PaymentData.
 */
package cards;

import methods.PaymentData;

public final class CardData extends PaymentData {

    public CardData(Object data) {
        super(data);
    }
}
