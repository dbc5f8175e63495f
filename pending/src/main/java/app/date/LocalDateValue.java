/*
 * Wraps a j$.time LocalDate so it can be compared, hashed and serialized, with
 * LocalDateValueSerializer named by the class annotation. Ordering, equality, hashing and the
 * string form all come from the wrapped date. A value is built either from a ready LocalDate or
 * from year, month and day numbers. In the second case an impossible date surfaces as
 * IllegalArgumentException.
 */
package app.date;

import j$.time.DateTimeException;
import j$.time.LocalDate;

import app.obritec.ui2.AddressFormKt;
import app.serial.LocalDateValueSerializer;

@xj.h_2(with = LocalDateValueSerializer.class)
public final class LocalDateValue implements Comparable<LocalDateValue> {
    public static final LocalDateValueCompanion Companion = new LocalDateValueCompanion();
    public final LocalDate value;

    static {
        LocalDate min = LocalDate.MIN;
        AddressFormKt.checkNotNullMessage(min, "MIN");
        new LocalDateValue(min);
        LocalDate max = LocalDate.MAX;
        AddressFormKt.checkNotNullMessage(max, "MAX");
        new LocalDateValue(max);
    }

    public LocalDateValue(LocalDate value) {
        AddressFormKt.checkParameterNotNull(value, "value");
        this.value = value;
    }

    @Override
    public final int compareTo(LocalDateValue other) {
        AddressFormKt.checkParameterNotNull(other, "other");
        // Ordering follows the wrapped dates, so earlier dates sort first.
        return this.value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Two values are equal only when their wrapped dates are equal; a null or an object of
            // another type gives false through the instanceof test.
            boolean same = other instanceof LocalDateValue && AddressFormKt.safeEquals(this.value, ((LocalDateValue) other).value);
            return same;
        }
    }

    public final int getMonthNumber() {
        return this.value.getMonthValue();
    }

    public final int getYear() {
        return this.value.getYear();
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        String text = this.value.toString();
        AddressFormKt.checkNotNullMessage(text, "value.toString()");
        return text;
    }

    /**
     * A month number of 13, for instance, never reaches the other constructor; createLocalDate
     * throws first.
     */
    public LocalDateValue(int year, int monthNumber, int day) {
        this(createLocalDate(year, monthNumber, day));
    }

    // An invalid date is reported as IllegalArgumentException
    private static LocalDate createLocalDate(int year, int monthNumber, int day) {
        try {
            return LocalDate.of(year, monthNumber, day);
        } catch (DateTimeException e) {
            // The DateTimeException is kept as the cause, so its message naming the bad field is
            // still reachable.
            throw new IllegalArgumentException(e);
        }
    }
}
