/*
 * Protobuf lite enum for gender with wire numbers 0 to 3; UNRECOGNIZED (-1) marks values not
 * listed here, and getNumber throws IllegalArgumentException for it.
 */
package app.user;

import com.google.protobuf.Internal;

public enum Gender implements Internal.EnumLite {
    All(0),
    Male(1),
    Female(2),
    None(3),
    UNRECOGNIZED(-1);

    public final int number;

    Gender(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
