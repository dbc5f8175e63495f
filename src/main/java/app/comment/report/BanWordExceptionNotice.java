/*
 * Singleton QualaNiaRepliesEvent case: equals accepts any instance of this class, and hashCode is
 * a fixed constant.
 */
package app.comment.report;


public final class BanWordExceptionNotice
extends QualaNiaRepliesEvent {
    public static final BanWordExceptionNotice INSTANCE = new BanWordExceptionNotice();

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof BanWordExceptionNotice)) {
                return false;
            }
            object = (BanWordExceptionNotice)object;
            return true;
        }
        return true;
    }

    public int hashCode() {
        return 1192954115;
    }

    public String toString() {
        // Prints without the Notice suffix, matching BanWordException's text, although the two
        // classes never compare equal.
        return "BanWordException";
    }
}
