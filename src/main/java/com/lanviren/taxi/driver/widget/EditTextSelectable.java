/*
 * Extends the project's base edit text so that each selection change, after the framework handles
 * it, is checked against a per-instance list of selection listeners.
 */
package com.lanviren.taxi.driver.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.datastore.preferences.protobuf.j_2;

import java.util.Iterator;
import java.util.LinkedList;

import widget.BaseEditText;

public class EditTextSelectable extends BaseEditText {

    public final LinkedList selectionListeners;

    public EditTextSelectable(Context context, AttributeSet attributeSet) {
        // Passes zero as the default style attribute.
        super(context, attributeSet, 0);
        selectionListeners = new LinkedList();
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The field is still null while the superclass constructor runs, so selection callbacks
        // fired then skip the listeners.
        if (selectionListeners != null) {
            Iterator it = selectionListeners.iterator();
            if (it.hasNext()) {
                j_2.u(it.next());
                throw null;
            }
        }
    }
}
