package app.radar;

import logging.Logger;

public final class RadarStateManager {

    public final Logger logger = new Logger("RadarStateManager");
}
