/*
 * Wraps a code string, and toString gives it bare, so Money prints as "5 EUR".
 */
package model;

/** An ISO 4217 currency code. */
public final class CurrencyCode {

    public final String code;

    public CurrencyCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
