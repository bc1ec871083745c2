package combiners;

import account.ValueHolder;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 0 gives the text that shows a ValueHolder's value.
 */
public final class ValueMapper implements Function<Object, Object> {

    public ValueMapper(int kind) {
    }

    @Override
    public Object apply(Object o) {
        return String.valueOf(((ValueHolder) o).value);
    }
}
