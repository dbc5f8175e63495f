/*
 * A menu item with a non-null id and label that exposes the label through LabeledItem. Equality
 * and hashing use both fields, so two items with the same label but different ids stay distinct.
 */
package app.ui.compose2;




public final class DropDownMenuItem implements LabeledItem {
    public final String itemId;

    public final String itemLabel;

    public DropDownMenuItem(String id, String label) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.itemId = id;
        this.itemLabel = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropDownMenuItem)) {
            return false;
        }
        DropDownMenuItem solroroLabelDropDownMenuItem = (DropDownMenuItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemId, solroroLabelDropDownMenuItem.itemId)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.itemLabel, solroroLabelDropDownMenuItem.itemLabel);
    }

    @Override
    public final String getLabel() {
        return this.itemLabel;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * itemId.hashCode() + itemLabel.hashCode(). For example, equal ids with
        // labels "a" and "b" give hashes that differ by exactly 1.
        return this.itemLabel.hashCode() + (this.itemId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("SolroroLabelDropDownMenuItem(id=");
        m.append(this.itemId);
        m.append(", label=");
        return m.append(this.itemLabel).append(")").toString();
    }
}
