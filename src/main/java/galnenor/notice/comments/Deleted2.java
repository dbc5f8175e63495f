/*
 * Singleton RepliesEvent: instances compare equal and share a fixed hash, and toString gives
 * Deleted without the trailing 2.
 */
package galnenor.notice.comments;


public final class Deleted2 extends RepliesEvent {
    public static final Deleted2 INSTANCE = new Deleted2();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Deleted2);
    }

    @Override
    public final int hashCode() {
        return -184845020;
    }

    @Override
    public final String toString() {
        return "Deleted";
    }
}
