package overlays;

import texts.AppStrings;

/**
 * What an overlay shows; kind 1 is the busy text.
 */
public final class OverlayContent {

    public final String text;

    public OverlayContent(AppStrings strings, int kind) {
        this.text = strings.busyText();
    }
}
