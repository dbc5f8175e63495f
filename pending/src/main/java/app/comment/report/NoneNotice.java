package app.comment.report;

import com.bumptech.glide.d_2;

/**
 * Singleton notice. Its toString is "None", the same text as the None event's.
 */
public final class NoneNotice
extends d_2 {
    public static final NoneNotice INSTANCE = new NoneNotice();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof NoneNotice)) {
                return false;
            }
            object = (NoneNotice)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return -795100379;
    }

    public String toString() {
        return "None";
    }
}
