/*
 * Immutable description of one weekly quiz: id, start and end instants, a session state, an entry
 * state, a reward list, image URL, question count, subtitle, title and a category list. All ten
 * reference parameters are checked as non-null, so hashCode calls each field's hashCode directly.
 * equals walks the fields in declaration order and stops at the first difference, while hashCode
 * mixes the same eleven fields in the same order with the factor 31. The two lists are compared
 * with List.equals, which depends on element order as well as content.
 */
package app.callelio;

import java.util.List;

import kotlinx.datetime.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyQuizInfo {
    public final String id;
    public final Instant startDateTime;
    public final Instant endDateTime;
    public final SessionState state;
    public final WeeklyQuizState entryState;
    public final List rewards;
    public final String imageUrl;
    public final long questionCount;
    public final String subTitle;
    public final String title;
    public final List categories;

    public WeeklyQuizInfo(
            String id,
            Instant startDateTime,
            Instant endDateTime,
            SessionState state,
            WeeklyQuizState entryState,
            List rewards,
            String imageUrl,
            long questionCount, String subTitle, String title, List categories) {
        // Every check runs before any assignment, so a null argument throws with its parameter
        // name and no instance is created.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(startDateTime, "startDateTime");
        Intrinsics.checkNotNullParameter(endDateTime, "endDateTime");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(entryState, "entryState");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.id = id;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.state = state;
        this.entryState = entryState;
        this.rewards = rewards;
        this.imageUrl = imageUrl;
        this.questionCount = questionCount;
        this.subTitle = subTitle;
        this.title = title;
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeeklyQuizInfo)) return false;
        WeeklyQuizInfo otherQuizInfo = (WeeklyQuizInfo) other;
        if (!Intrinsics.areEqual(this.id, otherQuizInfo.id)) return false;
        if (!Intrinsics.areEqual(this.startDateTime, otherQuizInfo.startDateTime))
            return false;
        if (!Intrinsics.areEqual(this.endDateTime, otherQuizInfo.endDateTime))
            return false;
        if (!Intrinsics.areEqual(this.state, otherQuizInfo.state)) return false;
        if (!Intrinsics.areEqual(this.entryState, otherQuizInfo.entryState))
            return false;
        if (!Intrinsics.areEqual(this.rewards, otherQuizInfo.rewards)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, otherQuizInfo.imageUrl)) return false;
        if (this.questionCount != otherQuizInfo.questionCount) return false;
        if (!Intrinsics.areEqual(this.subTitle, otherQuizInfo.subTitle)) return false;
        if (!Intrinsics.areEqual(this.title, otherQuizInfo.title)) return false;
        return (Intrinsics.areEqual(this.categories, otherQuizInfo.categories));
    }

    @Override
    public final int hashCode() {
        // The hash is built in four running steps, each ending with a multiply by 31 so the next
        // field is mixed into a shifted total; int overflow wraps silently.
        int hash = (((this.id.hashCode() * 31) + this.startDateTime.hashCode()) * 31 + this.endDateTime.hashCode()) * 31;
        hash = (((hash + this.state.hashCode()) * 31 + this.entryState.hashCode()) * 31 + this.rewards.hashCode()) * 31;
        // questionCount is folded to an int by XOR of its high and low halves; a count of 20
        // contributes 20.
        hash = ((hash + this.imageUrl.hashCode()) * 31 + ((int) (this.questionCount ^ (this.questionCount >>> 32)))) * 31;
        hash = ((hash + this.subTitle.hashCode()) * 31 + this.title.hashCode()) * 31;
        return hash + this.categories.hashCode();
    }

    @Override
    public final String toString() {
        // The instants and the two state objects appear through their own toString.
        return "LanraTroWeeklyQuizInfo(id=" + this.id + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ", state=" + this.state + ", entryState=" + this.entryState + ", rewards=" + this.rewards + ", imageUrl=" + this.imageUrl + ", questionCount=" + this.questionCount + ", subTitle=" + this.subTitle + ", title=" + this.title + ", categories=" + this.categories + ")";
    }
}
