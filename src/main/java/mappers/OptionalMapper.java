package mappers;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Kind 28 passes a store's Optional on as it is, so that an empty store emits nothing.
 */
public final class OptionalMapper implements Function<Object, Optional<?>> {

    public OptionalMapper(int kind) {
    }

    @Override
    public Optional<?> apply(Object o) {
        return (Optional<?>) o;
    }
}
