package mappers;

import actions.LocationCommand;
import actions.LocationCommandEvent;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a bound button's command into its event; kind 10 for the location services screen.
 */
public final class EventMapper implements Function<Object, Object> {

    public EventMapper(int kind) {
    }

    @Override
    public Object apply(Object command) {
        return new LocationCommandEvent((LocationCommand) command, null);
    }
}
