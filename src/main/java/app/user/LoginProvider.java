/*
 * Protobuf lite enum of login providers with wire numbers 0 to 3, where 0 is Unknown; UNRECOGNIZED
 * (-1) has no number, and getNumber throws IllegalArgumentException for it.
 */
package app.user;

import com.google.protobuf.Internal;

public enum LoginProvider implements Internal.EnumLite {
    Unknown(0),
    Google(1),
    Twitter(2),
    Apple(3),
    UNRECOGNIZED(-1);

    public final int number;

    LoginProvider(int number) {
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
