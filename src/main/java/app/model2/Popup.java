/*
 * Describes a popup by a long id, an int display order, an image string and a link, and both
 * strings are checked for null. equals and hashCode follow field order: id, order, image, link.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Popup {

    public final long id;
    public final int order;
    public final String image;
    public final String link;

    /**
     * order is the last parameter but the second field, so positional callers must pass image and
     * link before it.
     */
    public Popup(long id, String image, String link, int order) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(link, "link");

        this.id = id;
        this.order = order;
        this.image = image;
        this.link = link;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Popup)) return false;

        final Popup o = (Popup) other;

        if (id != o.id) return false;
        if (order != o.order) return false;
        if (!Intrinsics.areEqual(image, o.image)) return false;
        if (!Intrinsics.areEqual(link, o.link)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The id is folded by XORing its high and low halves, and the int order is then added
        // unchanged.
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + order;
        result = 31 * result + image.hashCode();
        result = 31 * result + link.hashCode();

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Popup");
        sb.append("(id=").append(id);
        sb.append(", order=").append(order);
        sb.append(", image=").append(image);
        sb.append(", link=").append(link);
        sb.append(')');

        return sb.toString();
    }
}
