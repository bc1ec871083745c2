package app.actions;

/**
 * The side menu's actions; the presenter reads them by ordinal, so keep the order.
 */
public enum ActionType {
    NAVIGATION_CLICKED,
    OPEN_PROFILE,
    OPEN_DOCUMENTS,
    OPEN_VEHICLE,
    OPEN_WALLET,
    OPEN_HISTORY,
    OPEN_RATING,
    OPEN_SETTINGS,
    OPEN_SUPPORT,
    OPEN_ABOUT,
    BACK,
    SAVE,
}
