package icons;

import com.lanviren.taxi.driver.R;

import graphics.IconSpec;

/**
 * The icons that presenters name, each as its drawable.
 */
public final class Icons {

    public IconSpec resolve(String name) {
        return new IconSpec("CROSS".equals(name) ? R.drawable.ic_cross : R.drawable.ic_arrow_left);
    }
}
