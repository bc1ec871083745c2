package base;

import mvp.ScreenAction;

/**
 * A screen event: the action that it names and the data that goes with it.
 */
public class ActionEvent implements ScreenAction {

    public final Enum type;

    public final Object payload;

    public ActionEvent(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
