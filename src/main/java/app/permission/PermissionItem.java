/*
 * Value pair of a title and a description. Unlike PermissionUiData, the constructor does no
 * checks. equals compares both fields through Intrinsics.areEqual. hashCode is description's hash
 * plus 31 times title's hash, so swapping the two strings usually changes the result.
 */
package app.permission;



public final class PermissionItem {
    public final String title;
    public final String description;

    public PermissionItem(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionItem)) {
            return false;
        }
        PermissionItem permissionItem = (PermissionItem) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, permissionItem.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, permissionItem.description);
    }

    public final int hashCode() {
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PermissionItemData(title=");
        sb.append(this.title);
        sb.append(", description=");
        return sb.append(this.description).append(")").toString();
    }
}
