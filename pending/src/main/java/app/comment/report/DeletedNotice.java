package app.comment.report;

import com.bumptech.glide.d_2;

/**
 * Singleton notice. Its toString is "Deleted", the same text as the Deleted event's.
 */
public final class DeletedNotice
extends d_2 {
    public static final DeletedNotice INSTANCE = new DeletedNotice();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof DeletedNotice)) {
                return false;
            }
            object = (DeletedNotice)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return -663879412;
    }

    public String toString() {
        return "Deleted";
    }
}
