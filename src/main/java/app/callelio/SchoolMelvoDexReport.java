/*
 * Immutable report card for a finished test: titles, a new-record flag, total score, elapsed time,
 * rank percentage, the test instant, grade texts, several image URLs and the user's nickname.
 * Every reference field is checked as non-null, so hashCode uses no null guards. The elapsed time
 * is a raw long that is never compared, hashed or printed directly: equals uses
 * ElapsedTimeUtils.isEqual, hashCode uses ElapsedTimeUtils.hashOf and toString uses
 * ElapsedTimeUtils.formatElapsed, so those helpers must agree for equal reports to share a hash. A
 * no-argument constructor builds a blank report.
 */
package app.callelio;

import kotlinx.datetime.Instant;

import app.time.ElapsedTimeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolMelvoDexReport {
    public final String title;
    public final String subTitle;
    public final boolean isNewRecord;
    public final long totalScore;
    public final long elapsedTime;
    public final int rankPercentage;
    public final String reportCardMainImageUrl;
    public final Instant testDateTime;
    public final String gradeTitle;
    public final String gradeSubTitle;
    public final String nickname;
    public final String userProfileImageUrl;
    public final String gradeBackgroundImageUrl;
    public final String gradeImageUrl;
    public final String gradeIconImageUrl;

    public SchoolMelvoDexReport(
            String title,
            String subTitle,
            boolean isNewRecord,
            long totalScore,
            long elapsedTime,
            int rankPercentage,
            String reportCardMainImageUrl,
            Instant testDateTime,
            String gradeTitle,
            String gradeSubTitle, String nickname, String userProfileImageUrl, String gradeBackgroundImageUrl,
            String gradeImageUrl, String gradeIconImageUrl) {
        // All eleven reference parameters are checked here, before any field is assigned, so a
        // failed check leaves no partly set object.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(reportCardMainImageUrl, "reportCardMainImageUrl");
        Intrinsics.checkNotNullParameter(testDateTime, "testDateTime");
        Intrinsics.checkNotNullParameter(gradeTitle, "gradeTitle");
        Intrinsics.checkNotNullParameter(gradeSubTitle, "gradeSubTitle");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(userProfileImageUrl, "userProfileImageUrl");
        Intrinsics.checkNotNullParameter(gradeBackgroundImageUrl, "gradeBackgroundImageUrl");
        Intrinsics.checkNotNullParameter(gradeImageUrl, "gradeImageUrl");
        Intrinsics.checkNotNullParameter(gradeIconImageUrl, "gradeIconImageUrl");
        this.title = title;
        this.subTitle = subTitle;
        this.isNewRecord = isNewRecord;
        this.totalScore = totalScore;
        this.elapsedTime = elapsedTime;
        this.rankPercentage = rankPercentage;
        this.reportCardMainImageUrl = reportCardMainImageUrl;
        this.testDateTime = testDateTime;
        this.gradeTitle = gradeTitle;
        this.gradeSubTitle = gradeSubTitle;
        this.nickname = nickname;
        this.userProfileImageUrl = userProfileImageUrl;
        this.gradeBackgroundImageUrl = gradeBackgroundImageUrl;
        this.gradeImageUrl = gradeImageUrl;
        this.gradeIconImageUrl = gradeIconImageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SchoolMelvoDexReport)) return false;
        SchoolMelvoDexReport otherReport = (SchoolMelvoDexReport) other;
        if (!Intrinsics.areEqual(this.title, otherReport.title)) return false;
        if (!Intrinsics.areEqual(this.subTitle, otherReport.subTitle)) return false;
        if (this.isNewRecord != otherReport.isNewRecord) return false;
        if (this.totalScore != otherReport.totalScore) return false;
        // Fields are checked in declaration order and the first mismatch returns false; the
        // elapsed time is the only one compared through a helper rather than with != or areEqual.
        if (!ElapsedTimeUtils.isEqual(this.elapsedTime, otherReport.elapsedTime)) return false;
        if (this.rankPercentage != otherReport.rankPercentage) return false;
        if (!Intrinsics.areEqual(this.reportCardMainImageUrl, otherReport.reportCardMainImageUrl))
            return false;
        // testDateTime is compared with Instant.equals, so two reports match only when they carry
        // the same instant.
        if (!Intrinsics.areEqual(this.testDateTime, otherReport.testDateTime)) return false;
        if (!Intrinsics.areEqual(this.gradeTitle, otherReport.gradeTitle)) return false;
        if (!Intrinsics.areEqual(this.gradeSubTitle, otherReport.gradeSubTitle)) return false;
        if (!Intrinsics.areEqual(this.nickname, otherReport.nickname)) return false;
        if (!Intrinsics.areEqual(this.userProfileImageUrl, otherReport.userProfileImageUrl))
            return false;
        if (!Intrinsics.areEqual(this.gradeBackgroundImageUrl, otherReport.gradeBackgroundImageUrl))
            return false;
        if (!Intrinsics.areEqual(this.gradeImageUrl, otherReport.gradeImageUrl)) return false;
        return (Intrinsics.areEqual(this.gradeIconImageUrl, otherReport.gradeIconImageUrl));
    }

    @Override
    public final int hashCode() {
        // The hash starts from title and subTitle; each later field is added after multiplying the
        // running total by 31, and int overflow simply wraps.
        int i = ((this.title.hashCode() * 31) + this.subTitle.hashCode()) * 31;
        int i2 = this.isNewRecord ? 1 : 0;
        // totalScore is folded to an int by XOR of its two 32-bit halves, so a score of 1500
        // contributes 1500.
        int hashCode = (((i + i2) * 31) + ((int) (totalScore ^ (totalScore >>> 32)))) * 31;
        // rankPercentage is already an int and is added without folding.
        int hashCode2 = ((hashCode + ElapsedTimeUtils.hashOf(elapsedTime)) * 31) + rankPercentage;
        return (((((((((((((((((hashCode2 * 31) + this.reportCardMainImageUrl.hashCode()) * 31) + this.testDateTime.hashCode()) * 31) + this.gradeTitle.hashCode()) * 31) + this.gradeSubTitle.hashCode()) * 31) + this.nickname.hashCode()) * 31) + this.userProfileImageUrl.hashCode()) * 31) + this.gradeBackgroundImageUrl.hashCode()) * 31) + this.gradeImageUrl.hashCode()) * 31) + this.gradeIconImageUrl.hashCode();
    }

    @Override
    public final String toString() {
        // The elapsed time is printed in whatever form ElapsedTimeUtils.formatElapsed gives, not
        // as the raw long.
        String elapsed = ElapsedTimeUtils.formatElapsed(this.elapsedTime);
        return (("LanraTroMelvoDexReport(title=" + this.title + ", subTitle=" + this.subTitle + ", isNewRecord=" + this.isNewRecord + ", totalScore=" + this.totalScore + ", elapsedTime=" + elapsed + ", rankPercentage=" + this.rankPercentage + ", reportCardMainImageUrl=" + this.reportCardMainImageUrl + ", testDateTime=" + this.testDateTime + ", gradeTitle=" + this.gradeTitle + ", gradeSubTitle=" + this.gradeSubTitle + ", nickname=" + this.nickname + ", userProfileImageUrl=" + this.userProfileImageUrl + ", gradeBackgroundImageUrl=" + this.gradeBackgroundImageUrl + ", gradeImageUrl=" + this.gradeImageUrl) + ", gradeIconImageUrl=" + this.gradeIconImageUrl) + ")";
    }

    /**
     * Default report with empty strings, zero numbers, false and the epoch instant. Any two
     * default reports are equal, since every field matches.
     */
    public SchoolMelvoDexReport() {
        // Epoch millisecond 0 supplies the required non-null instant, so the default passes every
        // constructor check.
        this("", "", false, 0L, 0L, 0, "", Instant.Companion.fromEpochMilliseconds(0L), "", "", "", "", "", "", "");
    }
}
