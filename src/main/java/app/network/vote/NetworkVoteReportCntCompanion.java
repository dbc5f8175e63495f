/*
 * Reached through NetworkVoteReportCnt.Companion; serializer() returns
 * NetworkVoteReportCntSerializer.INSTANCE on each call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteReportCntCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteReportCntSerializer.INSTANCE;
    }
}
