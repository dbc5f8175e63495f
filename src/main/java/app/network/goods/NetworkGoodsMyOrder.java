/*
 * Holds one order: orderId, items, orderNo, orderTime and cursor, filled by a bitmask constructor
 * that substitutes a default for each absent field. childSerializers gives the decoder a list
 * serializer for the items position and null for the other four positions. equals, hashCode and
 * toString follow the same orderId, items, orderNo, orderTime, cursor order that the constructor's
 * bits use.
 */
package app.network.goods;

import kotlinx.datetime.Instant;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * One order in the order list. Absent fields default to -1, an empty list, empty strings and a new
 * Instant.
 */
@Serializable
public final class NetworkGoodsMyOrder {
   
   public static final NetworkGoodsMyOrderCompanion Companion;
   
   static {
      Companion = new NetworkGoodsMyOrderCompanion();
      // There is one slot per field position. Index 1 matches bit 2 (1 << 1), the items field, and
      // holds an ArrayListSerializer over NetworkGoodsMyOrderItemSerializer.
      childSerializers = new KSerializer[]{null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkGoodsMyOrderItemSerializer.INSTANCE), null, null, null};
   }
   
   public static final KSerializer[] childSerializers;
   public final List items;
   /**
    * When absent, orderTime holds the clock time at construction, not a value from the input.
    */
   public final Instant orderTime;
   public final String cursor;
   public final String orderNo;
   public final long orderId;
   
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NetworkGoodsMyOrder) {
            NetworkGoodsMyOrder that = (NetworkGoodsMyOrder)other;
            if (this.orderId != that.orderId) {
               return false;
            }

            if (!Intrinsics.areEqual(this.items, that.items)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.orderNo, that.orderNo)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.orderTime, that.orderTime)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.cursor, that.cursor)) {
               return false;
            }

            return true;
         }

         return false;
      } else {

         return true;
      }
   }
   
   @Override
   public int hashCode() {
      long orderId = this.orderId;
      // Objects.hashCode returns 0 for a null items list, while the other fields call hashCode
      // directly. A default orderId of -1 folds to 0 here.
      int result = (java.util.Objects.hashCode(this.items) + (int) (orderId ^ orderId >>> 32) * 31) * 31;
      result = ((this.orderNo).hashCode() + result) * 31;
      result = ((this.orderTime).hashCode() + result) * 31;
      return this.cursor.hashCode() + result;
   }
   
   @Override public String toString() {
      return new StringBuilder("NetworkGoodsMyOrder(id=").append(this.orderId).append(", items=").append(this.items).append(", orderNo=").append(this.orderNo).append(", orderTime=").append(this.orderTime).append(", cursor=").append(this.cursor).append(")").toString();
   }
   
   /**
    * The bits of seen1 are 1 orderId, 2 items, 4 orderNo, 8 orderTime and 16 cursor. For example,
    * seen1 = 9 keeps orderId and orderTime, gives items the empty list, and sets orderNo and
    * cursor to "".
    */
   public NetworkGoodsMyOrder(int seen1, long orderId, List items, String orderNo, Instant orderTime, String cursor) {
      // The required-field mask is 0, so no seen1 value triggers the missing-field exception.
      if (!((seen1 & 0) == 0)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkGoodsMyOrderSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         if ((seen1 & 1) == 0) {
            this.orderId = -1L;
         } else {
            this.orderId = orderId;
         }

         Instant it;
         if ((seen1 & 2) == 0) {
            this.items = EmptyList.INSTANCE;
         } else {
            this.items = items;
         }

         if ((seen1 & 4) == 0) {
            this.orderNo = "";
         } else {
            this.orderNo = orderNo;
         }

         if ((seen1 & 8) == 0) {
            // The default reads the system clock, so two objects decoded from the same input
            // without orderTime can differ in orderTime and then compare unequal.
            it = kotlinx.datetime.Clock.System.INSTANCE.now();
         } else {
            it = orderTime;
         }

         this.orderTime = it;
         if ((seen1 & 16) == 0) {
            this.cursor = "";
         } else {
            this.cursor = cursor;
         }

      }
   }
}
