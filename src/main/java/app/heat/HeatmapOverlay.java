package app.heat;

import java.util.List;

public final class HeatmapOverlay {

    public List points;

    public boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
