/*
 * Stateless marker event for a deleted notice, used through the shared instance. Every
 * DeletedEvent equals every other, and all share a fixed hash code and the text Deleted.
 */
package app.notice.detail;

import app.ui.compose.TaggedEncoder;

public final class DeletedEvent extends TaggedEncoder {
    public static final DeletedEvent instance = new DeletedEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DeletedEvent;
    }

    public final int hashCode() {
        return 1981085994;
    }

    public final String toString() {
        return "Deleted";
    }
}
