/*
 * A serializable order request that combines delivery info, an e-mail, a list of goods options and
 * a payment method, with value equality over all four. The mask constructor substitutes a default
 * for each property whose bit is clear, including a freshly built NetworkDeliveryInfo and
 * CardType.CreditCard. The four-argument constructor copies its arguments and checks only email
 * for null.
 */
package app.obritec.request;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.network.goods.NetworkDeliveryInfo;

import app.network.model.CardType;

import kotlinx.serialization.internal.ArrayListSerializer;


import kotlin.collections.EmptyList;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class RequestGoodsOrder {
   public static final RequestGoodsOrderCompanion Companion = new RequestGoodsOrderCompanion();
   /**
    * Positions match property order. Only items, at index 2, has a child serializer, which is a
    * list of RequestGoodsOption.
    */
   public static final KSerializer[] childSerializers = {null, null, new kotlinx.serialization.internal.ArrayListSerializer(RequestGoodsOptionSerializer.INSTANCE), null};
   public final NetworkDeliveryInfo deliveryInfo;
   public final String email;
   public final List items;
   public final CardType payMethod;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestGoodsOrder)) {
         return false;
      } else {
         RequestGoodsOrder that = (RequestGoodsOrder)other;
         if (!Intrinsics.areEqual(this.deliveryInfo, that.deliveryInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else {
            // payMethod is compared by reference rather than with equals.
            return this.payMethod == that.payMethod;
         }
      }
   }

   @Override
   public final int hashCode() {
      // deliveryInfo and payMethod are dereferenced directly, while email and items go through
      // Objects.hashCode, which yields 0 for null. The four terms are combined with multiplier 31
      // in field order.
      int result = this.deliveryInfo.hashCode() * 31;
      result = (java.util.Objects.hashCode(this.email) + result) * 31;
      result = (java.util.Objects.hashCode(this.items) + result) * 31;
      return this.payMethod.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RequestGoodsOrder(deliveryInfo=");
      builder.append(this.deliveryInfo);
      builder.append(", email=");
      builder.append(this.email);
      builder.append(", items=");
      builder.append(this.items);
      builder.append(", payMethod=");
      builder.append(this.payMethod);
      builder.append(')');
      return builder.toString();
   }

   /**
    * The bits map as deliveryInfo 1, email 2, items 4 and payMethod 8. For example, seenMask 6
    * keeps email and items and defaults both deliveryInfo and payMethod.
    */
   public RequestGoodsOrder(int seenMask, NetworkDeliveryInfo deliveryInfo, String email, List items, CardType payMethod) {
      // no property is required, so this branch is never taken
      if ((seenMask & 0) != 0) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, RequestGoodsOrderSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      if ((seenMask & 1) == 0) {
         // Seven null strings, false and 511 are passed to that constructor as they stand.
         this.deliveryInfo = new NetworkDeliveryInfo((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, false, 511);
      } else {
         this.deliveryInfo = deliveryInfo;
      }

      if ((seenMask & 2) == 0) {
         this.email = "";
      } else {
         this.email = email;
      }

      if ((seenMask & 4) == 0) {
         this.items = EmptyList.INSTANCE;
      } else {
         this.items = items;
      }

      if ((seenMask & 8) == 0) {
         this.payMethod = CardType.CreditCard;
      } else {
         this.payMethod = payMethod;
      }
   }

   public RequestGoodsOrder(NetworkDeliveryInfo deliveryInfo, String email, ArrayList items, CardType payMethod) {
      Intrinsics.checkNotNullParameter(email, "email");
      this.deliveryInfo = deliveryInfo;
      this.email = email;
      this.items = items;
      this.payMethod = payMethod;
   }
}
