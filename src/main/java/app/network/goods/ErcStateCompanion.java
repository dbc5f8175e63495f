/*
 * Returns the shared ErcStateSerializer instance, so callers get integer-coded state
 * serialization.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class ErcStateCompanion {
    public final KSerializer serializer() {
        return ErcStateSerializer.INSTANCE;
    }
}
