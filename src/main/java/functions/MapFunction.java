package functions;

import actions.ChannelsCommand;
import actions.ChannelsCommandEvent;

import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 11: a pressed channel of the channel list becomes a SELECT event.
 */
public final class MapFunction implements Function<Object, Object> {

    public MapFunction(int kind) {
    }

    @Override
    public Object apply(Object item) {
        return new ChannelsCommandEvent(ChannelsCommand.SELECT, item);
    }
}
