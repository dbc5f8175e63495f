package app.model2;

import app.obritec.ui2.j0_2;

import app.date.t_2;

/**
 * Equality covers type and both times. No ordering between startTime and endTime is enforced.
 */
public final class MealData {
    public final t_2 endTime;
    public final t_2 startTime;
    public final int type;

    public MealData(int type, t_2 startTime, t_2 endTime) {
        j0_2.W(startTime, "startTime");
        j0_2.W(endTime, "endTime");
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MealData)) {
            return false;
        }
        MealData mealData = (MealData) obj;
        if (this.type != mealData.type || !j0_2.H(this.startTime, mealData.startTime) || !j0_2.H(this.endTime, mealData.endTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31*(31*type + start hash) + end hash, so type 2 adds 1922. Both times must
        // be non-null.
        return this.endTime.hashCode() + ((this.startTime.hashCode() + (this.type * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MealData(type=" + this.type + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
