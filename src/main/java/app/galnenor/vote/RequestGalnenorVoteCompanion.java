package app.galnenor.vote;

import xj.b_2;

public final class RequestGalnenorVoteCompanion {
    /**
     * Returns the static serializer held by RequestGalnenorVoteSerializer; nothing is created per
     * call.
     */
    public final b_2 serializer() {
        return RequestGalnenorVoteSerializer.emptyExtensionRegistry;
    }
}
