/*
 * Holds an id and two text values, info and exchangeInfo, with value equality over all three. The
 * no-argument constructor and the mask-driven constructor apply the same defaults, id -1 and empty
 * strings, so an object decoded with mask 0 equals new NetworkGoodsStoreInfo().
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGoodsStoreInfo {
   public static final NetworkGoodsStoreInfoCompanion Companion = new NetworkGoodsStoreInfoCompanion();
   public final long id;
   public final String info;
   public final String exchangeInfo;

   public NetworkGoodsStoreInfo() {
      this.id = -1L;
      this.info = "";
      this.exchangeInfo = "";
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof NetworkGoodsStoreInfo)) {
         return false;
      }
      NetworkGoodsStoreInfo other = (NetworkGoodsStoreInfo) o;
      long id = other.id;
      if (this.id != id) {
         return false;
      }
      if (!Intrinsics.areEqual(info, other.info)) {
         return false;
      }
      if (!Intrinsics.areEqual(exchangeInfo, other.exchangeInfo)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long id = this.id;
      // Worked value for the defaults: id -1 folds to 0 through (int)(id ^ id >>> 32), and both
      // empty strings hash to 0, so the default object hashes to 0.
      int withInfo = (java.util.Objects.hashCode(info) + (int) (id ^ id >>> 32) * 31) * 31;
      return exchangeInfo.hashCode() + withInfo;
   }

   @Override
   public final String toString() {
      return new StringBuilder("NetworkGoodsStoreInfo(id=").append(id).append(", info=").append(info)
            .append(", exchangeInfo=").append(exchangeInfo).append(")").toString();
   }

   // Deserialization constructor: each bit of mask marks a field that was read; the others take their defaults.
   public NetworkGoodsStoreInfo(int mask, long id, String info, String exchangeInfo) {
      if ((mask & 0) != 0) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkGoodsStoreInfoSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      // Bits: 0x1 id, 0x2 info, 0x4 exchangeInfo. Example: mask 0x4 keeps only exchangeInfo and
      // gives id -1 and an empty info.
      this.id = (mask & 1) == 0 ? -1L : id;
      if ((mask & 2) == 0) {
         this.info = "";
      } else {
         this.info = info;
      }
      if ((mask & 4) == 0) {
         this.exchangeInfo = "";
      } else {
         this.exchangeInfo = exchangeInfo;
      }
   }
}
