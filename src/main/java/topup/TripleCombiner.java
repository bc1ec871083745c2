package topup;

import io.reactivex.rxjava3.functions.Function3;

import java.util.List;

/**
 * Kind 18 makes the overview's state of the selection, the primary text pair and the primary
 * value pair, each an Optional, in that order.
 */
public final class TripleCombiner implements Function3<Object, Object, Object, Object> {

    public TripleCombiner(int kind) {
    }

    @Override
    public Object apply(Object selection, Object text, Object value) {
        return List.of(selection, text, value);
    }
}
