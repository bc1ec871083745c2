package converters;

import actions.ChannelsCommand;
import actions.ChannelsCommandEvent;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a bound button's command into its event; kind 14 for the channel list.
 */
public final class EventConverter implements Function<Object, Object> {

    public final int kind;

    public EventConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object command) {
        switch (this.kind) {
            case 14:
                return new ChannelsCommandEvent((ChannelsCommand) command, null);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
