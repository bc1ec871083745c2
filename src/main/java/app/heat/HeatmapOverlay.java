/*
 * Holds whether the heatmap overlay is shown; setVisible only sets that public flag.
 */
package app.heat;

public final class HeatmapOverlay {

    public boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
