/*
 * Binds menu rows to their view holders for the owning menu presenter, with the behaviour picked
 * by kind. For any kind other than 0, an OptionRow item fills its holder's icon, label, enabled
 * state, detail text and mark.
 */
package app.view.binding;

import adapters.ItemBinder;
import adapters.ItemHolder;

import checks.Nulls;

import details.DetailView;

import graphics.IconSpec;

import menus.MenuPresenter;

import presentation.Presenter;

import rows.OptionLabelView;
import rows.OptionRowHolder;

import widgets.IconImageView;

public final class ViewBinder implements ItemBinder {
    // Selects which variant's behaviour this instance uses.
    public final int kind;
    public final MenuPresenter owner;

    public ViewBinder(MenuPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void bind(Object item, ItemHolder holder) {
        switch (this.kind) {
            case 0:
                Nulls.check(item);
                SimpleItemHolder simpleHolder = (SimpleItemHolder) holder;
                this.owner.getClass();
                throw null;
            default:
                // The item must be an OptionRow and the holder an OptionRowHolder; a mismatch
                // throws ClassCastException.
                OptionRow row = (OptionRow) item;
                RowHolder rowHolder = (RowHolder) holder;
                Presenter presenter = this.owner;
                presenter.getClass();
                OptionRowHolder optionHolder = (OptionRowHolder) rowHolder;
                IconImageView iconView = optionHolder.icon;
                String iconName = row.iconName;
                // The row's icon name is resolved through the owner's icon set before it reaches
                // the view.
                IconSpec icon = presenter.icons.resolve(iconName);
                // These getClass() calls act as null checks, so a missing sub-view throws before
                // anything is set on it.
                iconView.getClass();
                iconView.setIcon(icon);
                OptionLabelView labelView = optionHolder.label;
                labelView.getClass();
                labelView.setLabel(row.label);
                labelView.setEnabled(row.enabled);
                DetailView detailView = optionHolder.detail;
                detailView.getClass();
                detailView.setDetail(row.detail);
                detailView.setMarked(row.marked);
                return;
        }
    }
}
