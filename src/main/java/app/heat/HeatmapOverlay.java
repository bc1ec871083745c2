package app.heat;

import java.util.List;

/** The heat points of the open jobs over the map. */
public final class HeatmapOverlay {

    public List points;

    public boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
