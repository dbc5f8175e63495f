/*
 * Immutable snapshot of retry status: whether a retry is allowed now, how many retries were made,
 * the maximum allowed, and the cost as a RewardState. canRetry is a separate flag; this class does
 * not compute it from the two counts. equals and hashCode cover all four fields.
 */
package app.callelio;

import kotlin.jvm.internal.Intrinsics;

public final class RetryInfo {
    public final boolean canRetry; // 현재 재시도를 할 수 있는 상태인지 여부
    public final long retryCount; // 재시도 한 횟수
    public final long maxRetryCount; // 재시도 최대 횟수
    public final RewardState retryCost; // 재시도 비용

    public RetryInfo(boolean canRetry, long retryCount, long maxRetryCount, RewardState retryCost) {
        this.canRetry = canRetry;
        this.retryCount = retryCount;
        this.maxRetryCount = maxRetryCount;
        this.retryCost = retryCost;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RetryInfo)) return false;

        RetryInfo other = (RetryInfo) o;

        if (this.canRetry != other.canRetry) return false;
        if (this.retryCount != other.retryCount) return false;
        if (this.maxRetryCount != other.maxRetryCount) return false;
        if (!Intrinsics.areEqual(this.retryCost, other.retryCost)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, canRetry true, retryCount 2, maxRetryCount 3 and retryCost
        // FreeReward.instance give 1, then 33, then 1026, then 31*1026 - 1679812364 = -1679780558.
        int result = canRetry ? 1 : 0;
        result = 31 * result + (int) (retryCount ^ (retryCount >>> 32));
        result = 31 * result + (int) (maxRetryCount ^ (maxRetryCount >>> 32));
        result = 31 * result + retryCost.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The output is labelled LanraTroQuizRetryInfo, not RetryInfo.
        return "LanraTroQuizRetryInfo(canRetry=" + canRetry +
                ", retryCount=" + retryCount +
                ", maxRetryCount=" + maxRetryCount +
                ", retryCost=" + retryCost +
                ")";
    }
};
