package repository;

/**
 * Keeps the method of one payment type that the driver last chose.
 */
public class MethodRepository {

    public Object selected;
}
