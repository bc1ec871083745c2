/*
 * Marker for row holders; it adds nothing to ItemHolder.
 */
package app.view.binding;

import adapters.ItemHolder;

public interface RowHolder extends ItemHolder {
}
