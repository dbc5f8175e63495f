/*
 * Immutable pair of an id and a title that equals, hashCode and toString treat as one value.
 */
package app.galnenor.model;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleNotice {

    public final long id;
    public final String title;

    /**
     * title must be non-null; id is stored unchecked.
     */
    public SimpleNotice(long id, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleNotice)) {
            return false;
        }
        SimpleNotice simpleNotice = (SimpleNotice) obj;
        long otherId = simpleNotice.id;
        long id = this.id;
        if (id != otherId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, simpleNotice.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Adds the title's hash to the folded id times 31, so id 7 with title "a", whose hash is
        // 97, gives 7 * 31 + 97 = 314.
        return this.title.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as SimpleNotice(id=7, title=a).
        StringBuilder sb = new StringBuilder("SimpleNotice(id=");
        sb.append(this.id);
        sb.append(", title=");
        return sb.append(this.title).append(")").toString();
    }
}
