/*
 * A value type holding a combo count and a combo score, used as an EventBannersState. Two
 * instances are equal only when both fields match, and hashCode is built from the same two fields,
 * which keeps the two methods consistent.
 */
package app.combo.ui;

import app.pricing.model.EventBannersState;

public final class ComboScore implements EventBannersState {
    public final int comboCount;
    public final long comboScore;

    public ComboScore(int comboCount, long comboScore) {
        this.comboCount = comboCount;
        this.comboScore = comboScore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ComboScore)) {
            return false;
        }
        ComboScore comboScore = (ComboScore) obj;
        return this.comboCount == comboScore.comboCount && this.comboScore == comboScore.comboScore;
    }

    @Override
    public final int hashCode() {
        int i = this.comboCount * 31;
        long comboScore = this.comboScore;
        // XOR folds the long's high 32 bits into its low 32 bits, and 31 times the count is added.
        // For example, count 2 and score 5 give 62 + 5 = 67. Overflow wraps without error.
        return ((int) (comboScore ^ (comboScore >>> 32))) + i;
    }

    @Override
    public final String toString() {
        return "Correct(comboCount=" + this.comboCount + ", comboScore=" + this.comboScore + ")";
    }
}
