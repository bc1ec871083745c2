package presenters;

/**
 * The view attached to a presenter, or null.
 */
public final class ViewSlot {

    public Object view;
}
