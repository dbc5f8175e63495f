/*
 * Immutable slide entry with a numeric id, a required title and a NetworkSlideType; it is compared
 * and hashed on all three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import network.model.NetworkSlideType;

public final class Slide {

    public final long slideId;
    public final String title;
    public final NetworkSlideType type;



    public Slide(long slideId, String title, NetworkSlideType slideType) {

        Intrinsics.checkNotNullParameter(title, "title");
        this.slideId = slideId;
        this.title = title;
        this.type = slideType;
    }


    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slide)) {

            return false;
        }
        Slide slide = (Slide) obj;
        if (this.slideId != slide.slideId) {

            return false;
        }
        if (!Intrinsics.areEqual(this.title, slide.title)) {

            return false;
        }
        // type is compared with != by reference, not with equals.
        if (this.type != slide.type) {

            return false;
        }

        return true;
    }

    public int hashCode() {

        // The id is folded to an int by XOR of its halves and multiplied by 31. The title hash is
        // added, the sum is multiplied by 31, and the type hash is added last.
        int combined = (((int) (this.slideId ^ (this.slideId >>> 32))) * 31 + this.title.hashCode()) * 31;
        return this.type.hashCode() + combined;
    }

    public java.lang.String toString() {

        // Prints slideId under the label id; for example, Slide(id=3, title=t, type=...).
        return "Slide(id=" + this.slideId + ", title=" + this.title + ", type=" + this.type + ")";
    }
}
