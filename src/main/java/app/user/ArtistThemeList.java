package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.io.FileInputStream;
import java.util.ArrayList;

/** 아티스트 테마 리스트 */
public final class ArtistThemeList extends GeneratedMessageLite<ArtistThemeList, ArtistThemesListBuilder> {
   private static volatile Parser PARSER;
   public static final int THEMES_FIELD_NUMBER = 2;
   private static final ArtistThemeList DEFAULT_INSTANCE = new ArtistThemeList();
   private Internal.ProtobufList themes_ = GeneratedMessageLite.emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(ArtistThemeList.class, DEFAULT_INSTANCE);
   }

   public static void addAllThemes(ArtistThemeList artistThemeList, ArrayList themes) {
      // copy the list first if it is still the shared immutable one
      if (!artistThemeList.themes_.isModifiable()) {
         artistThemeList.themes_ = GeneratedMessageLite.mutableCopy(artistThemeList.themes_);
      }

      AbstractMessageLite.addAll(themes, artistThemeList.themes_);
   }

   public static void clearThemes(ArtistThemeList artistThemeList) {
      artistThemeList.themes_ = GeneratedMessageLite.emptyProtobufList();
   }

   public static ArtistThemeList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ArtistThemeList parseFrom(FileInputStream stream) throws com.google.protobuf.InvalidProtocolBufferException {
      return (ArtistThemeList)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = ((byte)1);
            return result;
         case 1:
            result = null;
            return result;
         case 2:
            result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", new Object[]{"themes_", ArtistThemeProto.class});
            return result;
         case 3:
            result = new ArtistThemeList();
            return result;
         case 4:
            result = new ArtistThemesListBuilder();
            return result;
         case 5:
            result = DEFAULT_INSTANCE;
            return result;
         case 6:
            result = PARSER;
            if (result == null) {
               synchronized (ArtistThemeList.class) {
                  result = PARSER;
                  if (result == null) {
                     result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser)result;
                  }
               }
            }

            return result;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final int getThemesCount() {
      return this.themes_.size();
   }

   public final java.util.List getThemesList() {
      return (java.util.List)this.themes_;
   }
}
