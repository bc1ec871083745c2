/*
 * Treats a null collection the same as an empty one.
 */
package app.time;

import java.util.Collection;

public final class ListUtils {

    public static boolean isEmpty(Collection list) {
        return list == null || list.isEmpty();
    }
}
