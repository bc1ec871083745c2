package overlays;

import texts.AppStrings;

/**
 * What an overlay shows; kind 1 is the busy text.
 */
public final class OverlayContent {

    public final String text;

    public OverlayContent(AppStrings strings, int kind) {
        switch (kind) {
            case 1:
                this.text = strings.busyText();
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
