/*
 * An ImageView whose setIcon shows the drawable resource that an IconSpec names.
 */
package widgets;

import android.content.Context;
import android.widget.ImageView;

import graphics.IconSpec;

public final class IconImageView extends ImageView {

    public IconImageView(Context context) {
        super(context);
    }

    public void setIcon(IconSpec icon) {
        setImageResource(icon.drawable);
    }
}
