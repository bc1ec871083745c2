package events;

/** An event of the app that is reported to the backend: its name and when it happened. */
public final class ClientEvent {

    public final String name;
    public final long timeMillis;

    public ClientEvent(String name, long timeMillis) {
        this.name = name;
        this.timeMillis = timeMillis;
    }
}
