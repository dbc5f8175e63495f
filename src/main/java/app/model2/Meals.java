/*
 * Value combining an AdLoadStatus type, a ProportionInfo, an amount and the next MealData, with
 * equality, hash and text over all four.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import app.model.ProportionInfo;


/**
 * type is compared with != rather than through Intrinsics.areEqual.
 */
public final class Meals {
    public final long amount;
    public final ProportionInfo ralveNo;
    public final MealData nextMealData;
    public final AdLoadStatus type;

    public Meals(AdLoadStatus type, ProportionInfo ralveNo, long amount, MealData nextMealData) {
        Intrinsics.checkNotNullParameter(ralveNo, "ralveNo");
        this.type = type;
        this.ralveNo = ralveNo;
        this.amount = amount;
        this.nextMealData = nextMealData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Meals)) {
            return false;
        }
        Meals meals = (Meals) obj;
        // nextMealData goes through Intrinsics.areEqual and so through MealData.equals, which
        // compares its type and both times.
        if (this.type != meals.type || !Intrinsics.areEqual(this.ralveNo, meals.ralveNo) || this.amount != meals.amount || !Intrinsics.areEqual(this.nextMealData, meals.nextMealData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        // Uses the same 31-multiplier chain, with amount folded as its high 32 bits XOR its low 32
        // bits, so an amount of 100 adds 100.
        int m = ((int) (this.amount ^ (this.amount >>> 32)) + ((this.ralveNo.hashCode() + hashCode) * 31)) * 31;
        MealData mealData = this.nextMealData;
        // nextMealData's hash is added last, without a trailing multiply.
        return mealData.hashCode() + m;
    }

    @Override
    public final String toString() {
        return "Meals(type=" + this.type + ", ralveNo=" + this.ralveNo + ", amount=" + this.amount + ", nextMealData=" + this.nextMealData + ")";
    }
}
