/*
 * Pairs a notification list with a flag for new items; equals, hashCode and toString use both
 * fields, list first.
 */
package app.model3;

import java.util.ArrayList;

public final class Notifications {
    public final boolean hasNew;
    public final ArrayList notifications;

    /**
     * The list is kept by reference and is not copied.
     */
    public Notifications(ArrayList notifications, boolean hasNew) {
        this.notifications = notifications;
        this.hasNew = hasNew;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Notifications) && this.notifications.equals(((Notifications) obj).notifications) && this.hasNew == ((Notifications) obj).hasNew;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list hash is multiplied by 31, then 1231 is added for true or 1237 for false.
        return (this.notifications.hashCode() * 31) + (this.hasNew ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Notifications(notifications=" + this.notifications + ", hasNew=" + this.hasNew + ")";
    }
}
