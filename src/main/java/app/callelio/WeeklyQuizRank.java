/*
 * Immutable entry in a weekly quiz ranking: background image, elapsed time, level icon, profile
 * image, rank, total score, nickname and user id. Only levelIconUrl and nickname are checked as
 * non-null; backgroundImageUrl, profileImageUrl and userId may be null. The elapsed time goes
 * through ElapsedTimeUtils for equality, hashing and printing.
 */
package app.callelio;


import app.time.ElapsedTimeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyQuizRank {
    public final String backgroundImageUrl;
    public final long elapsedTime;
    public final String levelIconUrl;
    public final String profileImageUrl;
    public final int rank;
    public final long totalScore;
    public final String nickname;
    /** The ranked user's id (the ranking screen's tap opens the user's info). */
    public final String userId;

    public WeeklyQuizRank(
            String backgroundImageUrl,
            long elapsedTime,
            String levelIconUrl,
            String profileImageUrl,
            int rank,
            long totalScore,
            String nickname,
            String userId) {
        Intrinsics.checkNotNullParameter(levelIconUrl, "levelIconUrl");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.backgroundImageUrl = backgroundImageUrl;
        this.elapsedTime = elapsedTime;
        this.levelIconUrl = levelIconUrl;
        this.profileImageUrl = profileImageUrl;
        this.rank = rank;
        this.totalScore = totalScore;
        this.nickname = nickname;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeeklyQuizRank)) return false;
        WeeklyQuizRank otherRank = (WeeklyQuizRank) other;
        if (!Intrinsics.areEqual(this.backgroundImageUrl, otherRank.backgroundImageUrl)) return false;
        if (!ElapsedTimeUtils.isEqual(this.elapsedTime, otherRank.elapsedTime)) return false;
        if (!Intrinsics.areEqual(this.levelIconUrl, otherRank.levelIconUrl)) return false;
        if (!Intrinsics.areEqual(this.profileImageUrl, otherRank.profileImageUrl)) return false;
        if (this.rank != otherRank.rank) return false;
        if (this.totalScore != otherRank.totalScore) return false;
        if (!Intrinsics.areEqual(this.nickname, otherRank.nickname)) return false;
        // userId takes part in equality, so two entries with the same score and nickname but
        // different user ids are unequal.
        return Intrinsics.areEqual(this.userId, otherRank.userId);
    }

    @Override
    public final int hashCode() {
        // A null backgroundImageUrl or profileImageUrl contributes 0, matching areEqual, which
        // treats two nulls as equal.
        int hashCode = ((((this.backgroundImageUrl == null ? 0 : this.backgroundImageUrl.hashCode()) * 31) + ElapsedTimeUtils.hashOf(this.elapsedTime)) * 31) + this.levelIconUrl.hashCode();
        int hashCode2 = ((((hashCode * 31) + (this.profileImageUrl == null ? 0 : this.profileImageUrl.hashCode())) * 31) + this.rank) * 31;
        long totalScore = this.totalScore;
        // userId is left out of the hash, so entries differing only in user id share a hash yet
        // still differ under equals, which the hash contract allows.
        return (((hashCode2 + ((int) (totalScore ^ (totalScore >>> 32)))) * 31) + this.nickname.hashCode());
    }

    @Override
    public final String toString() {
        // The string ends after nickname, so userId does not appear in it.
        String elapsed = ElapsedTimeUtils.formatElapsed(this.elapsedTime);
        StringBuilder sb = new StringBuilder("LanraTroWeeklyQuizRank(backgroundImageUrl=");
        sb.append(this.backgroundImageUrl).append(", elapsedTime=").append(elapsed).append(", levelIconUrl=");
        sb.append(this.levelIconUrl);
        sb.append(", profileImageUrl=");
        sb.append(this.profileImageUrl);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", totalScore=");
        sb.append(this.totalScore);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(")");
        return sb.toString();
    }
}
