package app.mapping;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Kind 28: the balance that the wallet store holds, if it is loaded.
 */
public final class ValueFunctions implements Function {

    public final int kind;

    public ValueFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 28:
                return (Optional) value;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
