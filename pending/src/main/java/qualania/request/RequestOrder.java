/*
 * Serializable order payload holding delivery info, an email, a deposit flag, a list of item
 * entries and a payment card type, with value equality over all five fields. The seen-mask
 * constructor takes one bit per field, requires the first four fields and defaults payMethod to
 * CreditCard when its bit is absent. The direct constructor always uses CreditCard.
 * RequestOrderCompanion exposes OrderRequestSerializer, and childSerializers supplies a per-field
 * entry only for items.
 */
package qualania.request;

import a1.s_2;

import ak.d_2;

import app.compat.internal.t_2;

import app.obritec.ui2.Intrinsics;

import network.NetworkDeliveryInfo;

import app.network.model.CardType;

import java.util.ArrayList;
import java.util.List;

import xj.KSerializer;
import xj.Serializable;

@Serializable
public final class RequestOrder {
   public final NetworkDeliveryInfo deliveryInfo;
   public final String email;
   public final boolean isDeposit;
   public final List items;
   public final CardType payMethod;
   public static final RequestOrderCompanion Companion = new RequestOrderCompanion();
   /**
    * One slot per field in declaration order; only slot 3, items, holds an entry, built on
    * RewardOptionOrderRequestSerializer.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, new d_2(RewardOptionOrderRequestSerializer.INSTANCE, 0), null};

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RequestOrder)) return false;
      RequestOrder requestOrder = (RequestOrder)o;
      if (!Intrinsics.areEqual(this.deliveryInfo, requestOrder.deliveryInfo)) return false;
      if (!Intrinsics.areEqual(this.email, requestOrder.email)) return false;
      if (this.isDeposit != requestOrder.isDeposit) return false;
      if (!Intrinsics.areEqual(this.items, requestOrder.items)) return false;
      if (this.payMethod != requestOrder.payMethod) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // deliveryInfo and payMethod are dereferenced directly, so both must be non-null; isDeposit
      // contributes 1 or 0 before the multiply by 31.
      return this.payMethod.hashCode() + s_2.d(this.items, (t_2.k(this.email, this.deliveryInfo.hashCode() * 31, 31) + (this.isDeposit ? 1 : 0)) * 31, 31);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("RequestOrder(deliveryInfo=");
      sb.append(this.deliveryInfo);
      sb.append(", email=");
      sb.append(this.email);
      sb.append(", isDeposit=");
      sb.append(this.isDeposit);
      sb.append(", items=");
      sb.append(this.items);
      sb.append(", payMethod=");
      sb.append(this.payMethod);
      sb.append(")");
      return sb.toString();
   }

   public RequestOrder(int seen, NetworkDeliveryInfo deliveryInfo, String email, boolean isDeposit, List items, CardType payMethod) {
      // Mask 15 needs bits 0 through 3, one for each of the first four fields. For example, seen
      // 31 keeps the passed payMethod, seen 15 falls back to CreditCard, and seen 7 fails because
      // the items bit is missing.
      if (15 != (seen & 15)) {
         com.bumptech.glide.e_2.V0(seen, 15, OrderRequestSerializer.descriptor);
         throw null;
      }
      this.deliveryInfo = deliveryInfo;
      this.email = email;
      this.isDeposit = isDeposit;
      this.items = items;
      if ((seen & 16) == 0) {
         this.payMethod = CardType.CreditCard;
      } else {
         this.payMethod = payMethod;
      }
   }

   /**
    * Email goes through Intrinsics.checkNotNullParameter before any assignment, while deliveryInfo
    * is stored unchecked.
    */
   public RequestOrder(NetworkDeliveryInfo deliveryInfo, String email, boolean isDeposit, ArrayList items) {
      CardType cardType = CardType.CreditCard;
      Intrinsics.checkNotNullParameter(email, "email");
      this.deliveryInfo = deliveryInfo;
      this.email = email;
      this.isDeposit = isDeposit;
      this.items = items;
      this.payMethod = cardType;
   }
}
