/*
 * serializer() yields NetworkAppTermsSerializer.INSTANCE, one static object shared by every caller
 * of this companion.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkAppTermsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkAppTermsSerializer.INSTANCE;
    }
}
