package mappers;

import actions.LocationCommand;
import actions.LocationCommandEvent;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a bound button's command into its event; kind 10 for the location services screen.
 */
public final class EventMapper implements Function<Object, Object> {

    public final int kind;

    public EventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object command) {
        switch (this.kind) {
            case 10:
                return new LocationCommandEvent((LocationCommand) command, null);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
