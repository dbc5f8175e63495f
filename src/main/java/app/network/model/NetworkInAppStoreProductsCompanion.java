/*
 * serializer() returns NetworkInAppStoreProductsSerializer.INSTANCE; nothing is created, so every
 * caller shares it.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkInAppStoreProductsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkInAppStoreProductsSerializer.INSTANCE;
    }
}
