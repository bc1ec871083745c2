package app.ui.events;

/**
 * What the main menu's events are about; the menu screen reads them by ordinal, so keep the order.
 */
public enum MainAction {
    /** A menu action was chosen: the payload is the action. */
    MENU_ACTION,
    /** The side menu hint was shown, or not: the payload is a Boolean. */
    SIDE_MENU_HINT_SHOWN,
}
