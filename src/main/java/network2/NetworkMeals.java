/*
 * Holds meal data for network transfer: a MealKindDto type, a currency id, an amount and the next
 * meal's MealDto. NetworkMealsSerializer creates it through the seen-mask constructor. Missing
 * fields become None, 0L, 0L and a new MealDto, the same defaults the no-argument constructor
 * builds.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;


@kotlinx.serialization.Serializable
public final class NetworkMeals {
    public final MealKindDto type;
    public final long currencyId;
    public final long amount;
    public final MealDto nextMealData;

    public static final NetworkMealsCompanion Companion = new NetworkMealsCompanion();

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public NetworkMeals(int seen, MealKindDto type, long currencyId, long amount, MealDto nextMealData) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkMealsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is type, bit 2 is currencyId, bit 4 is amount and bit 8 is nextMealData.
        this.type = (seen & 1) == 0
                ? MealKindDto.None
                : type;
        if ((seen & 2) == 0) {
            this.currencyId = 0L;
        } else {
            this.currencyId = currencyId;
        }
        if ((seen & 4) == 0) {
            this.amount = 0L;
        } else {
            this.amount = amount;
        }
        if ((seen & 8) == 0) {
            // Each instance missing nextMealData gets its own new MealDto, so instances do not
            // share that object.
            this.nextMealData = new MealDto();
        } else {
            this.nextMealData = nextMealData;
        }
    }

    public NetworkMeals() {
        MealKindDto type = MealKindDto.None;
        MealDto nextMealData = new MealDto();
        this.type = type;
        this.currencyId = 0L;
        this.amount = 0L;
        this.nextMealData = nextMealData;
    }

    @Override
    public final String toString() {
        return "NetworkMeals(type=" + this.type + ", currencyId=" + this.currencyId + ", amount=" +
                this.amount + ", nextMealData=" + this.nextMealData + ")";
    }

    @Override
    public final int hashCode() {
        int n = this.type.hashCode() * 31;
        long currencyId = this.currencyId;
        long amount = this.amount;
        // Folds type, then currencyId and amount as (int)(v ^ v >>> 32), then nextMealData. For
        // example, amount 3 with currencyId 0 gives ((type * 31 + 0) * 31 + 3) * 31 +
        // nextMealData.
        return this.nextMealData.hashCode()
                + ((n + (int) (currencyId ^ currencyId >>> 32)) * 31 + (int) (amount ^ amount >>> 32)) * 31;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkMeals)) {
            return false;
        }
        NetworkMeals networkMeals = (NetworkMeals) object;
        if (this.type != networkMeals.type) {
            return false;
        }
        // The two long fields are compared directly; only nextMealData goes through areEqual.
        if (this.currencyId != networkMeals.currencyId) {
            return false;
        }
        if (this.amount != networkMeals.amount) {
            return false;
        }
        return Intrinsics.areEqual(this.nextMealData, networkMeals.nextMealData);
    }
}
