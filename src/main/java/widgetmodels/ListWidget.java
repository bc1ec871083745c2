/*
 * Rebuilds the channel list from scratch on each show. Every row is a new CheckBox for one
 * ChannelItem, and tapping a row sends that item to clicks.
 */
package widgetmodels;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import channels.ChannelItem;

import com.lanviren.taxi.driver.R;

import controls.ValueControl;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;
import java.util.function.Function;

/**
 * The channel list: a check box for each item, flagged items in the warning colour. Presses go to
 * clicks.
 */
public final class ListWidget extends ValueControl {

    public final PublishSubject<ChannelItem> clicks = PublishSubject.create();

    public ListWidget(ScreenModel model, Function<Activity, View> accessor) {
        super(model, accessor);
    }

    /**
     * The same as setValue; the list must hold ChannelItems, because show casts each element.
     */
    public void setItems(List<ChannelItem> items) {
        setValue(items);
    }

    @Override
    protected void show(View view) {
        LinearLayout list = (LinearLayout) view;
        // Old rows are removed first, so showing twice never doubles the rows, and a null value
        // leaves the list empty.
        list.removeAllViews();
        if (value == null) {
            return;
        }
        for (ChannelItem item : (List<ChannelItem>) value) {
            CheckBox row = new CheckBox(list.getContext());
            row.setText(item.label);
            // The checked state comes from the item; a tap only reports the item and does not
            // change it here.
            row.setChecked(item.selected);
            // Other rows keep the default text colour.
            if (item.otherProvider) {
                row.setTextColor(list.getResources().getColor(R.color.warning));
            }
            row.setOnClickListener(v -> clicks.onNext(item));
            list.addView(row);
        }
    }
}
