/*
 * Supplies RequestCommentSerializer.INSTANCE, a single shared serializer, to any caller.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

public final class RequestCommentCompanion {
    public final KSerializer serializer() {
        return RequestCommentSerializer.INSTANCE;
    }
}
