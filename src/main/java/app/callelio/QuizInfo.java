/*
 * Immutable summary of one quiz entry: an entry id, a quiz score, a list of combo scores and two
 * durations stored as longs. The durations are compared, hashed and formatted through
 * ElapsedTimeUtils instead of plain long operations. equals and hashCode send each duration
 * through that helper's matching pair of methods.
 */
package app.callelio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.time.ElapsedTimeUtils;

public final class QuizInfo {
    public final String entryId;
    public final long quizScore;
    public final List comboScores;
    public final long quizTimeDuration;
    public final long comboTimeDuration;

    public QuizInfo(String entryId, long quizScore, List comboScores, long quizTimeDuration, long comboTimeDuration) {
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        Intrinsics.checkNotNullParameter(comboScores, "comboScores");
        this.entryId = entryId;
        this.quizScore = quizScore;
        this.comboScores = comboScores;
        this.quizTimeDuration = quizTimeDuration;
        this.comboTimeDuration = comboTimeDuration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuizInfo)) return false;

        QuizInfo other = (QuizInfo) o;

        if (!Intrinsics.areEqual(this.entryId, other.entryId)) return false;
        if (this.quizScore != other.quizScore) return false;
        if (!Intrinsics.areEqual(this.comboScores, other.comboScores)) return false;
        // Durations are compared with ElapsedTimeUtils.isEqual instead of !=, so what counts as
        // equal comes from that helper; hashCode uses ElapsedTimeUtils.hashOf to match.
        if (!ElapsedTimeUtils.isEqual(this.quizTimeDuration, other.quizTimeDuration)) return false;
        if (!ElapsedTimeUtils.isEqual(this.comboTimeDuration, other.comboTimeDuration)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = entryId.hashCode();
        // For example, entryId hash h and quizScore 10 give 31*h + 10 before the combo list hash
        // is folded in.
        result = 31 * result + (int) (quizScore ^ (quizScore >>> 32));
        result = 31 * result + comboScores.hashCode();
        result = 31 * result + ElapsedTimeUtils.hashOf(quizTimeDuration);
        result = 31 * result + ElapsedTimeUtils.hashOf(comboTimeDuration);
        return result;
    }

    @Override
    public final String toString() {
        // Both durations are formatted before concatenation, so the text shows the helper's
        // rendering under the label LanraTroQuizInfo.
        String formattedQuizDuration = ElapsedTimeUtils.formatElapsed(quizTimeDuration);
        String formattedComboDuration = ElapsedTimeUtils.formatElapsed(comboTimeDuration);
        return "LanraTroQuizInfo(" +
                "entryId=" + entryId +
                ", quizScore=" + quizScore +
                ", comboScores=" + comboScores +
                ", quizTimeDuration=" + formattedQuizDuration +
                ", comboTimeDuration=" + formattedComboDuration +
                ")";
    }
};
