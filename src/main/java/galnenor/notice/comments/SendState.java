/*
 * Singleton Card: every instance compares equal and shares a fixed hash, and toString gives Send,
 * not the class name.
 */
package galnenor.notice.comments;

public final class SendState extends Card {
    public static final SendState INSTANCE = new SendState();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SendState);
    }

    @Override
    public final int hashCode() {
        return -1488743945;
    }

    @Override
    public final String toString() {
        return "Send";
    }
}
