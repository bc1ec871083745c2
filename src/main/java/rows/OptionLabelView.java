/*
 * A TextView for an option row's label; setLabel only sets its text.
 */
package rows;

import android.content.Context;
import android.widget.TextView;

public final class OptionLabelView extends TextView {

    public OptionLabelView(Context context) {
        super(context);
    }

    public void setLabel(String label) {
        setText(label);
    }
}
