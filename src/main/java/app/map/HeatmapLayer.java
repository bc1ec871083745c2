/*
 * Marks the heatmap layer active and makes its overlay visible, creating the overlay state on the
 * first show.
 */
package app.map;

import app.heat.HeatmapOverlay;

public final class HeatmapLayer {

    public boolean active;

    public OverlayState overlayState;

    public static final class OverlayState {

        public boolean shown;

        public Object overlay = new HeatmapOverlay();
    }

    public void show() {
        active = true;
        // Created only on the first show; later calls reuse the same overlay.
        if (overlayState == null) {
            overlayState = new OverlayState();
        }
        HeatmapOverlay overlay = (HeatmapOverlay) overlayState.overlay;
        overlay.setVisible(true);
        overlayState.shown = true;
    }
}
