/*
 * A selectable return or exchange reason with an id, a display label and an isSellerReason flag,
 * and getLabel supplies the label to LabeledItem users. Equality and hashing use all three fields,
 * so two items sharing an id but differing in label or flag are not equal.
 */
package app.goodsreturn;

import app.ui.compose2.LabeledItem;

public final class ExchangeReturnReasonItem implements LabeledItem {
   public final String id;
   public final boolean isSellerReason;
   public final String label;

   /**
    * id and label are required, so a null for either throws before any field is set.
    */
   public ExchangeReturnReasonItem(String id, String label, boolean isSellerReason) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
      this.id = id;
      this.isSellerReason = isSellerReason;
      this.label = label;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof ExchangeReturnReasonItem)) {
            return false;
         }

         ExchangeReturnReasonItem other = (ExchangeReturnReasonItem) o;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id)) {
            return false;
         }

         if (this.isSellerReason != other.isSellerReason) {
            return false;
         }

         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, other.label)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final int hashCode() {
      int result = this.id.hashCode();
      int sellerReason = this.isSellerReason ? 1 : 0;

      // Example: id hash h, isSellerReason true and label hash l give (h*31 + 1)*31 + l. With
      // false, the inner term is h*31 instead.
      return (this.label.hashCode() + (result * 31 + sellerReason) * 31);
   }

   @Override
   public final String toString() {
      return "ExchangeReturnReasonDropDownMenuItem(id=" + this.id + ", isSellerReason=" + this.isSellerReason + ", label=" + this.label + ")";
   }
}
