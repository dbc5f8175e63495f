/*
 * Quiz state meaning a quiz is ready to start. It carries the daily and stage ids, the class
 * number that selects the quiz title, the quiz info and its items. The constructor rejects null
 * for every object field, and equals, hashCode and toString cover all five fields.
 */
package app.lanratro;


import kotlin.jvm.internal.Intrinsics;
import app.callelio.QuizInfo;

import java.util.List;

public final class ReadyState implements QuizState {

    public final String dailyId;
    public final String stageId;
    public final long classNumber;
    public final QuizInfo quizInfo;
    public final List quizItems;

    public ReadyState(String dailyId, String stageId, long classNumber, QuizInfo quizInfo, List quizItems) {
        Intrinsics.checkNotNullParameter(dailyId, "dailyId");
        Intrinsics.checkNotNullParameter(stageId, "stageId");
        Intrinsics.checkNotNullParameter(quizInfo, "quizInfo");
        Intrinsics.checkNotNullParameter(quizItems, "quizItems");
        this.dailyId = dailyId;
        this.stageId = stageId;
        this.classNumber = classNumber;
        this.quizInfo = quizInfo;
        this.quizItems = quizItems;
    }

    @Override
    public final boolean equals(Object other) {
        boolean ok;
        if (this == other) return true;
        if (!(other instanceof ReadyState)) return false;
        ReadyState that = (ReadyState) other;
        ok = Intrinsics.areEqual(this.dailyId, that.dailyId);
        if (!ok) return false;
        ok = Intrinsics.areEqual(stageId, that.stageId);
        if (!ok) return false;
        // classNumber is compared directly as a long, while the other fields use null-safe
        // equality.
        if (classNumber != that.classNumber) return false;
        ok = Intrinsics.areEqual(quizInfo, that.quizInfo);
        if (!ok) return false;
        ok = Intrinsics.areEqual(quizItems, that.quizItems);
        return ok;
    }

    @Override
    public final int hashCode() {
        int result = dailyId.hashCode() * 31;
        result = (result + stageId.hashCode()) * 31;
        long l = classNumber;
        // The long class number is folded to an int by xoring its upper and lower 32-bit halves,
        // as Long.hashCode does; for example, 3 hashes to 3.
        result = result + (int) (l ^ (l >>> 32));
        result = result * 31 + quizInfo.hashCode();
        result = result * 31 + quizItems.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with "Ready(" rather than the class name.
        return "Ready(dailyId=" + dailyId + ", stageId=" + stageId + ", classNumber=" + classNumber + ", quizInfo=" + quizInfo + ", quizItems=" + quizItems + ")";
    }
}
