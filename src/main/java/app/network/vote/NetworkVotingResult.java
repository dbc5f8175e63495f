/*
 * Carries one event id, which is -1 when absent; equality and hashing depend on that id alone.
 */
package app.network.vote;

import org.jetbrains.annotations.NotNull;

import app.serialization2.WithSerializer;

@WithSerializer
public final class NetworkVotingResult {
    @NotNull
    public static final NetworkVotingResultCompanion Companion = new NetworkVotingResultCompanion();
    public final long eventId;

    /**
     * A clear bit 1 in seen1 discards the eventId argument and stores -1.
     */
    public NetworkVotingResult(int seen1, long eventId) {
        if ((seen1 & 1) == 0) {
            this.eventId = -1L;
        } else {
            this.eventId = eventId;
        }
    }

    public NetworkVotingResult() {
        this.eventId = -1L;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkVotingResult)) {
            return false;
        }
        NetworkVotingResult that = (NetworkVotingResult) object;
        return this.eventId == that.eventId;
    }

    @Override
    public int hashCode() {
        // The default id of -1 folds to 0, because -1 xor (-1 >>> 32) leaves only the high 32 bits
        // set, and its low int is 0.
        return (int) (this.eventId ^ (this.eventId >>> 32));
    }

    @Override
    public String toString() {
        return "NetworkVotingResult(eventId=" + this.eventId + ")";
    }
}
