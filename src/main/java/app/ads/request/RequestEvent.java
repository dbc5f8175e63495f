/*
 * A kotlinx serialization model holding one long eventId, with equality, hashing and text based on
 * that id alone. Its only constructor requires the id to be marked as present in the seen bit
 * mask.
 */
package app.ads.request;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class RequestEvent {
    @NotNull
    public static final RequestEventCompanion Companion = new RequestEventCompanion();
    public final long eventId;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestEvent) {
                RequestEvent requestEvent = (RequestEvent) other;
                if (this.eventId == requestEvent.eventId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.eventId;
        // XORs the high and low 32 bits: eventId 0x100000001 becomes 0x100000000, whose int cast
        // is 0.
        return (int) (id ^ id >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RequestEvent(eventId=");
        return stringBuilder.append(this.eventId).append(")").toString();
    }

    public RequestEvent(int seen, long eventId) {
        // If bit 0 of seen is clear, PluginExceptionsKt.throwMissingFieldException is called with
        // the serializer's descriptor, and eventId is never set.
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, RequestEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.eventId = eventId;
    }
}
