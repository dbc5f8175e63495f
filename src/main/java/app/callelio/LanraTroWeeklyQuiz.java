/*
 * Immutable value holding one weekly quiz entry: id, image URL, title and subtitle, question
 * count, a re-entry flag and a SessionState. Equality, hashing and toString all cover the seven
 * fields, so two instances built from the same values behave as one.
 */
package app.callelio;

import kotlin.jvm.internal.Intrinsics;

public final class LanraTroWeeklyQuiz {
    public final String id;
    public final String imageUrl;
    public final boolean isReEntry;
    public final long questionCount;
    public final SessionState state;
    public final String subTitle;
    public final String title;

    /**
     * Throws on a null id, imageUrl, state, subTitle or title before any field is set; isReEntry
     * and questionCount are primitives and take any value, including a negative count.
     */
    public LanraTroWeeklyQuiz(String id, String imageUrl, boolean isReEntry, long questionCount, SessionState state, String subTitle, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.imageUrl = imageUrl;
        this.isReEntry = isReEntry;
        this.questionCount = questionCount;
        this.state = state;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraTroWeeklyQuiz)) {
            return false;
        }
        LanraTroWeeklyQuiz lanraTroWeeklyQuiz = (LanraTroWeeklyQuiz) obj;
        // state is compared with its own equals, so two different SessionState objects that
        // compare equal still make the quizzes equal.
        if (!Intrinsics.areEqual(this.id, lanraTroWeeklyQuiz.id) || !Intrinsics.areEqual(this.imageUrl, lanraTroWeeklyQuiz.imageUrl) || this.isReEntry != lanraTroWeeklyQuiz.isReEntry || this.questionCount != lanraTroWeeklyQuiz.questionCount || !Intrinsics.areEqual(this.state, lanraTroWeeklyQuiz.state) || !Intrinsics.areEqual(this.subTitle, lanraTroWeeklyQuiz.subTitle) || !Intrinsics.areEqual(this.title, lanraTroWeeklyQuiz.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in declaration order with multiplier 31: id, imageUrl, isReEntry as 1
        // or 0, questionCount folded by XOR of its halves, state, subTitle and title. Since the
        // constructor rejects nulls, none of these hashCode calls meets null.
        int hashStringCombine = (this.id.hashCode() * 31 + this.imageUrl.hashCode()) * 31;
        int i = this.isReEntry ? 1 : 0;
        return this.title.hashCode() + ((this.state.hashCode() + (((hashStringCombine + i) * 31) + ((int) (this.questionCount ^ (this.questionCount >>> 32)))) * 31) * 31 + this.subTitle.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LanraTroWeeklyQuiz(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", isReEntry=");
        sb.append(this.isReEntry);
        sb.append(", questionCount=");
        sb.append(this.questionCount);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", title=");
        return sb.append(this.title).append(")").toString();
    }
}
