/*
 * Holds the three views of an option row, its icon, label and detail, so a binder can reach them.
 */
package rows;

import app.view.binding.RowHolder;

import details.DetailView;

import widgets.IconImageView;

public final class OptionRowHolder implements RowHolder {

    public final IconImageView icon;

    public final OptionLabelView label;

    public final DetailView detail;

    /**
     * Each view is set once and none is checked for null.
     */
    public OptionRowHolder(IconImageView icon, OptionLabelView label, DetailView detail) {
        this.icon = icon;
        this.label = label;
        this.detail = detail;
    }
}
