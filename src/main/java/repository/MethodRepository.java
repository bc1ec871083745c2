package repository;

/**
 * Keeps the method of one payment type that the driver chose on a screen.
 */
public class MethodRepository {

    public Object selected;
}
