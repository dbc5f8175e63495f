/*
 * Exposes the KSerializer held in MemberFilterTypeSerializer.INSTANCE through its serializer
 * method.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MemberFilterTypeSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return MemberFilterTypeSerializer.INSTANCE;
    }
}
