package app.user;

import app.compat.internal.ComposeUtils;
import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import app.ui.compose6.HashCodes;

/** 이벤트 패스정보 DTO */
public final class EventPassInfoData {
   public final String id;
   public final DateTime openDateTime;
   public final DateTime closeDateTime;
   public final boolean isEnd;
   public final boolean hasNew;

   public EventPassInfoData(String id, DateTime openDateTime, DateTime closeDateTime, boolean isEnd, boolean hasNew) {
      AddressFormKt.checkParameterNotNull(id, "");
      AddressFormKt.checkParameterNotNull(openDateTime, "openDateTime");
      AddressFormKt.checkParameterNotNull(closeDateTime, "closeDateTime");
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
         if(!AddressFormKt.safeEquals(this.id, data.id)) {
            return false;
         } else if(!AddressFormKt.safeEquals(this.openDateTime, data.openDateTime)) {
            return false;
         } else if(!AddressFormKt.safeEquals(this.closeDateTime, data.closeDateTime)) {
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
      return ((HashCodes.combineHash(this.closeDateTime, HashCodes.combineHash(this.openDateTime, this.id.hashCode() * 31, 31), 31) + (this.isEnd ? 1 : 0))*31 + (this.hasNew ? 1 : 0));
   }

   @Override
   public final String toString() {
      return ComposeUtils.appendBooleanAndString((new StringBuilder("EventPassInfoData(id=")).append(this.id).append(", openDateTime=").append(this.openDateTime).append(", closeDateTime=").append(this.closeDateTime).append(", isEnd=").append(this.isEnd).append(", hasNew="), this.hasNew, ")");
   }
}
