/*
 * Holds the detail of one ERC in 24 fields: amounts and prices, two timestamps, goods and order
 * data, payMethod and payType, refund data, state, tracking data and type. The no-arg constructor
 * sets every field to its default. The bitmask constructor takes each field from its argument when
 * that field's bit in seen1 is set and uses the same default otherwise. childSerializers supplies
 * a list serializer for images and null for every other position. equals, hashCode and toString
 * cover all fields in declaration order, which is also the bit order.
 */
package app.network.goods;

import kotlinx.datetime.Instant;
import app.network.model.CardType;
import app.network.model.NetworkPayType;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class NetworkMyERCDetail {
   
   public static final ItemCompanion Companion;
   
   static {
      Companion = new ItemCompanion();
      childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkImageSerializer.INSTANCE), null, null, null, null, null, null, null, null, null, null, null, null};
   }
   
   /**
    * There are 24 slots, one per field in declaration order. Only index 11, images (bit 2048 = 1
    * << 11), holds a serializer: an ArrayListSerializer over NetworkImageSerializer.
    */
   public static final KSerializer[] childSerializers;
   public final long amount;
   public final boolean canErcCancel;
   public final Instant completeTime;
   public final Instant createTime;
   /**
    * deliveryInfo defaults to null in both constructors. equals compares it with areEqual, and
    * hashCode counts null as 0.
    */
   public final NetworkDeliveryInfo deliveryInfo;
   public final long discountedPrice;
   /**
    * ercId is -1 when absent, and that value contributes 0 after folding in hashCode.
    */
   public final long ercId;
   public final ErcDetailReason ercReason;
   public final String goodsImage;
   public final String goodsName;
   public final String optionName;
   public final List images;
   public final String orderNo;
   public final CardType payMethod;
   public final NetworkPayType payType;
   public final long price;
   public final NetworkAccountInfo refundAccountInfo;
   public final NetworkRefundInfo refundInfo;
   public final long refundPrice;
   public final String refusalContent;
   public final ErcState state;
   /**
    * subtractionRefund is the other field that defaults to null. Both equals and hashCode handle
    * null for it.
    */
   public final SubtractionRefund subtractionRefund;
   public final NetworkTrackingInfo trackingInfo;
   public final ErcType type;
   
   /**
    * This produces the same defaults as the bitmask constructor with seen1 = 0. completeTime and
    * createTime come from two separate clock reads, so they need not be equal.
    */
   public NetworkMyERCDetail() {
      Instant completeTime = kotlinx.datetime.Clock.System.INSTANCE.now();
      Instant createTime = kotlinx.datetime.Clock.System.INSTANCE.now();
      ErcDetailReason ercReason = new ErcDetailReason();
      EmptyList images = EmptyList.INSTANCE;
      // payMethod and payType default to AdappterPay and Adappter, the same values the bitmask
      // constructor uses for cleared bits 8192 and 16384.
      CardType payMethod = CardType.AdappterPay;
      NetworkPayType payType = NetworkPayType.Adappter;
      NetworkAccountInfo refundAccountInfo = new NetworkAccountInfo();
      NetworkRefundInfo refundInfo = new NetworkRefundInfo();
      ErcState state = ErcState.Requested;
      NetworkTrackingInfo trackingInfo = new NetworkTrackingInfo();
      ErcType type = ErcType.Exchange;
      this.amount = 0L;
      this.canErcCancel = false;
      this.completeTime = completeTime;
      this.createTime = createTime;
      this.deliveryInfo = null;
      this.discountedPrice = 0L;
      this.ercId = -1L;
      this.ercReason = ercReason;
      this.goodsImage = "";
      this.goodsName = "";
      this.optionName = "";
      this.images = images;
      this.orderNo = "";
      this.payMethod = payMethod;
      this.payType = payType;
      this.price = 0L;
      this.refundAccountInfo = refundAccountInfo;
      this.refundInfo = refundInfo;
      this.refundPrice = 0L;
      this.refusalContent = "";
      this.state = state;
      this.subtractionRefund = null;
      this.trackingInfo = trackingInfo;
      this.type = type;
   }
   
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NetworkMyERCDetail) {
            NetworkMyERCDetail that = (NetworkMyERCDetail)other;
            if (this.amount != that.amount) {
               return false;
            }

            if (this.canErcCancel != that.canErcCancel) {
               return false;
            }

            if (!Intrinsics.areEqual(this.completeTime, that.completeTime)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.createTime, that.createTime)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.deliveryInfo, that.deliveryInfo)) {
               return false;
            }

            if (this.discountedPrice != that.discountedPrice) {
               return false;
            }

            if (this.ercId != that.ercId) {
               return false;
            }

            if (!Intrinsics.areEqual(this.ercReason, that.ercReason)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.goodsImage, that.goodsImage)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.goodsName, that.goodsName)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.optionName, that.optionName)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.images, that.images)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.orderNo, that.orderNo)) {
               return false;
            }

            // payMethod, payType, state and type are compared by reference rather than through
            // equals.
            if (this.payMethod != that.payMethod) {
               return false;
            }

            if (this.payType != that.payType) {
               return false;
            }

            if (this.price != that.price) {
               return false;
            }

            if (!Intrinsics.areEqual(this.refundAccountInfo, that.refundAccountInfo)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.refundInfo, that.refundInfo)) {
               return false;
            }

            if (this.refundPrice != that.refundPrice) {
               return false;
            }

            if (!Intrinsics.areEqual(this.refusalContent, that.refusalContent)) {
               return false;
            }

            if (this.state != that.state) {
               return false;
            }

            if (!Intrinsics.areEqual(this.subtractionRefund, that.subtractionRefund)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.trackingInfo, that.trackingInfo)) {
               return false;
            }

            if (this.type != that.type) {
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
      long amount = this.amount;
      // canErcCancel contributes 1 when true and 0 when false.
      int canErc = this.canErcCancel ? 1 : 0;
      if (canErc != 0) {
         canErc = 1;
      }

      // For example, amount 0 with canErcCancel true gives (0 * 31 + 1) * 31 = 31 before
      // completeTime's hash is added.
      int result = ((int) (amount ^ amount >>> 32) * 31 + canErc) * 31;
      result = ((this.completeTime).hashCode() + result) * 31;
      result = ((this.createTime).hashCode() + result) * 31;
      NetworkDeliveryInfo deliveryInfo = this.deliveryInfo;
      // A null deliveryInfo contributes 0 and is still multiplied by 31, so the later positions do
      // not shift.
      result = (result + (deliveryInfo != null ? deliveryInfo.hashCode() : 0)) * 31;
      long discountedPrice = this.discountedPrice;
      long ercId = this.ercId;
      // This folds discountedPrice, then ercId, each with multiplier 31, and then adds ercReason's
      // hash. The default ercId -1 folds to 0.
      result = (this.ercReason.hashCode() + ((result + (int) (discountedPrice ^ discountedPrice >>> 32)) * 31 + (int) (ercId ^ ercId >>> 32)) * 31) * 31;
      result = ((this.goodsImage).hashCode() + result) * 31;
      result = ((this.goodsName).hashCode() + result) * 31;
      result = ((this.optionName).hashCode() + result) * 31;
      // Objects.hashCode gives 0 for a null images list instead of throwing.
      result = (java.util.Objects.hashCode(this.images) + result) * 31;
      result = ((this.orderNo).hashCode() + result) * 31;
      result = (this.payMethod.hashCode() + result) * 31;
      result = (this.payType.hashCode() + result) * 31;
      long price = this.price;
      result = (this.refundAccountInfo.hashCode() + (result + (int) (price ^ price >>> 32)) * 31) * 31;
      result = (this.refundInfo.hashCode() + result) * 31;
      long refundPrice = this.refundPrice;
      result = ((this.refusalContent).hashCode() + (result + (int) (refundPrice ^ refundPrice >>> 32)) * 31) * 31;
      result = (this.state.hashCode() + result) * 31;
      SubtractionRefund subtractionRefund = this.subtractionRefund;
      // A null subtractionRefund contributes 0, just as deliveryInfo does above.
      result = (result + (subtractionRefund != null ? subtractionRefund.hashCode() : 0)) * 31;
      result = (this.trackingInfo.hashCode() + result) * 31;
      // type is added last without a trailing multiply, which ends the chain in the same way the
      // other classes here do.
      return this.type.hashCode() + result;
   }
   
   @Override public String toString() {
      return "NetworkMyERCDetail(amount=" + this.amount + ", canErcCancel=" + this.canErcCancel + ", completeTime=" + this.completeTime + ", createTime=" + this.createTime + ", deliveryInfo=" + this.deliveryInfo + ", discountedPrice=" + this.discountedPrice + ", ercId=" + this.ercId + ", ercReason=" + this.ercReason + ", goodsImage=" + this.goodsImage + ", goodsName=" + this.goodsName + ", optionName=" + this.optionName + ", images=" + this.images + ", orderNo=" + this.orderNo + ", payMethod=" + this.payMethod + ", payType=" + this.payType + ", price=" + this.price + ", refundAccountInfo=" + this.refundAccountInfo + ", refundInfo=" + this.refundInfo + ", refundPrice=" + this.refundPrice + ", refusalContent=" + this.refusalContent + ", state=" + this.state + ", subtractionRefund=" + this.subtractionRefund + ", trackingInfo=" + this.trackingInfo + ", type=" + this.type + ")";
   }
   
   /**
    * seen1 carries bit 1 << i for the i-th parameter after seen1, from 1 for amount to 8388608 for
    * type. For example, seen1 = 65 (1 + 64) keeps amount and id, and every other field takes its
    * default. The parameter id fills ercId, and canErc fills canErcCancel.
    */
   public NetworkMyERCDetail(int seen1, long amount, boolean canErc, Instant completeTime, Instant createTime, NetworkDeliveryInfo deliveryInfo, long discountedPrice, long id, ErcDetailReason ercReason, String goodsImage, String goodsName, String optionName, List images, String orderNo, CardType payMethod, NetworkPayType payType, long price, NetworkAccountInfo refundAccountInfo, NetworkRefundInfo refundInfo, long refundPrice, String refusalContent, ErcState state, SubtractionRefund subtractionRefund, NetworkTrackingInfo trackingInfo, ErcType type) {
      // The required-field mask is 0, so this branch never fires and every field is optional.
      if (!((seen1 & 0) == 0)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 0, MyErcDetailSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         if ((seen1 & 1) == 0) {
            this.amount = 0L;
         } else {
            this.amount = amount;
         }

         if ((seen1 & 2) == 0) {
            this.canErcCancel = false;
         } else {
            this.canErcCancel = canErc;
         }

         Instant it;
         if ((seen1 & 4) == 0) {
            // Each instance gets its own Instant object for a missing timestamp.
            it = kotlinx.datetime.Clock.System.INSTANCE.now();
         } else {
            it = completeTime;
         }

         this.completeTime = it;
         if ((seen1 & 8) == 0) {
            // This is a separate clock read from the one for completeTime, so when both are absent
            // the two timestamps can differ slightly.
            it = kotlinx.datetime.Clock.System.INSTANCE.now();
         } else {
            it = createTime;
         }

         this.createTime = it;
         if ((seen1 & 16) == 0) {
            this.deliveryInfo = null;
         } else {
            this.deliveryInfo = deliveryInfo;
         }

         if ((seen1 & 32) == 0) {
            this.discountedPrice = 0L;
         } else {
            this.discountedPrice = discountedPrice;
         }

         if ((seen1 & 64) == 0) {
            this.ercId = -1L;
         } else {
            this.ercId = id;
         }

         if ((seen1 & 128) == 0) {
            // Each defaulted object gets a new ErcDetailReason, and the same applies below to
            // refundAccountInfo, refundInfo and trackingInfo.
            this.ercReason = new ErcDetailReason();
         } else {
            this.ercReason = ercReason;
         }

         if ((seen1 & 256) == 0) {
            this.goodsImage = "";
         } else {
            this.goodsImage = goodsImage;
         }

         if ((seen1 & 512) == 0) {
            this.goodsName = "";
         } else {
            this.goodsName = goodsName;
         }

         if ((seen1 & 1024) == 0) {
            this.optionName = "";
         } else {
            this.optionName = optionName;
         }

         if ((seen1 & 2048) == 0) {
            this.images = EmptyList.INSTANCE;
         } else {
            this.images = images;
         }

         if ((seen1 & 4096) == 0) {
            this.orderNo = "";
         } else {
            this.orderNo = orderNo;
         }

         CardType payMethod2;
         if ((seen1 & 8192) == 0) {
            payMethod2 = CardType.AdappterPay;
         } else {
            payMethod2 = payMethod;
         }

         this.payMethod = payMethod2;
         NetworkPayType payType2;
         if ((seen1 & 16384) == 0) {
            payType2 = NetworkPayType.Adappter;
         } else {
            payType2 = payType;
         }

         this.payType = payType2;
         if ((seen1 & 32768) == 0) {
            this.price = 0L;
         } else {
            this.price = price;
         }

         NetworkAccountInfo refundAccountInfo2;
         if ((seen1 & 65536) == 0) {
            refundAccountInfo2 = new NetworkAccountInfo();
         } else {
            refundAccountInfo2 = refundAccountInfo;
         }

         this.refundAccountInfo = refundAccountInfo2;
         NetworkRefundInfo refundInfo2;
         if ((seen1 & 131072) == 0) {
            refundInfo2 = new NetworkRefundInfo();
         } else {
            refundInfo2 = refundInfo;
         }

         this.refundInfo = refundInfo2;
         if ((seen1 & 262144) == 0) {
            this.refundPrice = 0L;
         } else {
            this.refundPrice = refundPrice;
         }

         if ((seen1 & 524288) == 0) {
            this.refusalContent = "";
         } else {
            this.refusalContent = refusalContent;
         }

         ErcState state2;
         if ((seen1 & 1048576) == 0) {
            // An absent state becomes Requested.
            state2 = ErcState.Requested;
         } else {
            state2 = state;
         }

         this.state = state2;
         if ((seen1 & 2097152) == 0) {
            this.subtractionRefund = null;
         } else {
            this.subtractionRefund = subtractionRefund;
         }

         NetworkTrackingInfo trackingInfo2;
         if ((seen1 & 4194304) == 0) {
            trackingInfo2 = new NetworkTrackingInfo();
         } else {
            trackingInfo2 = trackingInfo;
         }

         this.trackingInfo = trackingInfo2;
         ErcType type2;
         if ((seen1 & 8388608) == 0) {
            // An absent type becomes Exchange, the same constant NetworkERCTypeSerializer returns
            // for an unknown code.
            type2 = ErcType.Exchange;
         } else {
            type2 = type;
         }

         this.type = type2;
      }
   }
}
