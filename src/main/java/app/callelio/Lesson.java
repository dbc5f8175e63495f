/*
 * Immutable value holding one lesson entry: its id, class number, title, category text, review and
 * locked flags, reward amount with its currency, and a background image URL. Only id, title and
 * categoryText are checked as non-null, so currency and backgroundImageUrl may be null, and
 * equals, hashCode and toString all accept that. Equality and hashing cover all nine fields in
 * declaration order, so two lessons match only when every value agrees.
 */
package app.callelio;

import app.model.ProportionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class Lesson {
    public final String id;
    public final long classNumber;
    public final String title;
    public final String categoryText;
    public final boolean isReview;
    public final boolean isLocked;
    public final long rewardAmount;
    public final ProportionInfo currency;
    public final String backgroundImageUrl;

    public Lesson(
            String id,
            long classNumber,
            String title,
            String categoryText,
            boolean isReview,
            boolean isLocked,
            long rewardAmount,
            ProportionInfo currency,
            String backgroundImageUrl) {
        // These three checks throw before any field is assigned, so a null id, title or category
        // never produces an instance; the other reference parameters are stored even when null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(categoryText, "categoryText");
        this.id = id;
        this.classNumber = classNumber;
        this.title = title;
        this.categoryText = categoryText;
        this.isReview = isReview;
        this.isLocked = isLocked;
        this.rewardAmount = rewardAmount;
        this.currency = currency;
        this.backgroundImageUrl = backgroundImageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Lesson)) return false;
        Lesson otherLesson = (Lesson) other;
        if (!Intrinsics.areEqual(this.id, otherLesson.id)) return false;
        if (this.classNumber != otherLesson.classNumber) return false;
        if (!Intrinsics.areEqual(this.title, otherLesson.title)) return false;
        if (!Intrinsics.areEqual(this.categoryText, otherLesson.categoryText))
            return false;
        if (this.isReview != otherLesson.isReview) return false;
        if (this.isLocked != otherLesson.isLocked) return false;
        if (this.rewardAmount != otherLesson.rewardAmount) return false;
        // Intrinsics.areEqual treats two nulls as equal, so lessons with no currency or no image
        // still compare equal on those fields.
        if (!Intrinsics.areEqual(this.currency, otherLesson.currency)) return false;
        return (Intrinsics.areEqual(this.backgroundImageUrl, otherLesson.backgroundImageUrl));
    }

    @Override
    public final int hashCode() {
        // A long is folded to an int by XOR of its high and low 32-bit halves; a classNumber of 3
        // contributes 3, and 1L << 32 contributes 1.
        long j = this.classNumber;
        int hashCode = (((((this.id.hashCode() * 31) + ((int) (j ^ (j >>> 32)))) * 31) + this.title.hashCode()) * 31) + this.categoryText.hashCode();
        int i = this.isReview ? 1 : 0;
        int i2 = (hashCode * 31 + i) * 31;
        int z = this.isLocked ? 1 : 0;
        int i3 = (i2 + z) * 31;
        long rewardAmount = this.rewardAmount;
        // A missing currency or image URL contributes 0, which matches equals, where two nulls
        // count as equal.
        return (((i3 + ((int) (rewardAmount ^ (rewardAmount >>> 32)))) * 31) + (this.currency == null ? 0 : this.currency.hashCode())) * 31 + (this.backgroundImageUrl == null ? 0 : this.backgroundImageUrl.hashCode());
    }

    @Override
    public final String toString() {
        return ("LanraTroLesson(id=" + this.id + ", classNumber=" + this.classNumber + ", title=" + this.title + ", categoryText=" + this.categoryText + ", isReview=" + this.isReview + ", isLocked=" + this.isLocked + ", rewardAmount=" + this.rewardAmount + ", currency=" + this.currency + ", backgroundImageUrl=" + this.backgroundImageUrl) + ")";
    }
}
