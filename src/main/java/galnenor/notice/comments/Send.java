/*
 * Stateless RepliesEvent with one shared INSTANCE; all Send instances are equal and hash to one
 * constant.
 */
package galnenor.notice.comments;


public final class Send extends RepliesEvent {

    public static final Send INSTANCE = new Send();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Send)) {
            return false;
        }
        Send send = (Send) other;
        return true;
    }

    public final int hashCode() {
        return 141006429;
    }

    public final String toString() {
        return "Send";
    }
}
