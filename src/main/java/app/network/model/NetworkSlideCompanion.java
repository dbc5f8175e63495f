/*
 * Gives NetworkSlide's Companion the shared network.model.NetworkSlideSerializer instance.
 */
package app.network.model;

import network.model.NetworkSlideSerializer;

public final class NetworkSlideCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkSlideSerializer.INSTANCE;
    }
}
