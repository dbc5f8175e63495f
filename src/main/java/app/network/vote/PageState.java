/*
 * Holds no state; serializer() returns NetworkVoteViewTypeSerializer.INSTANCE on every call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PageState {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteViewTypeSerializer.INSTANCE;
    }
}
