/*
 * serializer() reads the lowercase instance field of NetworkInAppStorePackageSerializer and
 * returns that one shared reference every time.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkInAppStorePackageCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkInAppStorePackageSerializer.instance;
    }
}
