/*
 * Immutable reward value made of a ProportionInfo, an amount, a mission flag and a mission step,
 * with equality, hash and text built from all four.
 */
package app.model2;

import app.model.ProportionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AdReward {
    public final ProportionInfo ralveNo;
    public final long amount;
    public final boolean isMission;
    public final int missionStep;

    public AdReward(ProportionInfo ralveNo, long amount, boolean isMission, int missionStep) {
        this.ralveNo = ralveNo;
        this.amount = amount;
        this.isMission = isMission;
        this.missionStep = missionStep;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdReward)) {
            return false;
        }
        AdReward adReward = (AdReward) obj;
        // ralveNo goes through Intrinsics.areEqual, which also tolerates null; the other three are
        // primitives compared by value.
        if (!Intrinsics.areEqual(this.ralveNo, adReward.ralveNo) || this.amount != adReward.amount || this.isMission != adReward.isMission || this.missionStep != adReward.missionStep) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // amount folds to an int as high bits XOR low bits, so 5 stays 5. ralveNo is
        // dereferenced and must be non-null.
        return (((((int) (this.amount ^ (this.amount >>> 32)) + (this.ralveNo.hashCode() * 31)) * 31) + (this.isMission ? 1 : 0)) * 31) + this.missionStep;
    }

    @Override
    public final String toString() {
        // For example, amount 5, isMission true and step 2 print as AdReward(ralveNo=...,
        // amount=5, isMission=true, missionStep=2).
        return "AdReward(ralveNo=" + this.ralveNo + ", amount=" + this.amount + ", isMission=" + this.isMission + ", missionStep=" + this.missionStep + ")";
    }
}
