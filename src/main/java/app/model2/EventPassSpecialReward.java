/*
 * Immutable reward value holding an id, a goal achievement count, a ProportionInfo currency and an
 * amount, with equality, hash and text over all four.
 */
package app.model2;

import app.model.ProportionInfo;
import kotlin.jvm.internal.Intrinsics;


public final class EventPassSpecialReward {
    public final long amount;
    public final ProportionInfo currency;
    public final long goalAchievementCount;
    public final String id;

    /**
     * Parameters come in the order id, goalAchievementCount, currency, amount, which differs from
     * the field declaration order; equals, hashCode and toString follow the parameter order.
     */
    public EventPassSpecialReward(String id, long goalAchievementCount, ProportionInfo currency, long amount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.goalAchievementCount = goalAchievementCount;
        this.currency = currency;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventPassSpecialReward)) {
            return false;
        }
        EventPassSpecialReward eventPassSpecialReward = (EventPassSpecialReward) obj;
        // id and currency use Intrinsics.areEqual, and the two longs compare by value.
        if (!Intrinsics.areEqual(this.id, eventPassSpecialReward.id) || this.goalAchievementCount != eventPassSpecialReward.goalAchievementCount || !Intrinsics.areEqual(this.currency, eventPassSpecialReward.currency) || this.amount != eventPassSpecialReward.amount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to ((id*31 + fold(goalAchievementCount))*31 + currency)*31 + fold(amount), where
        // fold is the high 32 bits XOR the low 32 bits; a count of 3 folds to 3.
        return (int) (this.amount ^ (this.amount >>> 32)) + ((this.currency.hashCode() + (((int) (this.goalAchievementCount ^ (this.goalAchievementCount >>> 32)) + (this.id.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventPassSpecialReward(id=");
        sb.append(this.id);
        sb.append(", goalAchievementCount=");
        sb.append(this.goalAchievementCount);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(")");
        return sb.toString();
    }
}
