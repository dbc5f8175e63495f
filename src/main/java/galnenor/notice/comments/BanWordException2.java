/*
 * Singleton RepliesEvent: all instances compare equal and share a fixed hash, and toString prints
 * BanWordException without the trailing 2.
 */
package galnenor.notice.comments;


public final class BanWordException2 extends RepliesEvent {
    public static final BanWordException2 INSTANCE = new BanWordException2();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BanWordException2);
    }

    @Override
    public final int hashCode() {
        return 1926997995;
    }

    @Override
    public final String toString() {
        return "BanWordException";
    }
}
