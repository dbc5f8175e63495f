/*
 * Holds one goods record from the network: id, image, badge, stock, celebInfo, name, brief, price,
 * discountRate, discountedPrice and cursor. The bitmask constructor takes each field from its
 * argument when that field's bit in seen1 is set, and otherwise from a fixed default, so a partial
 * payload still produces a complete object. Bits follow the constructor's parameter order, not the
 * field declaration order. equals, hashCode and toString walk the fields in that same parameter
 * order. The companion returns NetworkGoodsSerializer.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGoods {
   
   public static final NetworkGoodsCompanion Companion;
   
   static {
      Companion = new NetworkGoodsCompanion();
   }
   
   public final NetworkCelebInfo celebInfo;
   public final String name;
   public final String image;
   /**
    * price, discountedPrice and discountRate are each stored exactly as given. Nothing in this
    * class derives one of them from the others.
    */
   public final long price;
   public final long discountedPrice;
   public final String brief;
   public final long stock;
   public final double discountRate;
   public final GoodsOrderType badge;
   public final String cursor;
   /**
    * goodsId is -1 when absent. That value adds nothing to the hash, because -1L ^ (-1L >>> 32) is
    * 0xFFFFFFFF00000000, whose low 32 bits are 0.
    */
   public final long goodsId;
   
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NetworkGoods) {
            NetworkGoods that = (NetworkGoods)other;
            
            if (this.goodsId != that.goodsId) {
               return false;
            }
            
            if (!Intrinsics.areEqual(this.image, that.image)) {
               return false;
            }
            
            // badge is compared by reference here, just as the longs are compared by value, rather
            // than through equals.
            if (this.badge != that.badge) {
               return false;
            }
            
            if (this.stock != that.stock) {
               return false;
            }
            
            if (!Intrinsics.areEqual(this.celebInfo, that.celebInfo)) {
               return false;
            }
            
            if (!Intrinsics.areEqual(this.name, that.name)) {
               return false;
            }
            
            if (!Intrinsics.areEqual(this.brief, that.brief)) {
               return false;
            }
            
            if (this.price != that.price) {
               return false;
            }
            
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches hashCode, which hashes the raw bits of the double.
            if (Double.compare(this.discountRate, that.discountRate) != 0) {
               return false;
            }
            
            if (this.discountedPrice != that.discountedPrice) {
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
      long goodsId = this.goodsId;
      // Each long is folded to an int as (int)(v ^ v >>> 32) and combined with multiplier 31, in
      // equals order. For example, goodsId 5 folds to 5, and the running value before image is
      // added is 5 * 31 = 155.
      int result = ((this.image).hashCode() + (int) (goodsId ^ goodsId >>> 32) * 31) * 31;
      result = (this.badge.hashCode() + result) * 31;
      long stock = this.stock;
      result = (this.celebInfo.hashCode() + (result + (int) (stock ^ stock >>> 32)) * 31) * 31;
      result = ((this.name).hashCode() + result) * 31;
      result = ((this.brief).hashCode() + result) * 31;
      long price = this.price;
      // doubleToLongBits gives identical bits exactly when Double.compare reports equality, which
      // keeps hashCode consistent with the discountRate check in equals.
      long discountRateBits = Double.doubleToLongBits(this.discountRate);
      long discountedPrice = this.discountedPrice;
      // price, discountRate and discountedPrice are folded in that order before cursor's hash is
      // added. XOR is commutative, so writing discountedPrice's operands in swapped order gives
      // the same fold as the other longs.
      return this.cursor.hashCode() + (((result + (int) (price ^ price >>> 32)) * 31
              + (int) (discountRateBits ^ discountRateBits >>> 32)) * 31 + (int) (discountedPrice >>> 32 ^ discountedPrice)) * 31;
   }
   
   @Override
   public String toString() {
      return new StringBuilder("NetworkGoods(id=").append(this.goodsId).append(", image=").append(this.image).append(", badge=").append(this.badge).append(", stock=").append(this.stock).append(", celebInfo=").append(this.celebInfo).append(", name=").append(this.name).append(", brief=").append(this.brief).append(", price=").append(this.price).append(", discountRate=").append(this.discountRate).append(", discountedPrice=").append(this.discountedPrice).append(", cursor=").append(this.cursor).append(")").toString();
   }
   
   /**
    * The bits of seen1 are 1 id, 2 image, 4 goodsOrderType, 8 stock, 16 celebInfo, 32 name, 64
    * brief, 128 price, 256 discount, 512 discountedPrice and 1024 cursor. For example, seen1 = 3
    * keeps id and image; badge becomes None, celebInfo becomes a new NetworkCelebInfo, numbers
    * become 0 and strings become "".
    */
   public NetworkGoods(int seen1, long id, String image, GoodsOrderType goodsOrderType, long stock, NetworkCelebInfo celebInfo, String name, String brief, long price, double discount, long discountedPrice, String cursor) {
      // The required-field mask is 0, so this check passes for any seen1 and every field is
      // optional.
      if (!((seen1 & 0) == 0)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkGoodsSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         if ((seen1 & 1) == 0) {
            this.goodsId = -1L;
         } else {
            this.goodsId = id;
         }
         
         String image2;
         if ((seen1 & 2) == 0) {
            image2 = "";
         } else {
            image2 = image;
         }
         
         this.image = image2;
         GoodsOrderType goodsOrderType2;
         if ((seen1 & 4) == 0) {
            goodsOrderType2 = GoodsOrderType.None;
         } else {
            goodsOrderType2 = goodsOrderType;
         }
         
         this.badge = goodsOrderType2;
         long stock2;
         if ((seen1 & 8) == 0) {
            stock2 = 0L;
         } else {
            stock2 = stock;
         }
         
         this.stock = stock2;
         NetworkCelebInfo celebInfo2;
         if ((seen1 & 16) == 0) {
            // Each object that lacks celebInfo gets its own NetworkCelebInfo, so defaulted objects
            // never share one instance.
            celebInfo2 = new NetworkCelebInfo();
         } else {
            celebInfo2 = celebInfo;
         }
         
         this.celebInfo = celebInfo2;
         String string2;
         if ((seen1 & 32) == 0) {
            string2 = "";
         } else {
            string2 = name;
         }
         
         this.name = string2;
         if ((seen1 & 64) == 0) {
            string2 = "";
         } else {
            string2 = brief;
         }
         
         this.brief = string2;
         long price2;
         if ((seen1 & 128) == 0) {
            price2 = 0L;
         } else {
            price2 = price;
         }
         
         this.price = price2;
         double discountRate;
         if ((seen1 & 256) == 0) {
            discountRate = 0.0;
         } else {
            discountRate = discount;
         }
         
         this.discountRate = discountRate;
         long discountedPrice2;
         if ((seen1 & 512) == 0) {
            discountedPrice2 = 0L;
         } else {
            discountedPrice2 = discountedPrice;
         }
         
         this.discountedPrice = discountedPrice2;
         String cursor2;
         if ((seen1 & 1024) == 0) {
            cursor2 = "";
         } else {
            cursor2 = cursor;
         }
         
         this.cursor = cursor2;
      }
   }
}
