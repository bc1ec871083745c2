package errors;

import java.io.IOException;

public final class ErrorChecks {

    /** A network failure is passing and not worth logging; any other error is. */
    public static boolean isIgnorable(Throwable error) {
        return error instanceof IOException;
    }
}
