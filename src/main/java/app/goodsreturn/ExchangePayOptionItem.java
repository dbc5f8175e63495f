/*
 * Pairs a PayOption with its display label so it can be used as a LabeledItem, and getLabel
 * returns the stored label. Two items are equal only when both option and label are equal.
 */
package app.goodsreturn;

import app.ui.compose2.LabeledItem;

import app.goods.PayOption;

public final class ExchangePayOptionItem implements LabeledItem {
   public final String label;
   public final PayOption option;

   /**
    * Neither argument is checked, but hashCode calls methods on both, so both must be non-null for
    * hashing to work.
    */
   public ExchangePayOptionItem(PayOption option, String label) {
      this.option = option;
      this.label = label;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof ExchangePayOptionItem)) {
            return false;
         }

         ExchangePayOptionItem other = (ExchangePayOptionItem) o;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.option, other.option)) {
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
      int result = this.option.hashCode();
      return result * 31 + this.label.hashCode();
   }

   @Override
   public final String toString() {
      return "ExchangePayOptionItem(option=" + this.option + ", label=" + this.label + ")";
   }
}
