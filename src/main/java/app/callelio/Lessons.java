/*
 * Pairs an id with a list of lessons; both must be non-null, and equality and hashing use the id
 * plus the list's own equals and hashCode, so two groups match only when their lists hold equal
 * elements in the same order.
 */
package app.callelio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Lessons {
    public final String id;
    public final List lessons;

    public Lessons(String id, List lessons) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lessons, "lessons");
        this.id = id;
        this.lessons = lessons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Lessons)) return false;
        Lessons otherLessons = (Lessons) other;
        if (!Intrinsics.areEqual(this.id, otherLessons.id)) return false;
        return (Intrinsics.areEqual(this.lessons, otherLessons.lessons));
    }

    @Override
    public final int hashCode() {
        return ((this.id.hashCode() * 31) + this.lessons.hashCode());
    }

    @Override
    public final String toString() {
        return ("LanraTroLessons(id=" + this.id + ", lessons=" + this.lessons) + ")";
    }
}
