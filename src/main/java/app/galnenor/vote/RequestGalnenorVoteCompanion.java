package app.galnenor.vote;

import kotlinx.serialization.KSerializer;

public final class RequestGalnenorVoteCompanion {
    /**
     * Returns the static serializer held by RequestGalnenorVoteSerializer; nothing is created per
     * call.
     */
    public final KSerializer serializer() {
        return RequestGalnenorVoteSerializer.INSTANCE;
    }
}
