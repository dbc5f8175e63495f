/*
 * A single shared NicknameError value that prints as "BanWord"; instance holds it.
 */
package app.hilt;

import app.nickname.NicknameError;

public final class BanWordStatus extends NicknameError {
    public static final BanWordStatus instance;

    static {
        instance = new BanWordStatus();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class has no fields, so the type test alone decides equality, and hashCode returns
        // one constant so equal objects always share a hash.
        if (!(obj instanceof BanWordStatus)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1851342171;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BanWord";
    }
}
