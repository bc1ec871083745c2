package app.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * The Singles of each request: those still running and those that have a result.
 */
public final class SingleCache {

    public final Map pending = new HashMap();

    public final Map cached = new HashMap();
}
