/*
 * Marker for simple item holders; it adds nothing to ItemHolder.
 */
package app.view.binding;

import adapters.ItemHolder;

public interface SimpleItemHolder extends ItemHolder {
}
