/*
 * An immutable event-pass value holding an id, open and close instants and the isEnd and hasNew
 * flags. It has value-based equals, hashCode and toString over all five fields.
 */
package app.user;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

/** 이벤트 패스정보 DTO */
public final class EventPassInfoData {
   public final String id;
   public final Instant openDateTime;
   public final Instant closeDateTime;
   public final boolean isEnd;
   public final boolean hasNew;

   public EventPassInfoData(String id, Instant openDateTime, Instant closeDateTime, boolean isEnd, boolean hasNew) {
      // All three object fields must be non-null, and Intrinsics throws at construction otherwise,
      // so equals and hashCode need no null guards.
      Intrinsics.checkNotNullParameter(id, "");
      Intrinsics.checkNotNullParameter(openDateTime, "openDateTime");
      Intrinsics.checkNotNullParameter(closeDateTime, "closeDateTime");
      this.id = id;
      this.openDateTime = openDateTime;
      this.closeDateTime = closeDateTime;
      this.isEnd = isEnd;
      this.hasNew = hasNew;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof EventPassInfoData)) {
         return false;
      } else {
         EventPassInfoData data = (EventPassInfoData)other;
         // The fields are compared in declaration order: the two instants through their own
         // equals, then the two flags directly.
         if(!Intrinsics.areEqual(this.id, data.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.openDateTime, data.openDateTime)) {
            return false;
         } else if(!Intrinsics.areEqual(this.closeDateTime, data.closeDateTime)) {
            return false;
         } else if(this.isEnd != data.isEnd) {
            return false;
         } else if(this.hasNew != data.hasNew) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each flag counts as 1 when true. For hashes id=1, open=2 and close=3 with isEnd true and
      // hasNew false: (2+31)*31=1023, then 1023+3=1026, 1026*31+1=31807, and 31807*31+0=986017.
      return (((this.closeDateTime.hashCode() + (this.openDateTime.hashCode() + this.id.hashCode() * 31) * 31) * 31 + (this.isEnd ? 1 : 0))*31 + (this.hasNew ? 1 : 0));
   }

   @Override
   public final String toString() {
      return (new StringBuilder("EventPassInfoData(id=")).append(this.id).append(", openDateTime=").append(this.openDateTime).append(", closeDateTime=").append(this.closeDateTime).append(", isEnd=").append(this.isEnd).append(", hasNew=").append(this.hasNew).append(")").toString();
   }
}
