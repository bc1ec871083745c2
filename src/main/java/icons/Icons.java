package icons;

import com.lanviren.taxi.driver.R;

/**
 * The drawables of the icons that presenters name.
 */
public final class Icons {

    public Integer resolve(String name) {
        return "CROSS".equals(name) ? R.drawable.ic_cross : R.drawable.ic_arrow_left;
    }
}
