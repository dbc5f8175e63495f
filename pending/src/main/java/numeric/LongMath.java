/*
 * Overflow-aware long arithmetic plus small numeric and text helpers. multiplyDuration multiplies
 * two longs and splits the product into a quotient and remainder by one billion, using plain long
 * math when the product fits and a 128-bit product with bitwise long division otherwise. addExact
 * and multiplyExact throw ArithmeticException instead of wrapping; clampToInt saturates, and
 * trimLeadingZeros strips surplus zeros after a leading sign.
 */
package numeric;

import com.moloco.sdk.a2_2;

import text.PostRef;

public abstract class LongMath {

    /**
     * Powers of ten from 10^0 to 10^9, the largest that fits in an int.
     */
    public static final int[] powersOfTen = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    public static final int clampToInt(long clamp) {
        if (clamp > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (clamp < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) clamp;
    }

    public static final boolean isDigit(char digit) {
        // ':' is the character after '9', so this accepts exactly the ASCII digits.
        return '0' <= digit && digit < ':';
    }

    /**
     * Result seconds and nanos both carry the product's sign because Java division truncates:
     * 3,500,000,000 × 2 gives (7, 0), while -1,500,000,000 × 1 gives (-1, -500,000,000).
     */
    public static final SecondsNanos multiplyDuration(long multiplicand, long multiplier) {
        if ((multiplicand == 0L) || (multiplier == 0L)) {
            return new SecondsNanos(0L, 0L);
        }
        long multiplicandMultiplier;
        if (multiplier == -1L) {
            // Negating Long.MIN_VALUE overflows, so it is mapped to 0 to force the wide path
            // below.
            multiplicandMultiplier = multiplicand != Long.MIN_VALUE ? -multiplicand : 0L;
        } else if (multiplier == 1L) {
            multiplicandMultiplier = multiplicand;
        } else {
            multiplicandMultiplier = multiplicand * multiplier;
            // A product that does not divide back to the multiplicand overflowed; 0 again sends it
            // to the 128-bit path.
            if (multiplicandMultiplier / multiplier != multiplicand) {
                multiplicandMultiplier = 0L;
            }
        }
        if (multiplicandMultiplier != 0L) {
            return new SecondsNanos(multiplicandMultiplier / 1000000000L, multiplicandMultiplier % 1000000000L);
        }
        // When one factor is exactly one billion, the quotient is the other factor with no
        // remainder, so the long division is skipped.
        if (multiplier == 1000000000L) {
            return new SecondsNanos(multiplicand, 0L);
        }
        if (multiplicand == 1000000000L) {
            return new SecondsNanos(multiplier, 0L);
        }
        // Full 128-bit signed product built from 32-bit limbs
        long signum = multiplicand < 0 ? -1L : 0L;
        long signum2 = multiplier < 0L ? -1L : 0L;
        long lowA = multiplicand & 4294967295L;
        long highA = (multiplicand >> 32) & 4294967295L;
        long lowB = multiplier & 4294967295L;
        long highB = (multiplier >> 32) & 4294967295L;
        // signum values are 0 or -1 and correct the unsigned limb products into a signed
        // two's-complement product; cross gathers the terms landing in the upper 64 bits.
        long cross = (signum2 * lowA) + (signum * lowB) + (highA * highB);
        long highALowB = highA * lowB;
        long highBLowA = highB * lowA;
        long lowProduct = lowA * lowB;
        long middle = (4294967295L & highALowB) + (4294967295L & highBLowA) + ((lowProduct >> 32) & 4294967295L);
        long upper = ((middle >> 32) & 4294967295L) + (4294967295L & cross) + ((highALowB >> 32) & 4294967295L) + ((highBLowA >> 32) & 4294967295L);
        long low = ((middle & 4294967295L) << 32) | (lowProduct & 4294967295L);
        long high = (upper & 4294967295L) | ((((upper >> 32) & 4294967295L) + ((cross >> 32) & 4294967295L) + (((highA * signum2) + (signum * highB)) & 4294967295L)) << 32);
        int sign = ((high >> 63) & 1) == 1 ? -1 : 1;
        // Takes the magnitude of a negative 128-bit value: invert both halves, add 1 to low, and
        // carry into high when low wraps to 0.
        if (sign == -1) {
            low = ~low + 1;
            high = ~high;
            if (low == 0) {
                high += 1;
            }
        }
        // Bitwise long division of the 128-bit magnitude by 10^9
        long quotient = 0;
        long remainder = 0;
        // Shift-subtract division: each bit from the top is shifted into the remainder, and
        // subtracting one billion whenever it reaches that sets the matching quotient bit.
        for (int bit = 127; bit > -1; bit--) {
            remainder = (remainder << 1) | ((bit < 64 ? (low >> bit) : (high >> (bit - 64))) & 1);
            if (remainder >= 1000000000 || remainder < 0) {
                remainder -= 1000000000;
                // A quotient bit at position 63 or above cannot fit in a signed long.
                if (bit >= 63) {
                    throw new ArithmeticException("The result of a multiplication followed by division overflows a long");
                }
                quotient |= 1L << bit;
            }
        }
        return new SecondsNanos(quotient * sign, remainder * sign);
    }


    /**
     * Applies only when the string starts with '+' or '-' and is at least skipFirst + 12 long. If
     * the '-' found from index 1 sits at position 12 or later, and dropping start - 11 characters
     * after the sign removes only zeros, those characters are cut so the '-' lands at index 11.
     * Example: sign, three zeros, '-' at 13 gives end 3, removing indices 1 and 2.
     */
    public static final String trimLeadingZeros(int skipFirst, String description) {
        if ((description.length() >= (skipFirst + 12)) && PostRef.contains("+-", description.charAt(0))) {
            int start = PostRef.indexOf(description, '-', 1, 4);
            if (start >= 12) {
                int zeros = 0;
                // Stops at the '-' found above at the latest, so it cannot run past the string.
                while (description.charAt(zeros + 1) == '0') {
                    zeros++;
                }
                if ((start - zeros) < 12) {
                    int end = start - 10;
                    CharSequence desc;
                    if (1 <= end) {
                            if (1 == end) {
                                desc = description.subSequence(0, description.length());
                            } else {
                                StringBuilder str = new StringBuilder(description.length() - (end - 1));
                                str.append(description, 0, 1);
                                str.append(description, end, description.length());
                                desc = str;
                            }
                    } else {
                        throw new IndexOutOfBoundsException(a2_2.b(end, "End index (", ") is less than start index (1)."));
                    }
                    return desc.toString();
                }
            }
        }
       return description;
    }

    public static final long addExact(long a, long b) {
        long rs = a + b;
        // Overflow happens only when a and b share a sign and the sum's sign differs from a's; any
        // other case returns the sum.
        if (((a ^ rs) >= 0) | ((a ^ b) < 0)) {
            return rs;
        }
        throw new ArithmeticException();
    }

    public static final long multiplyExact(long a, long b) {
        // Each count is the number of redundant sign bits in the operand; their sum tells how many
        // bits the product can need.
        int cbs = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a);
        int cbs2 = Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        // Above 65 the product always fits, so it is returned without a check.
        if (cbs + cbs2 > 65) {
            return (long) (a * b);
        }
        if (cbs + cbs2 >= 64) {
            // Rules out a negative a times Long.MIN_VALUE, which overflows; the rest are checked
            // by dividing back, with a zero a always fitting.
            if ((a >= 0) | (b != Long.MIN_VALUE)) {
                long result = (long) (a * b);
                if (a == 0 || ((long) (result / a)) == b) {
                    return result;
                }
            }
        }
        throw new ArithmeticException();
    }
}
