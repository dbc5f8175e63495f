/*
 * Holds two lists of CommunityComment, comments and bestComments, and compares them as a pair.
 * equals and hashCode defer to List.equals and List.hashCode, which walk elements in order using
 * CommunityComment's field-by-field equality.
 */
package app.community2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityPostComments {
   public final List<CommunityComment> comments;
   public final List<CommunityComment> bestComments;

   /**
    * Both ArrayLists are kept by reference, not copied, so later changes by the caller show
    * through here and change equals and hashCode. The same elements in another order make two
    * instances unequal.
    */
   public CommunityPostComments(ArrayList<CommunityComment> comments, ArrayList<CommunityComment> bestComments) {
      this.comments = comments;
      this.bestComments = bestComments;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CommunityPostComments)) {
         return false;
      } else {
         List own = this.comments;
         List others = ((CommunityPostComments)o).comments;
         if (!Intrinsics.areEqual(own, others)) {
            return false;
         } else {
            own = this.bestComments;
            others = ((CommunityPostComments)o).bestComments;
            if (!Intrinsics.areEqual(own, others)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int commentsHash = this.comments.hashCode();
      int bestHash = this.bestComments.hashCode();
      return commentsHash * 31 + bestHash;
   }

   @Override
   public final String toString() {
      return "CommunityPostComments(comments=" + this.comments + ", bestComments=" + this.bestComments + ")";
   }
}
