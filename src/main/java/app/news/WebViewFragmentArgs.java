/*
 * Value holder for the web view screen's title, link and article id, with a Bundle factory and
 * field-based equality and hashing.
 */
package app.news;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import java.util.Objects;
import app.galnenor.comment.WebViewArgsReader;

public final class WebViewFragmentArgs implements NavArgs {
   public final String title;
   public final String link;
   public final long articleId;

   public WebViewFragmentArgs(String title, String link, long articleId) {
      this.title = title;
      this.link = link;
      this.articleId = articleId;
   }

   public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
      // Reading the Bundle is delegated entirely to WebViewArgsReader.fromBundle.
      return WebViewArgsReader.fromBundle(bundle);
   }

   @Override
   public String toString() {
      // The article id is printed under the label id.
      StringBuilder builder = (new StringBuilder("WebViewFragmentArgs(title=")).append(this.title).append(", link=").append(this.link).append(", id=");
      return builder.append(this.articleId).append(")").toString();
   }

   @Override
   public int hashCode() {
      int result = this.title.hashCode() * 31;
      int withLink = (result + this.link.hashCode()) * 31;
      long articleId = this.articleId;
      // The long id is folded as its low 32 bits xor its high 32 bits, the same result as
      // Long.hashCode. For example, id 1 contributes 1.
      return withLink + (int)(articleId ^ articleId >>> 32);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof WebViewFragmentArgs) {
            WebViewFragmentArgs args = (WebViewFragmentArgs)other;
            // All three fields must match, the same fields that hashCode uses.
            if(Objects.equals(this.title, args.title) && Objects.equals(this.link, args.link) && this.articleId == args.articleId) {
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
