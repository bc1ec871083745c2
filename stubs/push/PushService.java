// Stand-in for the push messaging service that carries the driver backend's messages to the
// driver's phone: each message, a type with its data, goes at once to the receiver the app set.
package push;

import java.util.Map;
import java.util.function.BiConsumer;

public final class PushService {

    public BiConsumer<String, Map<String, String>> receiver;

    public void send(String type, Map<String, String> data) {
        if (receiver != null) {
            receiver.accept(type, data);
        }
    }
}
