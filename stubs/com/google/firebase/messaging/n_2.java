// Stand-in for the camera's torch request task (an obfuscated library class): on the control's
// executor it sets the torch and completes the request's future.
package com.google.firebase.messaging;

import com.google.android.gms.internal.measurement.X1_2;

import futures.FutureCompleter;

public final class n_2 implements Runnable {

    private final X1_2 control;

    private final FutureCompleter completer;

    private final boolean enabled;

    public n_2(X1_2 control, FutureCompleter completer, boolean enabled) {
        this.control = control;
        this.completer = completer;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        control.torchOn = enabled;
        completer.complete(null);
    }
}
