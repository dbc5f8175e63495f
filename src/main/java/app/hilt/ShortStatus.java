/*
 * NicknameError case whose toString gives "Short"; the static instance is built when the class
 * loads.
 */
package app.hilt;

import app.nickname.NicknameError;

public final class ShortStatus extends NicknameError {
    public static final ShortStatus instance;

    static {
        instance = new ShortStatus();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type matters for equality, and the constant hash code stays consistent with
        // that.
        if (!(obj instanceof ShortStatus)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1032977000;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Short";
    }
}
