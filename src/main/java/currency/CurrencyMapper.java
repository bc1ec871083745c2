package currency;

import java.util.Currency;
import java.util.Locale;

import model.CurrencyCode;

public final class CurrencyMapper {

    /** The currency of a region given as an ISO 3166 country code. */
    public static CurrencyCode fromRegion(String region) {
        return new CurrencyCode(Currency.getInstance(new Locale("", region)).getCurrencyCode());
    }
}
