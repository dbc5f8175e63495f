/*
 * The quiz state for a loaded quiz: an id string, its info and its items, all of which the
 * constructor requires to be non-null. Value equality over all three lets loading UI states that
 * hold equal ready states compare equal.
 */
package app.melvodex;

import kotlin.jvm.internal.Intrinsics;
import app.callelio.QuizInfo;

import java.util.List;

public final class MelvoDexReadyState implements MelvoDexLoadingState {
    public final String weeklyId;
    public final QuizInfo quizInfo;
    public final List quizItems;

    public MelvoDexReadyState(String weeklyId, QuizInfo quizInfo, List quizItems) {
        Intrinsics.checkNotNullParameter(weeklyId, "weeklyId");
        Intrinsics.checkNotNullParameter(quizInfo, "quizInfo");
        Intrinsics.checkNotNullParameter(quizItems, "quizItems");
        this.weeklyId = weeklyId;
        this.quizInfo = quizInfo;
        this.quizItems = quizItems;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MelvoDexReadyState)) {
            return false;
        }
        MelvoDexReadyState that = (MelvoDexReadyState) other;
        String otherWeeklyId = that.weeklyId;

        if (!Intrinsics.areEqual(this.weeklyId, otherWeeklyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quizInfo, that.quizInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.quizItems, that.quizItems);
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order weeklyId, quizInfo, quizItems. No null
        // handling is needed because the constructor rejects nulls.
        return this.quizItems.hashCode() + (this.quizInfo.hashCode() + this.weeklyId.hashCode() * 31) * 31;
    }

    public final String toString() {
        return "Ready(weeklyId=" + this.weeklyId + ", quizInfo=" + this.quizInfo + ", quizItems=" + this.quizItems + ")";
    }
}
