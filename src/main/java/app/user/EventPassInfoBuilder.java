package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class EventPassInfoBuilder extends GeneratedMessageLite.Builder {

   public EventPassInfoBuilder() {
      super(EventPassInfo.getDefaultInstance());
   }

   public final void setCloseDateTime(String string) {
      this.copyOnWrite();
      EventPassInfo.setCloseDateTime((EventPassInfo)this.instance, string);
   }

   public final void setHasNew(boolean z) {
      this.copyOnWrite();
      EventPassInfo.setHasNew((EventPassInfo)this.instance, z);
   }

   public final void setId(String string) {
      this.copyOnWrite();
      EventPassInfo.setId((EventPassInfo)this.instance, string);
   }

   public final void setIsEnd(boolean z) {
      this.copyOnWrite();
      EventPassInfo.setIsEnd((EventPassInfo)this.instance, z);
   }

   public final void setOpenDateTime(String string) {
      this.copyOnWrite();
      EventPassInfo.setOpenDateTime((EventPassInfo)this.instance, string);
   }
}
