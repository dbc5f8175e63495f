/*
 * A protobuf-lite builder for EventPassInfo. Each setter calls copyOnWrite before passing the
 * builder's instance to the matching static EventPassInfo setter, so the shared default instance
 * is never changed, and returns this for chaining.
 */
package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class EventPassInfoBuilder extends GeneratedMessageLite.Builder<EventPassInfo, EventPassInfoBuilder> {

   public EventPassInfoBuilder() {
      super(EventPassInfo.getDefaultInstance());
   }

   public final EventPassInfoBuilder setCloseDateTime(String string) {
      this.copyOnWrite();
      EventPassInfo.setCloseDateTime((EventPassInfo)this.instance, string);
      return this;
   }

   public final EventPassInfoBuilder setHasNew(boolean z) {
      // Unset booleans stay false and unset strings stay empty, as in the default instance.
      this.copyOnWrite();
      EventPassInfo.setHasNew((EventPassInfo)this.instance, z);
      return this;
   }

   public final EventPassInfoBuilder setId(String string) {
      this.copyOnWrite();
      EventPassInfo.setId((EventPassInfo)this.instance, string);
      return this;
   }

   public final EventPassInfoBuilder setIsEnd(boolean z) {
      this.copyOnWrite();
      EventPassInfo.setIsEnd((EventPassInfo)this.instance, z);
      return this;
   }

   public final EventPassInfoBuilder setOpenDateTime(String string) {
      this.copyOnWrite();
      EventPassInfo.setOpenDateTime((EventPassInfo)this.instance, string);
      return this;
   }
}
