/*
 * Immutable category with a required id and name; two categories are equal only when both strings
 * match.
 */
package app.callelio;

import kotlin.jvm.internal.Intrinsics;

public final class QuizCategory {
    public final String id;
    public final String name;

    public QuizCategory(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuizCategory)) return false;
        QuizCategory otherCategory = (QuizCategory) other;
        if (!Intrinsics.areEqual(this.id, otherCategory.id)) return false;
        return (Intrinsics.areEqual(this.name, otherCategory.name));
    }

    @Override
    public final int hashCode() {
        // For id "a" and name "b" the hash is 97 * 31 + 98 = 3105.
        return ((this.id.hashCode() * 31) + this.name.hashCode());
    }

    @Override
    public final String toString() {
        return ("LanraTroQuizCategory(id=" + this.id + ", name=" + this.name) + ")";
    }
}
