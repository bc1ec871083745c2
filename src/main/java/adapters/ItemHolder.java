package adapters;

/** Holds the views of one list item. */
public interface ItemHolder {
}
