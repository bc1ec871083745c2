/*
 * Binds one OptionRow into a holder of real Robolectric views through ViewBinder, then checks the
 * icon resource, the label's text and enabled state, and the detail's text and bold style.
 */
package app.view.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;

import com.lanviren.taxi.driver.R;

import details.DetailView;
import menus.MenuPresenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rows.OptionLabelView;
import rows.OptionRowHolder;
import widgets.IconImageView;

@RunWith(RobolectricTestRunner.class)
public class ViewBinderTest {

    @Test
    public void optionRowIsBoundIntoItsViews() {
        Context context = RuntimeEnvironment.getApplication();
        MenuPresenter presenter = new MenuPresenter();
        OptionRowHolder holder = new OptionRowHolder(new IconImageView(context), new OptionLabelView(context), new DetailView(context));

        // Per the assertions below, "CROSS" must resolve to ic_cross, false must leave the label
        // disabled, and true must make the detail bold.
        new ViewBinder(presenter, 1).bind(new OptionRow("CROSS", "Cash", false, "Default", true), holder);

        // The shadow reports the resource id the drawable was built from, so this checks which
        // icon was loaded rather than its pixels.
        assertEquals(R.drawable.ic_cross, shadowOf(holder.icon.getDrawable()).getCreatedFromResId());
        assertEquals("Cash", holder.label.getText().toString());
        assertFalse(holder.label.isEnabled());
        assertEquals("Default", holder.detail.getText().toString());
        assertEquals(Typeface.BOLD, holder.detail.getTypeface().getStyle());
    }
}
