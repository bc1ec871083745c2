package host;

import android.app.Activity;

import app.core.AppContext;

import java.util.ArrayDeque;
import java.util.Deque;

import ui.BaseController;

/**
 * The activity that shows the app's controllers, and the stack of controllers open on it, the
 * top one showing.
 */
public class ScreenHost extends AppContext {

    public final Activity activity;

    public final Deque<BaseController> stack = new ArrayDeque<>();

    public ScreenHost(Activity activity) {
        this.activity = activity;
    }

    /** Puts the controller on top and shows it. */
    public void push(BaseController controller) {
        stack.push(controller);
        controller.show();
    }

    public BaseController top() {
        return stack.peek();
    }

    /**
     * Takes the controller off the stack and hands it to whoever waits for its result.
     */
    public void close(BaseController controller) {
        stack.remove(controller);
        controller.closed.onSuccess(controller);
    }

    /** Closes the controller that is showing. */
    @Override
    public void back() {
        top().close();
    }
}
