package app.user;

import java.io.FileInputStream;
import java.util.ArrayList;

/** 아티스트 테마 리스트 */
public final class ArtistThemeList extends com.google.protobuf.a0_2 {
   private static volatile com.google.protobuf.b1_2 PARSER;
   public static final int THEMES_FIELD_NUMBER = 2;
   private static final ArtistThemeList DEFAULT_INSTANCE = new ArtistThemeList();
   private com.google.protobuf.d0_2 themes_ = com.google.protobuf.e1_2.f;

   static {
      com.google.protobuf.a0_2.p(ArtistThemeList.class, DEFAULT_INSTANCE);
   }

   public static void addAllThemes(ArtistThemeList artistThemeList, ArrayList themes) {
      // copy the list first if it is still the shared immutable one
      if (!((com.google.protobuf.c_2)artistThemeList.themes_).c) {
         artistThemeList.themes_ = com.google.protobuf.a0_2.n(artistThemeList.themes_);
      }

      com.google.protobuf.b_2.a(themes, artistThemeList.themes_);
   }

   public static void clearThemes(ArtistThemeList artistThemeList) {
      artistThemeList.themes_ = com.google.protobuf.e1_2.f;
   }

   public static ArtistThemeList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ArtistThemeList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static ArtistThemeList parseFrom(FileInputStream stream) {
      return (ArtistThemeList)com.google.protobuf.a0_2.o(DEFAULT_INSTANCE, stream);
   }

   @Override
   public final Object g(com.google.protobuf.z_2 method) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = ((byte)1);
            return result;
         case 1:
            result = null;
            return result;
         case 2:
            result = new com.google.protobuf.f1_2(DEFAULT_INSTANCE, "", new Object[]{"themes_", ArtistThemeProto.class});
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
                     result = new com.google.protobuf.y_2();
                     PARSER = (com.google.protobuf.b1_2)result;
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
