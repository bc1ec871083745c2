package commands;

/** What a presenter tells its view to show. */
public enum ViewCommand {
    SET_CURRENCY,
    SHOW_BACK_AS_CROSS,
    SET_CONTINUE_BUTTON_TEXT,
    ENABLE_CONTINUE,
    HIDE_CARD,
    SET_TOP_UP_TYPE,
    SHOW_ERROR_MINIMAL_VALUE,
    SHOW_ERROR_TOP_UP_LIMIT,
    SHOW_ERROR_NO_METHODS,
}
