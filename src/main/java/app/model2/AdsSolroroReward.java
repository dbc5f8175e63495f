/*
 * Immutable value of count and limit strings plus a rewards list, with equality, hash and text
 * over all three. withRewards builds a copy that keeps count and limit and takes a new list.
 */
package app.model2;

import java.util.List;



public final class AdsSolroroReward {
    public final String count;
    public final String limit;
    public final List rewards;

    /**
     * The list argument is not checked here, but the constructor it calls rejects null, so a null
     * list still throws.
     */
    public static AdsSolroroReward withRewards(AdsSolroroReward adsSolroroReward, List list) {
        String count = adsSolroroReward.count;
        String limit = adsSolroroReward.limit;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(count, "count");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(limit, "limit");
        return new AdsSolroroReward(count, limit, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsSolroroReward)) {
            return false;
        }
        AdsSolroroReward adsSolroroReward = (AdsSolroroReward) obj;
        // rewards equality delegates to List.equals, so the same elements in a different order are
        // unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.count, adsSolroroReward.count) || !kotlin.jvm.internal.Intrinsics.areEqual(this.limit, adsSolroroReward.limit) || !kotlin.jvm.internal.Intrinsics.areEqual(this.rewards, adsSolroroReward.rewards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to (count*31 + limit)*31 + rewards, the usual 31-multiplier chain taken in field
        // order.
        return this.rewards.hashCode() + (this.limit.hashCode() + (this.count.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "AdsSolroroReward(count=" + this.count + ", limit=" + this.limit + ", rewards=" + this.rewards + ")";
    }

    /**
     * All three parameters are required to be non-null, which lets hashCode call hashCode on each
     * field directly.
     */
    public AdsSolroroReward(String count, String limit, List rewards) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(count, "count");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(limit, "limit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewards, "rewards");
        this.count = count;
        this.limit = limit;
        this.rewards = rewards;
    }
}
