/*
 * Holds one immutable record with a numeric id, three strings (categoryName, name and option) and
 * an on flag. The constructor rejects null strings, which lets hashCode call hashCode on each of
 * them with no null checks. Equality and hashing both cover all five fields, so two records with
 * the same id but a different flag or option are distinct.
 */
package app.entity;


import kotlin.jvm.internal.Intrinsics;


public final class ContentActivationEntity {
    public final long id;
    public final String categoryName;
    public final String name;
    public final String option;
    public final boolean isOn;

    public ContentActivationEntity(long id, String categoryName, String name, String option, boolean isOn) {
        super();
        // Each check throws NullPointerException before any field is set, so no instance ever
        // holds a null string.
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(option, "option");
        this.id = id;
        this.categoryName = categoryName;
        this.name = name;
        this.option = option;
        this.isOn = isOn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentActivationEntity)) {
            return false;
        }
        ContentActivationEntity entity = (ContentActivationEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, entity.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option, entity.option)) {
            return false;
        }
        return this.isOn == entity.isOn;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The long id folds to an int by XORing its high and low 32-bit halves, as Long.hashCode
        // does; each later field is then added and the running sum multiplied by 31, with int
        // overflow wrapping.
        int result = ((int) (id ^ id >>> 32) * 31 + this.categoryName.hashCode()) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.option.hashCode()) * 31;
        int on = this.isOn ? 1 : 0;
        return result + on;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ContentActivationEntity(id=").append(this.id)
                .append(", categoryName=").append(this.categoryName).append(", name=").append(this.name)
                .append(", option=").append(this.option).append(", isOn=").append(this.isOn).append(")").toString();
    }
}
