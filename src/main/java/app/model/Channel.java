package app.model;

public final class Channel {

    public final String id;

    public final String name;

    public Channel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
