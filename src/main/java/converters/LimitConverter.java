package converters;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;

import model.CurrencyCode;
import model.Limit;
import model.Money;

/**
 * Turns the limits that a source gives into the bound for one currency: the limit for that
 * currency, else the fallback's amount.
 */
public final class LimitConverter implements Function {

    public final Limit fallback;
    public final CurrencyCode currency;

    public LimitConverter(Object source, Limit fallback, CurrencyCode currency, int kind) {
        this.fallback = fallback;
        this.currency = currency;
    }

    @Override
    public Object apply(Object limits) {
        for (Limit limit : (Collection<Limit>) limits) {
            if (limit.currency.equals(currency.code)) {
                return new Money(limit.amount, currency);
            }
        }
        return new Money(fallback.amount, currency);
    }
}
