/*
 * serializer() hands out the existing NetworkPhotoPostImageSerializer.INSTANCE rather than
 * building a new serializer.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPhotoPostImageCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPhotoPostImageSerializer.INSTANCE;
    }
}
