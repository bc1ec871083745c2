package app.actions;

/**
 * The main screen's actions; DriverMainPresenter matches them by ordinal.
 */
public enum MainActionType {
    CLOSE,
    SET_HEATMAP,
    SET_DRIVERS_CONTROL,
    SET_ONLINE,
    ON_THE_WAY,
    TOGGLE_TRAFFIC,
    SOS,
    SELECT_CHANNELS,
    SCHEDULED_JOBS,
    OPEN_JOBS,
    OPEN_NOTIFICATIONS,
    OPEN_JOBS_WHEN_FREE,
    ORDER_WARNING_CLOSED,
    ADD_TO_CALENDAR,
    SIGNAL,
    NOTIFICATION_SETTINGS,
}
