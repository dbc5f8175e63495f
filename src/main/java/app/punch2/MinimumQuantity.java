/*
 * Implements Quantity as a value object that holds one minimum amount; two instances are equal
 * exactly when their minimums match.
 */
package app.punch2;

/**
 * 수량의 최소치를 알리기 위한 클래스이다.
 *
 * @property minimum 최소 수량
 */
public final class MinimumQuantity implements Quantity {
    public final long minimum;

    /**
     * Accepts any long, zero and negative values included, without checking it.
     */
    public MinimumQuantity(long minimum) {
        this.minimum = minimum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MinimumQuantity)) return false;

        MinimumQuantity that = (MinimumQuantity) o;

        return minimum == that.minimum;
    }

    @Override
    public int hashCode() {
        // Uses the same folding as Long.hashCode, so a minimum of 0 hashes to 0.
        return (int) (minimum ^ (minimum >>> 32));
    }

    @Override
    public String toString() {
        return "Quantity(minimum=" + minimum + ")";
    }
}
