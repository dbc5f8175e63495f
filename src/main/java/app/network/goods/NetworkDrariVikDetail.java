/*
 * Holds one decoded item with an id, a NetworkDrariVikCategory, a publish instant, a title and a
 * content string, with value-based equals, hashCode and toString over all five fields. Instances
 * come either from the mask-driven constructor, which fills any field not read with its default,
 * or from the no-argument constructor, which applies the same defaults. Those defaults are id -1,
 * category GUIDE, empty strings, and the current time for publishTime.
 */
package app.network.goods;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkDrariVikDetail {
   public static final NetworkDrariVikDetailCompanion Companion = new NetworkDrariVikDetailCompanion();
   public final long id;
   public final NetworkDrariVikCategory category;
   public final Instant publishTime;
   public final String title;
   public final String content;

   // Deserialization constructor: each bit of mask marks a field that was read; the others take their defaults.
   public NetworkDrariVikDetail(int mask, long id, NetworkDrariVikCategory category, Instant publishTime, String title, String content) {
      if ((mask & 0) != 0) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkDrariVikDetailSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      // Bit 0x1 covers id and a missing id becomes -1. Example: mask 0x1E means every field but id
      // was read, so id ends as -1 whatever value was passed in.
      this.id = (mask & 1) == 0 ? -1L : id;
      if ((mask & 2) == 0) {
         this.category = NetworkDrariVikCategory.GUIDE;
      } else {
         this.category = category;
      }
      if ((mask & 4) == 0) {
         // The default time is read from the system clock at construction, so two objects decoded
         // from payloads without publishTime normally differ and compare unequal.
         this.publishTime = kotlinx.datetime.Clock.System.INSTANCE.now();
      } else {
         this.publishTime = publishTime;
      }
      if ((mask & 8) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }
      if ((mask & 0x10) == 0) {
         this.content = "";
      } else {
         this.content = content;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof NetworkDrariVikDetail)) {
         return false;
      }
      NetworkDrariVikDetail other = (NetworkDrariVikDetail) o;
      long id = other.id;
      if (this.id != id) {
         return false;
      }
      if (category != other.category) {
         return false;
      }
      if (!Intrinsics.areEqual(publishTime, other.publishTime)) {
         return false;
      }
      if (!Intrinsics.areEqual(title, other.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(content, other.content)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long id = this.id;
      // Fields fold in declaration order as h = h * 31 + next. A long is reduced with (int)(v ^ v
      // >>> 32), so the default id -1 contributes 0. The category term is the enum's identity
      // hash, so results differ from one process to the next.
      int withCategory = (category.hashCode() + (int) (id ^ id >>> 32) * 31) * 31;
      int withTime = (java.util.Objects.hashCode(publishTime) + withCategory) * 31;
      int withTitle = (java.util.Objects.hashCode(title) + withTime) * 31;
      return content.hashCode() + withTitle;
   }

   @Override
   public final String toString() {
      return new StringBuilder("NetworkDrariVikDetail(id=").append(id).append(", category=").append(category)
            .append(", publishTime=").append(publishTime).append(", title=").append(title).append(", content=").append(content).append(")").toString();
   }

   public NetworkDrariVikDetail() {
      NetworkDrariVikCategory guide = NetworkDrariVikCategory.GUIDE;
      Instant now = kotlinx.datetime.Clock.System.INSTANCE.now();
      this.id = -1L;
      this.category = guide;
      this.publishTime = now;
      this.title = "";
      this.content = "";
   }
}
