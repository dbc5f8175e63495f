package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.io.FileInputStream;

/** 이벤트 패스정보 DTO */
public final class EventPassInfo extends GeneratedMessageLite<EventPassInfo, EventPassInfoBuilder> {

   public static final int CLOSEDATETIME_FIELD_NUMBER = 3;
   public static final int HASNEW_FIELD_NUMBER = 5;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int ISEND_FIELD_NUMBER = 4;
   public static final int OPENDATETIME_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   private static final EventPassInfo DEFAULT_INSTANCE = new EventPassInfo();
   private boolean hasNew_;
   private String id_;
   private boolean isEnd_;
   private String openDateTime_;
   private String closeDateTime_;

   static {
      GeneratedMessageLite.registerDefaultInstance(EventPassInfo.class, DEFAULT_INSTANCE);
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

   public static EventPassInfo parseFrom(FileInputStream stream) throws com.google.protobuf.InvalidProtocolBufferException {
      return (EventPassInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch(method.ordinal()) {
         case 0:
            result = ((byte)1);
            return result;
         case 1:
            result = null;
            return result;
         case 2:
            result = GeneratedMessageLite.newMessageInfo(EventPassInfo.DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0007", new Object[]{"id_", "openDateTime_", "closeDateTime_", "isEnd_", "hasNew_"});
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
                     result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     EventPassInfo.PARSER = (Parser)result;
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
