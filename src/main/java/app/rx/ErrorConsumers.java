/*
 * Logs the error a call ends with when kind is 4, and ignores calls that end without an error; any
 * other kind throws IllegalArgumentException once an error arrives.
 */
package app.rx;

import android.util.Log;

import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * Logs the error that a call ends with; kind names the call.
 */
public final class ErrorConsumers implements BiConsumer {

    public final int kind;

    public ErrorConsumers(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result, Object error) {
        // A null error means success, so the method returns before kind is checked; an unknown
        // kind therefore stays silent until a call fails.
        if (error == null) return;
        switch (kind) {
            case 4:
                Log.e("ErrorConsumers", "Section tracking failed", (Throwable) error);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
