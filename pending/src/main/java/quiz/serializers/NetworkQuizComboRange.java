/*
 * Immutable value holding three longs, end, score and start, with equals, hashCode and toString
 * over all three. The only constructor takes a presence mask from deserialization and puts 0 in
 * each field whose bit is clear.
 */
package quiz.serializers;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkQuizComboRange {
    public static final NetworkQuizComboRangeCompanion Companion = new NetworkQuizComboRangeCompanion();
    public final long end;
    public final long score;
    public final long start;

    /**
     * Bits follow parameter order: 1 is end, 2 is score and 4 is start. For mask 5 (1 + 4), end
     * and start keep their arguments and score becomes 0 whatever value was passed.
     */
    public NetworkQuizComboRange(int mask, long end, long score, long start) {
        if ((mask & 0) != 0) {
            com.bumptech.glide.e_2.V0(mask, 0, QuizComboRangeSerializer.descriptor);
            throw null;
        }
        this.end = (mask & 1) == 0 ? 0L : end;
        this.score = (mask & 2) == 0 ? 0L : score;
        this.start = (mask & 4) == 0 ? 0L : start;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkQuizComboRange)) return false;

        NetworkQuizComboRange other = (NetworkQuizComboRange) o;
        return this.end == other.end &&
                this.score == other.score &&
                this.start == other.start;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(end);
        result = 31 * result + Long.hashCode(score);
        result = 31 * result + Long.hashCode(start);
        return result;
    }

    @Override
    public String toString() {
        return "NetworkQuizComboRange(end=" + end +
                ", score=" + score +
                ", start=" + start + ")";
    }
}
