package app.topup;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Kinds 15 (the status) and 17 (the driver) wrap a known value for the menu's state, which starts
 * with empty ones.
 */
public final class MenuFunctions implements Function {

    public final int kind;

    public MenuFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 15:
            case 17:
                return Optional.of(value);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
