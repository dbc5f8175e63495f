/*
 * Ranking entry for a weekly quiz, holding rank, total score, elapsed milliseconds, nickname and
 * three image strings, compared and hashed on all seven. The only constructor takes a presence
 * mask, and with no bits set every string is empty and every number is 0.
 */
package quiz.serializers;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkWeeklyQuizRank {
    public static final NetworkWeeklyQuizRankCompanion Companion = new NetworkWeeklyQuizRankCompanion();
    public final String backgroundImage;
    public final long elapsedMillis;
    public final String levelIcon;
    public final String nickname;
    public final String profileImage;
    public final int rank;
    public final long totalScore;

    /**
     * Mask bits follow parameter order, not field declaration order: 1 backgroundImage, 2
     * elapsedMillis, 4 levelIcon, 8 profileImage, 16 rank, 32 totalScore, 64 nickname. nickname
     * takes the last bit even though its field is declared before profileImage.
     */
    public NetworkWeeklyQuizRank(int mask, String backgroundImage, long elapsedMillis, String levelIcon,
                                 String profileImage, int rank, long totalScore, String nickname) {
        if ((mask & 0) != 0) {
            com.bumptech.glide.e_2.V0(mask, 0, WeeklyQuizRankSerializer.descriptor);
            throw null;
        }
        this.backgroundImage = (mask & 1) == 0 ? "" : backgroundImage;
        this.elapsedMillis = (mask & 2) == 0 ? 0L : elapsedMillis;
        this.levelIcon = (mask & 4) == 0 ? "" : levelIcon;
        this.profileImage = (mask & 8) == 0 ? "" : profileImage;
        // An absent rank becomes 0 here, while NetworkWeeklyQuizInfo.userBestRank falls back to
        // -1.
        this.rank = (mask & 16) == 0 ? 0 : rank;
        this.totalScore = (mask & 32) == 0 ? 0L : totalScore;
        // Example: mask 80 is 16 + 64, so rank and nickname keep their arguments, the three images
        // become "" and elapsedMillis and totalScore become 0.
        this.nickname = (mask & 64) == 0 ? "" : nickname;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkWeeklyQuizRank)) return false;

        NetworkWeeklyQuizRank other = (NetworkWeeklyQuizRank) o;
        return mb.j0_2.H(backgroundImage, other.backgroundImage)
                && elapsedMillis == other.elapsedMillis
                && mb.j0_2.H(levelIcon, other.levelIcon)
                && mb.j0_2.H(profileImage, other.profileImage)
                && rank == other.rank
                && totalScore == other.totalScore
                && mb.j0_2.H(nickname, other.nickname);
    }

    @Override
    public int hashCode() {
        // The hash runs a 31-multiplier chain in the same field order as equals and toString, with
        // nickname last, so equal ranks hash alike.
        int result = backgroundImage.hashCode();
        result = 31 * result + Long.hashCode(elapsedMillis);
        result = 31 * result + levelIcon.hashCode();
        result = 31 * result + profileImage.hashCode();
        result = 31 * result + Integer.hashCode(rank);
        result = 31 * result + Long.hashCode(totalScore);
        result = 31 * result + nickname.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NetworkWeeklyQuizRank(backgroundImage=" + backgroundImage
                + ", elapsedMillis=" + elapsedMillis
                + ", levelIcon=" + levelIcon
                + ", profileImage=" + profileImage
                + ", rank=" + rank
                + ", totalScore=" + totalScore
                + ", nickname=" + nickname
                + ')';
    }
}
