/*
 * A serializable request that pairs a list of goods options with a post string, compared by value
 * on both. childSerializers supplies the element serializer for the list. The mask constructor
 * falls back to an empty list and an empty string for properties whose bit is clear.
 */
package app.obritec.request;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class RequestGoodsOptionPrice {
   public static final RequestGoodsOptionPriceCompanion Companion;
   /**
    * Entries follow property order: index 0 serializes items as a list of RequestGoodsOption, and
    * index 1 is null for post.
    */
   public static final KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(RequestGoodsOptionSerializer.INSTANCE), null};
   public final List items;
   public final String post;

   static {
      Companion = new RequestGoodsOptionPriceCompanion();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestGoodsOptionPrice)) {
         return false;
      } else {
         RequestGoodsOptionPrice that = (RequestGoodsOptionPrice)other;
         if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.post, that.post);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced directly, so this relies on items and post being non-null.
      return this.items.hashCode() * 31 + this.post.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RequestGoodsOptionPrice(items=");
      builder.append(this.items);
      builder.append(", post=");
      builder.append(this.post);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Bit 1 selects items and bit 2 selects post. For example, seenMask 1 keeps the given list and
    * sets post to the empty string.
    */
   public RequestGoodsOptionPrice(int seenMask, List items, String post) {
      // no property is required, so this branch is never taken
      if ((seenMask & 0) != 0) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, RequestGoodsOptionPriceSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      if ((seenMask & 1) == 0) {
         this.items = EmptyList.INSTANCE;
      } else {
         this.items = items;
      }

      if ((seenMask & 2) == 0) {
         this.post = "";
      } else {
         this.post = post;
      }
   }

   public RequestGoodsOptionPrice(ArrayList items, String post) {
      Intrinsics.checkNotNullParameter(post, "post");
      this.items = items;
      this.post = post;
   }
}
