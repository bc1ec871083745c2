/*
 * Holds only the shared AppLog instance as its logger.
 */
package app.radar;

import app.logging.AppLog;

public final class RadarStateManager {

    public final AppLog logger = AppLog.INSTANCE;
}
