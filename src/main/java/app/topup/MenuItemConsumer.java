/*
 * Overwrites one part of a shared MenuItemList with each received value, so that part always
 * mirrors the latest emission and never accumulates.
 */
package app.topup;

import app.session.MenuItemList;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;
import java.util.Map;

/**
 * Kind 0 puts the menu's new entries in place; kind 1 puts new badge counts in place.
 */
public final class MenuItemConsumer implements Consumer {

    public final MenuItemList list;
    public final int kind;

    public MenuItemConsumer(MenuItemList list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                // Clearing before adding makes this a replacement, not a merge; a value that is
                // not a Collection fails the cast after the old entries are already gone.
                list.items.clear();
                list.items.addAll((Collection) o);
                break;
            case 1:
                list.badges.clear();
                list.badges.putAll((Map) o);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
