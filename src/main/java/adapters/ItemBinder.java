package adapters;

/** Binds one list item to the holder of its views. */
public interface ItemBinder {

    void bind(Object item, ItemHolder holder);
}
