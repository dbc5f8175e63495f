/*
 * Pairs a CommunityComment with a LevelUp that may be null, giving value equality over both.
 * equals checks the comment and then the LevelUp through null-safe Intrinsics.areEqual, and
 * hashCode is commentHash * 31 + levelUpHash.
 */
package app.community2;

import app.obritec.ui2.AddressFormKt;

public final class CommunityCommentInfo {
   public final CommunityComment communityComment;
   public final LevelUp levelUp;

   /**
    * Both references are stored as given without copying; a null levelUp adds 0 to the hash.
    */
   public CommunityCommentInfo(CommunityComment communityComment, LevelUp levelUp) {
      this.communityComment = communityComment;
      this.levelUp = levelUp;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CommunityCommentInfo)) {
         return false;
      } else {
         CommunityComment ownComment = this.communityComment;
         CommunityComment otherComment = ((CommunityCommentInfo)o).communityComment;
         // Comments compare field by field, so two infos wrapping separately built but identical
         // comments are equal.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(ownComment, otherComment)) {
            return false;
         } else {
            LevelUp ownLevelUp = this.levelUp;
            LevelUp otherLevelUp = ((CommunityCommentInfo)o).levelUp;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(ownLevelUp, otherLevelUp)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int commentHash = this.communityComment.hashCode();
      LevelUp levelUp = this.levelUp;
      int levelUpHash = levelUp == null ? 0 : levelUp.hashCode();
      return commentHash * 31 + levelUpHash;
   }

   @Override
   public final String toString() {
      return "CommunityCommentInfo(communityComment=" + this.communityComment + ", levelUp=" + this.levelUp + ")";
   }
}
