// Stand-in for the camera's torch control (an obfuscated library class): its executor f and the
// torch state that the requests handed to f set.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Executor;

public final class X1_2 {

    public final Executor f;

    public boolean torchOn;

    public X1_2(Executor f) {
        this.f = f;
    }
}
