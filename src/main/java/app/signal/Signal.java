package app.signal;

/** A value that only says that something happened. */
public enum Signal {
    INSTANCE,
}
