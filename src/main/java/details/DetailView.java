package details;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** The detail text of a row; a marked detail shows in bold. */
public final class DetailView extends TextView {

    public DetailView(Context context) {
        super(context);
    }

    public void setDetail(String detail) {
        setText(detail);
    }

    public void setMarked(boolean marked) {
        setTypeface(null, marked ? Typeface.BOLD : Typeface.NORMAL);
    }
}
