/*
 * Holds no fields; serializer() returns VotePopupSerializer.INSTANCE each time it is called.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class VotePopupCompanion {
    @NotNull
    public KSerializer serializer() {
        return VotePopupSerializer.INSTANCE;
    }
}
