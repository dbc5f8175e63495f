/*
 * Immutable banner with an id, an image URL, a Destination link and a start and end DateTime, all
 * checked for null on construction. A second constructor fills defaults from a bit mask. Equality
 * and toString cover all five fields, and hashCode combines them in the same order.
 */
package app.model;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import app.date.DateTime;
import app.date.DateTimeFactory;
import app.ui.compose6.HashCodes;

public final class EventBanner {
    public final String id;
    public final String imageUrl;
    public final Destination eventLink;
    public final DateTime startDateTime;
    public final DateTime endDateTime;

    public EventBanner(String id, String imageUrl, Destination eventLink, DateTime startDateTime, DateTime endDateTime) {
        // Each check runs before assignment, so null for any of the five arguments stops
        // construction.
        AddressFormKt.checkParameterNotNull(id, "id");
        AddressFormKt.checkParameterNotNull(imageUrl, "imageUrl");
        AddressFormKt.checkParameterNotNull(eventLink, "eventLink");
        AddressFormKt.checkParameterNotNull(startDateTime, "startDateTime");
        AddressFormKt.checkParameterNotNull(endDateTime, "endDateTime");
        this.id = id;
        this.imageUrl = imageUrl;
        this.eventLink = eventLink;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    // Each set bit of defaults replaces the matching argument with its default value. Start and end
    // have no argument here, so they always take their default value.
    public EventBanner(String id, String imageUrl, Destination eventLink, int defaults) {
        // Example: defaults 5 sets bits 1 and 4, giving an empty id and a new WebDestination while
        // imageUrl keeps the passed value; both times are built from epoch millisecond 0.
        this((defaults & 1) != 0 ? "" : id, (defaults & 2) != 0 ? "" : imageUrl, (defaults & 4) != 0 ? new WebDestination(null, 3) : eventLink, DateTimeFactory.fromEpochMillis(0L), DateTimeFactory.fromEpochMillis(0L));
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EventBanner)) return false;
        EventBanner eventBanner = (EventBanner)object;
        // Compared in declaration order; the first differing field returns false.
        if (!AddressFormKt.safeEquals(this.id, eventBanner.id)) return false;
        if (!AddressFormKt.safeEquals(this.imageUrl, eventBanner.imageUrl)) return false;
        if (!AddressFormKt.safeEquals(this.eventLink, eventBanner.eventLink)) return false;
        if (!AddressFormKt.safeEquals(this.startDateTime, eventBanner.startDateTime)) return false;
        if (AddressFormKt.safeEquals(this.endDateTime, eventBanner.endDateTime)) return true;
        return false;
    }

    public int hashCode() {
        // id seeds the chain, imageUrl and eventLink are folded in next, then startDateTime, and
        // endDateTime's hash is added last, matching the fields equals checks.
        return HashCodes.combine(this.startDateTime, (ComposeUtils.hashStringCombine(this.imageUrl, this.id.hashCode() * 31, 31) + this.eventLink.hashCode()) * 31, 31) + this.endDateTime.hashCode();
    }

    public String toString() {
        return "EventBanner(id=" + this.id + ", imageUrl=" + this.imageUrl + ", eventLink=" + this.eventLink + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ")";
    }
}
