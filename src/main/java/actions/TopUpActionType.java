package actions;

/** What the amount screen's view asks for; TopUpAmountPresenter dispatches by ordinal. */
public enum TopUpActionType {
    CLOSE,
    CHANGE_METHOD,
    AMOUNT_CHANGED,
    CONTINUE,
    TEXT_CHANGED,
}
