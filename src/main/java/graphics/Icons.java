package graphics;

import java.util.Map;

/** The app's icons by name. */
public final class Icons {

    private final Map<String, IconSpec> byName;

    public Icons(Map<String, IconSpec> byName) {
        this.byName = byName;
    }

    public IconSpec resolve(String name) {
        return byName.get(name);
    }
}
