package app.topup;

/**
 * The main menu's actions; the presenter reads them by ordinal, so keep the order.
 */
public enum MenuAction {
    TOP_UP,
    HISTORY,
    CARDS,
    PAYMENT_METHODS,
    LIMITS,
    HELP,
    RECOMMENDED,
}
