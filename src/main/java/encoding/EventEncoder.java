package encoding;

import events.ClientEvent;

import java.io.IOException;
import java.io.OutputStream;

/** Writes a client event in the wire format that the backend reads. */
public interface EventEncoder {

    void encode(ClientEvent event, OutputStream out) throws IOException;
}
