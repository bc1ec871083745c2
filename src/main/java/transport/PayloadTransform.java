package transport;

/** Turns a payload into what goes on. */
public interface PayloadTransform {

    Object apply(Object payload) throws Throwable;
}
