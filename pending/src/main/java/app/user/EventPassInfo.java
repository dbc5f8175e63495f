package app.user;

import com.google.protobuf.a0_2;
import com.google.protobuf.b1_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;
import java.io.FileInputStream;

/** 이벤트 패스정보 DTO */
public final class EventPassInfo extends a0_2 {

   public static final int CLOSEDATETIME_FIELD_NUMBER = 3;
   public static final int HASNEW_FIELD_NUMBER = 5;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int ISEND_FIELD_NUMBER = 4;
   public static final int OPENDATETIME_FIELD_NUMBER = 2;
   private static volatile b1_2 PARSER;
   private static final EventPassInfo DEFAULT_INSTANCE = new EventPassInfo();
   private boolean hasNew_;
   private String id_;
   private boolean isEnd_;
   private String openDateTime_;
   private String closeDateTime_;

   static {
      a0_2.p(EventPassInfo.class, DEFAULT_INSTANCE);
   }

   public EventPassInfo() {
      super();
      String empty = "";
      this.id_ = empty;
      this.openDateTime_ = empty;
      this.closeDateTime_ = empty;
   }

   public static void setCloseDateTime(EventPassInfo eventPassInfo, String closeDateTime) {
      eventPassInfo.getClass();
      eventPassInfo.closeDateTime_ = closeDateTime;
   }

   public static void setHasNew(EventPassInfo eventPassInfo, boolean z) {
      eventPassInfo.hasNew_ = z;
   }

   public static void setId(EventPassInfo eventPassInfo, String id) {
      eventPassInfo.getClass();
      eventPassInfo.id_ = id;
   }

   public static void setIsEnd(EventPassInfo eventPassInfo, boolean z) {
      eventPassInfo.isEnd_ = z;
   }

   public static void setOpenDateTime(EventPassInfo eventPassInfo, String openDateTime) {
      eventPassInfo.getClass();
      eventPassInfo.openDateTime_ = openDateTime;
   }

   public static EventPassInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EventPassInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static EventPassInfo parseFrom(FileInputStream stream) {
      return (EventPassInfo)a0_2.o(DEFAULT_INSTANCE, stream);
   }

   @Override
   public final Object g(z_2 method) {
      Object result;
      switch(method.ordinal()) {
         case 0:
            result = ((byte)1);
            return result;
         case 1:
            result = null;
            return result;
         case 2:
            result = new f1_2(EventPassInfo.DEFAULT_INSTANCE, "", new Object[]{"", "openDateTime_", "closeDateTime_", "isEnd_", "hasNew_"});
            return result;
         case 3:
            return new EventPassInfo();
         case 4:
            return new EventPassInfoBuilder();
         case 5:
            return EventPassInfo.DEFAULT_INSTANCE;
         case 6:
            result = EventPassInfo.PARSER;
            if(result == null) {
               synchronized(EventPassInfo.class) {
                  result = EventPassInfo.PARSER;
                  if(result == null) {
                     result = new y_2();
                     EventPassInfo.PARSER = (b1_2)result;
                  }
               }

               return result;
            } else {
               return result;
            }
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final String getCloseDateTime() {
      return this.closeDateTime_;
   }

   public final boolean getHasNew() {
      return this.hasNew_;
   }

   public final String getId() {
      return this.id_;
   }

   public final boolean getIsEnd() {
      return this.isEnd_;
   }

   public final String getOpenDateTime() {
      return this.openDateTime_;
   }
}
