package app.view.binding;

/** One option of a menu list: its icon's name, label, detail and states. */
public final class OptionRow {

    public final String iconName;

    public final String label;

    public final boolean enabled;

    public final String detail;

    public final boolean marked;

    public OptionRow(String iconName, String label, boolean enabled, String detail, boolean marked) {
        this.iconName = iconName;
        this.label = label;
        this.enabled = enabled;
        this.detail = detail;
        this.marked = marked;
    }
}
