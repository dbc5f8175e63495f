/*
 * Pairs a RemitBase pay option with a display label so it can appear as a LabeledItem, whose
 * getLabel returns the stored label. equals and hashCode both cover the option and the label.
 */
package app.goodsreturn;

import app.goods.RemitBase;
import app.ui.compose2.LabeledItem;

public final class ReturnPayOptionItem implements LabeledItem {

    public final RemitBase option;

    public final String label;

    public ReturnPayOptionItem(RemitBase option, String label) {
        this.option = option;
        this.label = label;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReturnPayOptionItem(option=").append(this.option).append(", label=").append(getLabel()).append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Adds the label's hash to 31 times the option's hash.
        return (this.option.hashCode() * 31) + this.label.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReturnPayOptionItem)) {
            return false;
        }
        ReturnPayOptionItem item = (ReturnPayOptionItem) other;
        // Kotlin's Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the
        // first mismatch returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.option, item.option)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, item.label)) {
            return false;
        }
        return true;
    }
}
