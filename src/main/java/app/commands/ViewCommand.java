package app.commands;

/**
 * What a presenter puts to its view.
 */
public enum ViewCommand {
    SHOW_BACK_AS_CROSS,
    SET_EDIT_MODE,
    SET_SAVE_MODE,
    SET_DIRECTION,
    CONFIRM_LOGOUT,
    SHOW_DOCUMENTS,
    ENABLE_SAVE,
    SHOW_PROGRESS,
}
