/*
 * Singleton RepliesEvent: instances compare equal and share a fixed hash, and toString gives
 * EnableComment without the trailing 2.
 */
package galnenor.notice.comments;


public final class EnableComment2 extends RepliesEvent {
    public static final EnableComment2 INSTANCE = new EnableComment2();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EnableComment2);
    }

    @Override
    public final int hashCode() {
        return 686280743;
    }

    @Override
    public final String toString() {
        return "EnableComment";
    }
}
