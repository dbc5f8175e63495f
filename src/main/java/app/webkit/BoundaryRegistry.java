/*
 * Each new instance adds itself to the shared static registry, and nothing here removes entries.
 */
package app.webkit;

import java.util.HashSet;

public final class BoundaryRegistry {
    public static final HashSet registry = new HashSet();

    public BoundaryRegistry() {
        registry.add(this);
    }
}
