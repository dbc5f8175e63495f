package app.user;

import com.google.protobuf.x_2;

public final class EventPassInfoBuilder extends x_2 {

   public EventPassInfoBuilder() {
      super(EventPassInfo.getDefaultInstance());
   }

   public final void setCloseDateTime(String string) {
      this.g();
      EventPassInfo.setCloseDateTime((EventPassInfo)this.instance, string);
   }

   public final void setHasNew(boolean z) {
      this.g();
      EventPassInfo.setHasNew((EventPassInfo)this.instance, z);
   }

   public final void setId(String string) {
      this.g();
      EventPassInfo.setId((EventPassInfo)this.instance, string);
   }

   public final void setIsEnd(boolean z) {
      this.g();
      EventPassInfo.setIsEnd((EventPassInfo)this.instance, z);
   }

   public final void setOpenDateTime(String string) {
      this.g();
      EventPassInfo.setOpenDateTime((EventPassInfo)this.instance, string);
   }
}
