/*
 * Singleton QualaNiaRepliesEvent case: equals matches any NoneNotice instance, and hashCode
 * returns a fixed value.
 */
package app.comment.report;


public final class NoneNotice
extends QualaNiaRepliesEvent {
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
        // Same text as None, although the two never compare equal.
        return "None";
    }
}
