package converters;

import actions.ChannelsCommand;
import actions.ChannelsCommandEvent;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a bound button's command into its event; kind 14 for the channel list.
 */
public final class EventConverter implements Function<Object, Object> {

    public EventConverter(int kind) {
    }

    @Override
    public Object apply(Object command) {
        return new ChannelsCommandEvent((ChannelsCommand) command, null);
    }
}
