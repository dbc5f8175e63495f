/*
 * Exposes the KSerializer held in CommentItemSerializer.INSTANCE through its serializer method for
 * callers.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CommentItemSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return CommentItemSerializer.INSTANCE;
    }
}
