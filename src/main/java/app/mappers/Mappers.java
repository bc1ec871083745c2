package app.mappers;

import app.model.DriverStatus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** Kind 20 reads a stored status name; kind 21 passes a value on as an observable. */
public final class Mappers<R> implements Function<Object, R> {

    public final int kind;

    public Mappers(int kind) {
        this.kind = kind;
    }

    @Override
    public R apply(Object value) {
        return (R) map(value);
    }

    private Object map(Object value) {
        switch (kind) {
            case 20:
                return DriverStatus.valueOf((String) value);
            default:
                return Observable.just(value);
        }
    }
}
