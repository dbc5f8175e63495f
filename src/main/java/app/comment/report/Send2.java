/*
 * Data-free event used through its shared INSTANCE. Every Send2 equals every other, and all of
 * them return the same fixed hash, as equals needs.
 */
package app.comment.report;


public final class Send2 extends QualaNiaRepliesEvent {
    public static final Send2 INSTANCE = new Send2();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Send2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -794961035;
    }

    public final String toString() {
        return "Send";
    }
}
