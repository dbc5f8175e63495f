/*
 * A serializable request item that names a goods entry, its option and an amount, with value
 * equality over all three longs. The mask constructor fills each property whose bit is clear with
 * a default, while the three-argument constructor copies its arguments as given.
 */
package app.obritec.request;


import kotlinx.serialization.Serializable;

@Serializable
public final class RequestGoodsOption {
   public static final RequestGoodsOptionCompanion Companion = new RequestGoodsOptionCompanion();
   public final long amount;
   public final long goodsID;
   public final long optionId;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestGoodsOption)) {
         return false;
      } else {
         RequestGoodsOption that = (RequestGoodsOption)other;
         if (this.amount != that.amount) {
            return false;
         } else if (this.goodsID != that.goodsID) {
            return false;
         } else {
            return this.optionId == that.optionId;
         }
      }
   }

   @Override
   public final int hashCode() {
      long amount = this.amount;
      long goodsID = this.goodsID;
      long optionId = this.optionId;
      // This is the usual multiplier-31 chain in field order, so swapping the goodsID and optionId
      // values usually changes the hash.
      return ((Long.hashCode(amount) * 31 + Long.hashCode(goodsID)) * 31 + Long.hashCode(optionId));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RequestGoodsOption(amount=");
      builder.append(this.amount);
      builder.append(", goodsID=");
      builder.append(this.goodsID);
      builder.append(", optionId=");
      return builder.append(this.optionId).append(")").toString();
   }

   /**
    * Bit 1 selects amount, bit 2 selects goodsID and bit 4 selects optionId. A clear bit ignores
    * the argument and uses the default. For example, seenMask 3 keeps amount and goodsID and sets
    * optionId to -1.
    */
   public RequestGoodsOption(int seenMask, long amount, long goodsID, long optionId) {
      // no property is required, so this branch is never taken
      if ((seenMask & 0) != 0) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, RequestGoodsOptionSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      if ((seenMask & 1) == 0) {
         this.amount = 0L;
      } else {
         this.amount = amount;
      }

      if ((seenMask & 2) == 0) {
         // Both IDs default to -1, while amount defaults to 0.
         this.goodsID = -1L;
      } else {
         this.goodsID = goodsID;
      }

      if ((seenMask & 4) == 0) {
         this.optionId = -1L;
      } else {
         this.optionId = optionId;
      }
   }

   public RequestGoodsOption(long amount, long goodsID, long optionId) {
      this.amount = amount;
      this.goodsID = goodsID;
      this.optionId = optionId;
   }
}
