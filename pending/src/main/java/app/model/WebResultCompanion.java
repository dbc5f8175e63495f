/*
 * Its serializer() returns the shared WebResultSerializer.INSTANCE.
 */
package app.model;

import xj.b_2;

public final class WebResultCompanion {
    public final b_2 serializer() {
        return WebResultSerializer.INSTANCE;
    }
}
