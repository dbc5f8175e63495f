/*
 * NicknameError case that prints as "None", kept as one static instance.
 */
package app.hilt;

import app.nickname.NicknameError;

public final class NoneStatus extends NicknameError {
    public static final NoneStatus instance;

    static {
        instance = new NoneStatus();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class holds no data, so this equals every NoneStatus and nothing else; hashCode is
        // constant to match.
        if (!(obj instanceof NoneStatus)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1141558220;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "None";
    }
}
