package app.balance;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 1: whether a balance needs a top-up (it is below zero).
 */
public final class BalanceFunctions implements Function {

    public final int kind;

    public BalanceFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object balance) {
        switch (kind) {
            case 1:
                return (Long) balance < 0;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
