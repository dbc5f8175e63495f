/*
 * Holds the navigation arguments for the news detail screen, a non-null title and a favorite flag,
 * with value-based equality and a factory that reads a Bundle.
 */
package app.news;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailFragmentArgs implements NavArgs {
   public final String newsDetailTitle;
   public final boolean isFavorNews;

   public NewsDetailFragmentArgs(String newsDetailTitle, boolean isFavorNews) {
      this.newsDetailTitle = newsDetailTitle;
      this.isFavorNews = isFavorNews;
   }

   /**
    * Both keys are required and the title must be non-null. Otherwise an IllegalArgumentException
    * names the failing argument; no default values are applied.
    */
   public static final NewsDetailFragmentArgs fromBundle(Bundle bundle) {
      if(!bundle.containsKey("newsDetailTitle")) {
         throw new IllegalArgumentException("Required argument \"newsDetailTitle\" is missing and does not have an android:defaultValue");
      } else {
         String newsDetailTitle = bundle.getString("newsDetailTitle");
         if(newsDetailTitle == null) {
            throw new IllegalArgumentException("Argument \"newsDetailTitle\" is marked as non-null but was passed a null value.");
         } else if(!bundle.containsKey("isFavorNews")) {
            throw new IllegalArgumentException("Required argument \"isFavorNews\" is missing and does not have an android:defaultValue");
         } else {
            boolean isFavorNews = bundle.getBoolean("isFavorNews");
            return new NewsDetailFragmentArgs(newsDetailTitle, isFavorNews);
         }
      }
   }

   @Override
   public String toString() {
      return "NewsDetailFragmentArgs(newsDetailTitle=" + this.newsDetailTitle + ", isFavorNews=" + this.isFavorNews + ")";
   }

   @Override
   public int hashCode() {
      // The title hash is multiplied by 31, then 1 is added for a favorite and 0 otherwise. For
      // example, title hash 10 with isFavorNews true gives 311.
      int result = this.newsDetailTitle.hashCode() * 31;
      int favor = this.isFavorNews ? 1 : 0;
      return result + (favor != 0 ? 1 : favor);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof NewsDetailFragmentArgs) {
            NewsDetailFragmentArgs args = (NewsDetailFragmentArgs)other;
            // Two args are equal when their titles and favorite flags match, which is consistent
            // with hashCode.
            if(Intrinsics.areEqual(this.newsDetailTitle, args.newsDetailTitle) && this.isFavorNews == args.isFavorNews) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }
}
