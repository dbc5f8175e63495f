/*
 * Immutable data for a permission screen: a title, a description and a list of items, each passed
 * through checkParameterNotNull on construction. equals compares all three fields, hashCode mixes
 * them, and toString lists them in declaration order.
 */
package app.permission;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;

import java.util.List;

public final class PermissionUiData {
    public final String title;
    public final String description;
    public final List items;

    public PermissionUiData(String title, String description, List items) {
        AddressFormKt.checkParameterNotNull(title, "title");
        AddressFormKt.checkParameterNotNull(description, "description");
        AddressFormKt.checkParameterNotNull(items, "items");
        this.title = title;
        this.description = description;
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionUiData)) {
            return false;
        }
        PermissionUiData permissionUiData = (PermissionUiData) obj;
        return AddressFormKt.safeEquals(this.title, permissionUiData.title) && AddressFormKt.safeEquals(this.description, permissionUiData.description) && AddressFormKt.safeEquals(this.items, permissionUiData.items);
    }

    public final int hashCode() {
        // The title hash times 31 is combined with the description by hashStringCombine using
        // multiplier 31. The items list's hash is then added, so lists with equal elements in the
        // same order contribute the same value.
        return this.items.hashCode() + ComposeUtils.hashStringCombine(this.description, this.title.hashCode() * 31, 31);
    }

    public final String toString() {
        return "PermissionUiData(title=" + this.title + ", description=" + this.description + ", items=" + this.items + ")";
    }
}
