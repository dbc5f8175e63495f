/*
 * Immutable value for a lesson's detail view: id, class number, title, image URL, entry cost,
 * review and locked flags, question count, reward amount and currency. Every reference parameter
 * is checked as non-null in the constructor, which is why hashCode calls hashCode on each field
 * without a null guard. equals compares all ten fields and hashCode folds the same ten in the same
 * order with the factor 31, so a field added to one must be added to the other to keep equal
 * objects hashing alike.
 */
package app.callelio;

import app.model.ProportionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LessonInfo {
    public final String id;
    public final long classNumber;
    public final String title;
    public final String imageUrl;
    public final PrizeState entryCost;
    public final boolean isReview;
    public final boolean isLocked;
    public final long questionCount;
    public final long rewardAmount;
    public final ProportionInfo currency;

    public LessonInfo(String id,
                      long classNumber,
                      String title,
                      String imageUrl,
                      PrizeState entryCost,
                      boolean isReview,
                      boolean isLocked,
                      long questionCount,
                      long rewardAmount,
                      ProportionInfo currency) {
        // Each check throws with the parameter name before any assignment, so an instance never
        // holds a null reference field.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(entryCost, "entryCost");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.classNumber = classNumber;
        this.title = title;
        this.imageUrl = imageUrl;
        this.entryCost = entryCost;
        this.isReview = isReview;
        this.isLocked = isLocked;
        this.questionCount = questionCount;
        this.rewardAmount = rewardAmount;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LessonInfo)) return false;
        LessonInfo otherInfo = (LessonInfo) other;
        if (!Intrinsics.areEqual(this.id, otherInfo.id)) return false;
        if (this.classNumber != otherInfo.classNumber) return false;
        if (!Intrinsics.areEqual(this.title, otherInfo.title)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, otherInfo.imageUrl)) return false;
        // entryCost is compared with its own equals, so PrizeState's equality decides whether two
        // infos match on cost.
        if (!Intrinsics.areEqual(this.entryCost, otherInfo.entryCost)) return false;
        if (this.isReview != otherInfo.isReview) return false;
        if (this.isLocked != otherInfo.isLocked) return false;
        if (this.questionCount != otherInfo.questionCount) return false;
        if (this.rewardAmount != otherInfo.rewardAmount) return false;
        return (Intrinsics.areEqual(this.currency, otherInfo.currency));
    }

    @Override
    public final int hashCode() {
        long j = this.classNumber;
        int hashCode = ((((((this.id.hashCode() * 31) + ((int) (j ^ (j >>> 32)))) * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31;
        int hashCode2 = (hashCode + this.entryCost.hashCode()) * 31;
        // Booleans enter the hash as 1 for true and 0 for false, each followed by a multiply by 31
        // before the next field is added.
        int i = this.isReview ? 1 : 0;
        int i2 = (hashCode2 + i) * 31;
        int z = this.isLocked ? 1 : 0;
        int i3 = (i2 + z) * 31;
        long questionCount = this.questionCount;
        // questionCount is folded to an int by XOR of its upper and lower 32 bits; a count of 10
        // contributes 10 before the multiply by 31.
        int i4 = (i3 + ((int) (questionCount ^ (questionCount >>> 32)))) * 31;
        long rewardAmount = this.rewardAmount;
        // >>> binds tighter than ^, so this is the same fold as above: rewardAmount ^ (rewardAmount >>> 32).
        return ((i4 + ((int) (rewardAmount >>> 32 ^ rewardAmount))) * 31) + this.currency.hashCode();
    }

    @Override
    public final String toString() {
        return ("LanraTroLessonInfo(id=" + this.id + ", classNumber=" + this.classNumber + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", entryCost=" + this.entryCost + ", isReview=" + this.isReview + ", isLocked=" + this.isLocked + ", questionCount=" + this.questionCount + ", rewardAmount=" + this.rewardAmount + ", currency=" + this.currency) + ")";
    }
}
