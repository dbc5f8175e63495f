/*
 * Wraps a single like counter read from the network, defaulting it to 0 when absent; equality,
 * hashing and the printed form all depend on that one value.
 */
package app.brasator;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGalnenorLikeCount {
    public static final LikeCountCompanion Companion = new LikeCountCompanion();
    public final long likeCnt;

    // Deserialization constructor: each bit of seen marks a property present in the input.
    public NetworkGalnenorLikeCount(int seen, long likeCnt) {
        super();
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGalnenorLikeCountSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            long likeCntValue;
            // Bit 1 marks likeCnt as present; when it is clear the argument is ignored.
            if ((seen & 1) == 0) {
                likeCntValue = 0L;
            } else {
                likeCntValue = likeCnt;
            }

            this.likeCnt = likeCntValue;
        }
    }

    public NetworkGalnenorLikeCount() {
        super();
        this.likeCnt = 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkGalnenorLikeCount)) {
            return false;
        } else {
            return this.likeCnt == ((NetworkGalnenorLikeCount) other).likeCnt;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the long by XORing its halves: 5 hashes to 5, while 4294967297 (2^32 + 1) hashes
        // to 0.
        long count = this.likeCnt;
        return (int) (count ^ count >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkGalnenorLikeCount(likeCnt=");
        return builder.append(this.likeCnt).append(")").toString();
    }
}
