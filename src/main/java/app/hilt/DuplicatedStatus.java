/*
 * NicknameError case that prints as "Duplicated"; the static instance is the shared value.
 */
package app.hilt;

import app.nickname.NicknameError;

public final class DuplicatedStatus extends NicknameError {
    public static final DuplicatedStatus instance;

    static {
        instance = new DuplicatedStatus();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any DuplicatedStatus equals any other, since there is no state to compare; the constant
        // hash keeps hashCode consistent with that.
        if (!(obj instanceof DuplicatedStatus)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 915780173;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Duplicated";
    }
}
