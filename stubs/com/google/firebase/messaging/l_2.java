// Stand-in for an obfuscated library class that holds the encoder of the app's client events.
package com.google.firebase.messaging;

import encoding.EventEncoder;

import java.io.DataOutputStream;

public final class l_2 {

    /** Writes the event's name (modified UTF-8) and then its time (8 bytes, big-endian). */
    public static final EventEncoder a = (event, out) -> {
        DataOutputStream data = new DataOutputStream(out);
        data.writeUTF(event.name);
        data.writeLong(event.timeMillis);
        data.flush();
    };
}
