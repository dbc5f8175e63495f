/*
 * Value pair of a category id and a name; the no-argument constructor gives id -1 and an empty
 * name as its default.
 */
package app.galnenor.model;

public final class AdCategory {
    public final long categoryId;
    public final String name;

    public AdCategory(long categoryId_, String name_) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name_, "name");

        categoryId = categoryId_;
        name = name_;
    }

    public AdCategory() {
        this(-1L, "");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AdCategory)) {
            return false;
        }

        AdCategory adCategory = (AdCategory) obj;
        if (categoryId != adCategory.categoryId) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, adCategory.name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long id = categoryId;
        // Example: id 5 folds to 5, which times 31 is 155, plus the name's hash.
        return name.hashCode() + ((int) (id ^ (id >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        // The id prints under the label id, not categoryId.
        return new StringBuilder("AdCategory(id=").append(categoryId).append(", name=").append(name).append(")").toString();
    }
}
