/*
 * A LabeledItem that holds only its label string, with value equality: two items are equal when
 * their labels are equal, and the hash is the label's hash.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import app.ui.compose2.LabeledItem;

public final class DeliveryRequestItem implements LabeledItem {
    public final String label;

    public DeliveryRequestItem(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }


    @Override
    public String toString() {
        return new StringBuilder("DeliveryRequestItem(label=").append(this.label).append(")").toString();
    }

    @Override
    public int hashCode() {
        // The label must be non-null here, since its hashCode is called directly.
        return this.label.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof DeliveryRequestItem)) {
            return false;
        }
        else {
            DeliveryRequestItem item = (DeliveryRequestItem) other;
            return Intrinsics.areEqual(this.label, item.label);
        }
    }

}
