/*
 * Immutable snapshot of a goods return or exchange form: the form type, the reason list and the
 * chosen reason, the pick-up option, the seller's name, contact and address, and a network error
 * state. copy$default builds a changed copy from a bit mask. equals, hashCode and toString cover
 * all eight fields in the same order, so two states with matching fields compare equal and hash
 * alike.
 */
package app.goodsreturn;

import app.goods.Category;

import app.payment.ui.e0_2;

import app.ui.compose6.x1_2;

import java.util.ArrayList;
import java.util.List;

public final class GoodsReturnExchangeFormUiState {
   public final Category pickUpOption;
   public final List reasons;
   public final ExchangeReturnReasonItem selectedReason;
   public final String sellerAddress;
   public final String sellerContact;
   public final String sellerName;
   public final NetworkCommunityItem type;
   public final e0_2 networkErrorState;

   /**
    * Every argument except selectedReason goes through mb.j0_2.W with its name before any field is
    * set. selectedReason may be null, and equals and hashCode both allow for that.
    */
   public GoodsReturnExchangeFormUiState(NetworkCommunityItem type, ExchangeReturnReasonItem selectedReason, List reasons, Category pickUpOption, String sellerName, String sellerContact, String sellerAddress, e0_2 networkErrorState) {
      mb.j0_2.W(type, "type");
      mb.j0_2.W(reasons, "reasons");
      mb.j0_2.W(pickUpOption, "pickUpOption");
      mb.j0_2.W(sellerName, "sellerName");
      mb.j0_2.W(sellerContact, "sellerContact");
      mb.j0_2.W(sellerAddress, "sellerAddress");
      mb.j0_2.W(networkErrorState, "networkErrorState");
      super();
      this.type = type;
      this.selectedReason = selectedReason;
      this.reasons = reasons;
      this.pickUpOption = pickUpOption;
      this.sellerName = sellerName;
      this.sellerContact = sellerContact;
      this.sellerAddress = sellerAddress;
      this.networkErrorState = networkErrorState;
   }

   /**
    * Each set bit in mask keeps the field from state and ignores the passed value: 1 type, 2
    * selectedReason, 4 reasons, 8 pickUpOption, 16 sellerName, 32 sellerContact, 64 sellerAddress,
    * 128 networkErrorState. For example, mask 254 keeps everything but type, so only the passed
    * type differs in the result, and the other arguments may then be null.
    */
   public static GoodsReturnExchangeFormUiState copy$default(GoodsReturnExchangeFormUiState state, NetworkCommunityItem type, ExchangeReturnReasonItem selectedReason, ArrayList reasons, Category pickUpOption, String sellerName, String sellerContact, String sellerAddress, e0_2 networkErrorState, int mask) {
      NetworkCommunityItem newType;
      if ((mask & 1) != 0) {
         newType = state.type;
      } else {
         newType = type;
      }

      if ((mask & 2) != 0) {
         selectedReason = state.selectedReason;
      }

      List newReasons;
      if ((mask & 4) != 0) {
         newReasons = state.reasons;
      } else {
         newReasons = reasons;
      }

      if ((mask & 8) != 0) {
         pickUpOption = state.pickUpOption;
      }

      if ((mask & 16) != 0) {
         sellerName = state.sellerName;
      }

      if ((mask & 32) != 0) {
         sellerContact = state.sellerContact;
      }

      if ((mask & 64) != 0) {
         sellerAddress = state.sellerAddress;
      }

      if ((mask & 128) != 0) {
         networkErrorState = state.networkErrorState;
      }

      // These checks run on the merged values. A null passed for a field whose bit is clear
      // reaches mb.j0_2.W here, before the constructor repeats the same checks.
      mb.j0_2.W(newType, "type");
      mb.j0_2.W(newReasons, "reasons");
      mb.j0_2.W(pickUpOption, "pickUpOption");
      mb.j0_2.W(sellerName, "sellerName");
      mb.j0_2.W(sellerContact, "sellerContact");
      mb.j0_2.W(sellerAddress, "sellerAddress");
      mb.j0_2.W(networkErrorState, "networkErrorState");
      return new GoodsReturnExchangeFormUiState(newType, selectedReason, newReasons, pickUpOption, sellerName, sellerContact, sellerAddress, networkErrorState);
   }

   @Override
   public final boolean equals(Object o) {
      // An identical reference skips every field check and falls through to true.
      if (this != o) {
         if (!(o instanceof GoodsReturnExchangeFormUiState)) {
            return false;
         }

         GoodsReturnExchangeFormUiState other = (GoodsReturnExchangeFormUiState) o;
         // type and pickUpOption are compared by reference, and the other six fields go through
         // mb.j0_2.H.
         if (this.type != other.type) {
            return false;
         }

         if (!mb.j0_2.H(this.selectedReason, other.selectedReason)) {
            return false;
         }

         if (!mb.j0_2.H(this.reasons, other.reasons)) {
            return false;
         }

         if (this.pickUpOption != other.pickUpOption) {
            return false;
         }

         if (!mb.j0_2.H(this.sellerName, other.sellerName)) {
            return false;
         }

         if (!mb.j0_2.H(this.sellerContact, other.sellerContact)) {
            return false;
         }

         if (!mb.j0_2.H(this.sellerAddress, other.sellerAddress)) {
            return false;
         }

         if (!mb.j0_2.H(this.networkErrorState, other.networkErrorState)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with multiplier 31, and the last one is added without a multiply.
      // For example, type hash t and a null selectedReason give (t*31 + 0)*31 before the reasons
      // fold.
      int result = this.type.hashCode() * 31;
      ExchangeReturnReasonItem reason = this.selectedReason;
      result = (result + (reason == null ? 0 : reason.hashCode())) * 31;
      // the helpers fold the list and string hashes into the running value
      result = a1.s_2.d(this.reasons, result, 31);
      result = (this.pickUpOption.hashCode() + result) * 31;
      result = e.t_2.k(this.sellerName, result, 31);
      result = e.t_2.k(this.sellerContact, result, 31);
      result = e.t_2.k(this.sellerAddress, result, 31);
      return this.networkErrorState.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The builder carries every label and value up to networkErrorState, which is handed to
      // x1_2.p separately together with the closing parenthesis.
      return x1_2.p(new StringBuilder("GoodsReturnExchangeFormUiState(type=").append(this.type).append(", selectedReason=").append(this.selectedReason).append(", reasons=").append(this.reasons).append(", pickUpOption=").append(this.pickUpOption).append(", sellerName=").append(this.sellerName).append(", sellerContact=").append(this.sellerContact).append(", sellerAddress=").append(this.sellerAddress).append(", networkErrorState="), this.networkErrorState, ")");
   }
}
