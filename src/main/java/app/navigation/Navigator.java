package app.navigation;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.function.Supplier;

/**
 * Opens screens on the app's ScreenHost (ScreenFactory): open puts the controller that the
 * supplier builds on the host and gives what the handler makes of it when it closes.
 */
public interface Navigator {

    Maybe open(Object owner, Supplier supplier, Function handler);

    Maybe openForResult(Object owner, Supplier supplier, Function handler);

    /** What opens screens for their result. */
    Navigator getPages();
}
