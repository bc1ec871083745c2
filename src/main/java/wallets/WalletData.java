/*
 * A PaymentData that hands the data it is given to its base.
 */
package wallets;

import methods.PaymentData;

public final class WalletData extends PaymentData {

    public WalletData(Object data) {
        super(data);
    }
}
