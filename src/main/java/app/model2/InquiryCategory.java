/*
 * Holds an inquiry category as a numeric id and a non-null name, with value equality over both
 * fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class InquiryCategory {
    public final int id;
    public final String name;

    public InquiryCategory(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InquiryCategory)) {
                return false;
            }
            InquiryCategory inquiryCategory = (InquiryCategory) other;
            if (this.id != inquiryCategory.id || !Intrinsics.areEqual(this.name, inquiryCategory.name)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Adds the name hash to id times 31; for id 2 the result is the name's hash plus 62, so
        // equal categories hash alike.
        return this.name.hashCode() + (this.id * 31);
    }

    public final String toString() {
        return new StringBuilder("InquiryCategory(id=").append(this.id).append(", name=").append(this.name).append(")").toString();
    }
}
