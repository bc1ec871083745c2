package app.session;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The menu's items and their badges; callbacks gets the item that is chosen.
 */
public final class MenuItemList {

    public final List items;
    public final Map badges = new HashMap();
    public final Consumer callbacks;

    public MenuItemList(Collection entries, Consumer callbacks) {
        this.items = new ArrayList(entries);
        this.callbacks = callbacks;
    }
}
