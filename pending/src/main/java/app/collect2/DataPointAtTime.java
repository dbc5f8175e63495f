/*
 * Holds one sample value paired with a long time stamp and gives it value semantics: two points
 * are equal only when both the time and the value match, with the value compared by Float.compare,
 * so NaN equals NaN while 0.0f and -0.0f differ.
 */
package app.collect2;

import app.text.StringBuilderUtils;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else {
            if (!(other instanceof DataPointAtTime)) {
                equal = false;
            } else {
                DataPointAtTime otherDp = (DataPointAtTime) other;

                if (this.time != otherDp.time) {
                    equal = false;
                } else {
                    int compare = Float.compare(this.dataPoint, otherDp.dataPoint);
                    equal = (compare == 0);
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit time into 32 bits by XORing its high and low halves, then mixes in the
        // float's bit pattern, which agrees with the Float.compare equality above.
        int result = (int) (time ^ (time >>> 32));
        return 31 * result + Float.floatToIntBits(dataPoint);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendLast(new StringBuilder("DataPointAtTime(time=").append(time).append(", dataPoint="), dataPoint, ')');
    }
}
