/*
 * NicknameError case whose text is "Long"; instance is created once when the class loads.
 */
package app.hilt;

import app.nickname.NicknameError;

public final class LongStatus extends NicknameError {
    public static final LongStatus instance;

    static {
        instance = new LongStatus();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check is the whole comparison, and the fixed hash code agrees with it.
        if (!(obj instanceof LongStatus)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1141498640;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Long";
    }
}
