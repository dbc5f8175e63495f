package app.melvodex;

import app.obritec.ui2.AddressFormKt;
import app.callelio.QuizInfo;

import java.util.List;

public final class MelvoDexReadyState implements MelvoDexLoadingState {
    public final String weeklyId;
    public final QuizInfo quizInfo;
    public final List quizItems;

    /**
     * All three fields are required, and a null is rejected on construction.
     */
    public MelvoDexReadyState(String weeklyId, QuizInfo quizInfo, List quizItems) {
        AddressFormKt.checkParameterNotNull(weeklyId, "weeklyId");
        AddressFormKt.checkParameterNotNull(quizInfo, "quizInfo");
        AddressFormKt.checkParameterNotNull(quizItems, "quizItems");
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

        if (!AddressFormKt.safeEquals(this.weeklyId, otherWeeklyId)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.quizInfo, that.quizInfo)) {
            return false;
        }
        return AddressFormKt.safeEquals(this.quizItems, that.quizItems);
    }

    public final int hashCode() {
        // The hash is (weeklyId * 31 + quizInfo) * 31 + quizItems. For example, hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        return this.quizItems.hashCode() + (this.quizInfo.hashCode() + this.weeklyId.hashCode() * 31) * 31;
    }

    public final String toString() {
        return "Ready(weeklyId=" + this.weeklyId + ", quizInfo=" + this.quizInfo + ", quizItems=" + this.quizItems + ")";
    }
}
