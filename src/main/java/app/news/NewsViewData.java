/*
 * Value object for one entry of a sectioned news view: a news list, a section type, an optional
 * single news item and position flags. Equality and hashing cover all six fields, including the
 * mutable first and last flags.
 */
package app.news;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.model2.News;

public final class NewsViewData {
   public final ArrayList<News> newsList;
   public final SectionType newsViewType;
   public final News news;
   public boolean isFirstItem;
   public boolean isLastItem;
   public final boolean isFirstNormalNewsItem;

   // Bits of defaultsMask select default values: 1 for newsList, 4 for news, 32 for isFirstNormalNewsItem.
   public NewsViewData(ArrayList<News> newsList, SectionType newsViewType, News news, boolean isFirstNormalNewsItem, int defaultsMask) {
      // Defaults are applied before the null check, so a caller that sets bit 1 may pass null for
      // newsList and still get an empty list.
      if((defaultsMask & 1) != 0) {
         newsList = new ArrayList<>();
      }

      Intrinsics.checkNotNullParameter(newsList, "newsList");
      if((defaultsMask & 4) != 0) {
         news = null;
      }

      if((defaultsMask & 32) != 0) {
         isFirstNormalNewsItem = false;
      }

      this.newsList = newsList;
      this.newsViewType = newsViewType;
      this.news = news;
      // The constructor never takes these two flags, so they start false and can only be set
      // afterwards.
      this.isFirstItem = false;
      this.isLastItem = false;
      this.isFirstNormalNewsItem = isFirstNormalNewsItem;
   }

   @Override
   public String toString() {
      boolean isFirstItem = this.isFirstItem;
      boolean isLastItem = this.isLastItem;
      return (new StringBuilder("NewsViewData(newsList=")).append(this.newsList).append(", newsViewType=").append(this.newsViewType).append(", news=").append(this.news).append(", isFirstItem=").append(isFirstItem).append(", isLastItem=").append(isLastItem).append(", isFirstNormalNewsItem=").append(this.isFirstNormalNewsItem).append(")").toString();
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier hash over all six fields, with a null news counting as 0 and each
      // boolean as 1 or 0.
      int result = this.newsList.hashCode() * 31;
      int withType = (this.newsViewType.hashCode() + result) * 31;
      News news = this.news;
      int withNews = (withType + (news == null ? 0 : news.hashCode())) * 31;
      int firstItem = this.isFirstItem ? 1 : 0;
      int withFirst = (withNews + (firstItem != 0 ? 1 : firstItem)) * 31;
      int lastItem = this.isLastItem ? 1 : 0;
      int withLast = (withFirst + (lastItem != 0 ? 1 : lastItem)) * 31;
      int firstNormal = this.isFirstNormalNewsItem ? 1 : 0;
      return withLast + (firstNormal == 0 ? firstNormal : 1);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof NewsViewData)) {
            return false;
         }

         NewsViewData data = (NewsViewData)other;
         if(!Intrinsics.areEqual(this.newsList, data.newsList)) {
            return false;
         }

         // newsViewType is compared by reference, unlike the other object fields.
         if(this.newsViewType != data.newsViewType) {
            return false;
         }

         if(!Intrinsics.areEqual(this.news, data.news)) {
            return false;
         }

         // The mutable flags take part in equals and hashCode, so changing them while the object
         // sits in a hashed collection leaves it under a stale hash.
         if(this.isFirstItem != data.isFirstItem) {
            return false;
         }

         if(this.isLastItem != data.isLastItem) {
            return false;
         }

         if(this.isFirstNormalNewsItem != data.isFirstNormalNewsItem) {
            return false;
         }
      }

      return true;
   }
}
