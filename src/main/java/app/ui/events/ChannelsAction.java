/*
 * Declares three constants; the enum carries no state, only identity and ordinal.
 */
package app.ui.events;

public enum ChannelsAction {
  SHOW_BACK_AS_CROSS,
  SHOW_CHANNELS,
  SHOW_PROGRESS,
}
