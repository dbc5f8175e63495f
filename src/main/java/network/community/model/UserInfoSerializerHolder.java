/*
 * Returns the KSerializer stored in NetworkUserInfoSerializer.INSTANCE whenever serializer is
 * called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserInfoSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkUserInfoSerializer.INSTANCE;
    }
}
