/*
 * Represents one inquiry entry with its creation instant, goods image and name, id, InquiryState,
 * title and a cursor string. Its constructor is the mask-driven one, which takes a value for each
 * field and keeps it only when that field's mask bit is set. equals compares all seven fields and
 * hashCode folds them in the same order, so entries with matching fields act as the same map key
 * within one process.
 */
package app.network.goods;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGoodsMyInquiry {
   public static final NetworkGoodsMyInquiryCompanion Companion = new NetworkGoodsMyInquiryCompanion();
   public final Instant createTime;
   public final String goodsImage;
   public final String goodsName;
   public final long id;
   public final InquiryState state;
   public final String title;
   public final String cursor;

   // Deserialization constructor: each bit of mask marks a field that was read; the others take their defaults.
   public NetworkGoodsMyInquiry(int mask, Instant createTime, String goodsImage, String goodsName, long id, InquiryState state, String title, String cursor) {
      if ((mask & 0) != 0) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkGoodsMyInquirySerializer.INSTANCE.getDescriptor());
         throw null;
      }
      // Bit 0x1 covers createTime. When it is clear, the parameter is overwritten with the current
      // clock reading before the field is set, so any value passed in is ignored.
      if ((mask & 1) == 0) {
         createTime = kotlinx.datetime.Clock.System.INSTANCE.now();
      }
      this.createTime = createTime;
      if ((mask & 2) == 0) {
         this.goodsImage = "";
      } else {
         this.goodsImage = goodsImage;
      }
      if ((mask & 4) == 0) {
         this.goodsName = "";
      } else {
         this.goodsName = goodsName;
      }
      // A missing id becomes 0 here, whereas NetworkDrariVikDetail, NetworkGoodsStoreInfo and
      // NetworkOrderedGoods default id to -1; a test for an absent id must use 0 for this class.
      if ((mask & 8) == 0) {
         this.id = 0L;
      } else {
         this.id = id;
      }
      if ((mask & 0x10) == 0) {
         this.state = InquiryState.Waiting;
      } else {
         this.state = state;
      }
      if ((mask & 0x20) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }
      // Bit 0x40 covers cursor. Example: mask 0x3F reads every field except cursor, leaving cursor
      // empty.
      if ((mask & 0x40) == 0) {
         this.cursor = "";
      } else {
         this.cursor = cursor;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof NetworkGoodsMyInquiry)) {
         return false;
      }
      NetworkGoodsMyInquiry other = (NetworkGoodsMyInquiry) o;
      Instant createTime = other.createTime;
      if (!Intrinsics.areEqual(this.createTime, createTime)) {
         return false;
      }
      if (!Intrinsics.areEqual(goodsImage, other.goodsImage)) {
         return false;
      }
      if (!Intrinsics.areEqual(goodsName, other.goodsName)) {
         return false;
      }
      if (id != other.id) {
         return false;
      }
      if (state != other.state) {
         return false;
      }
      if (!Intrinsics.areEqual(title, other.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(cursor, other.cursor)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int withTime = createTime.hashCode() * 31;
      int withImage = (java.util.Objects.hashCode(goodsImage) + withTime) * 31;
      int withName = (java.util.Objects.hashCode(goodsName) + withImage) * 31;
      long id = this.id;
      // id folds with (int)(id ^ id >>> 32) and is added before the multiply, while state
      // contributes its enum identity hash. Example: id 5 folds to 5 and id 0 to 0.
      int withState = (state.hashCode() + (withName + (int) (id ^ id >>> 32)) * 31) * 31;
      int withTitle = (java.util.Objects.hashCode(title) + withState) * 31;
      return cursor.hashCode() + withTitle;
   }

   @Override
   public final String toString() {
      return new StringBuilder("NetworkGoodsMyInquiry(createTime=").append(createTime).append(", goodsImage=")
            .append(goodsImage).append(", goodsName=").append(goodsName).append(", id=").append(id).append(", state=").append(state)
            .append(", title=").append(title).append(", cursor=").append(cursor).append(")").toString();
   }
}
