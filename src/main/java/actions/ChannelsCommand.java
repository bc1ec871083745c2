package actions;

/**
 * What the user asks for on the channel list; SELECT carries the pressed channels.ChannelItem.
 */
public enum ChannelsCommand {
    EXIT,
    SAVE,
    SELECT,
}
