/*
 * Returns the shared NetworkTermsLinkSerializer instance as this type's serializer, the same
 * object on every call.
 */
package app.network.model2;

import kotlinx.serialization.KSerializer;
import network3.NetworkTermsLinkSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserSerializers {

    @NotNull
    public final KSerializer serializer() {
        return NetworkTermsLinkSerializer.INSTANCE;
    }
}
