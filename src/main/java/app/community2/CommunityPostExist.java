/*
 * Reports whether a community id and a post id each exist, as four primitive fields with
 * field-by-field equals, a matching hashCode and a toString that prints all four.
 */
package app.community2;

public final class CommunityPostExist {
   public final long communityId;
   public final boolean isExistedCommunity;
   public final long postId;
   public final boolean isExistedPost;

   /**
    * All four values are primitives, so there is nothing to null-check, and any combination of ids
    * and flags is accepted as given.
    */
   public CommunityPostExist(long communityId, boolean isExistedCommunity, long postId, boolean isExistedPost) {
      this.communityId = communityId;
      this.isExistedCommunity = isExistedCommunity;
      this.postId = postId;
      this.isExistedPost = isExistedPost;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CommunityPostExist)) {
         return false;
      } else {
         if (this.communityId != ((CommunityPostExist)o).communityId) {
            return false;
         } else if (this.isExistedCommunity != ((CommunityPostExist)o).isExistedCommunity) {
            return false;
         } else if (this.postId != ((CommunityPostExist)o).postId) {
            return false;
         } else if (this.isExistedPost != ((CommunityPostExist)o).isExistedPost) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      long value = this.communityId;
      // communityId folds like Long.hashCode, (int)(v ^ v >>> 32), and each flag adds 1 or 0.
      int communityHash = (int)(value ^ value >>> 32);
      int communityExistsHash = this.isExistedCommunity ? 1 : 0;

      value = this.postId;
      int postHash = (int)(value ^ value >>> 32);
      int postExistsHash = this.isExistedPost ? 1 : 0;
      // Worked: communityId 1, true, postId 2, false gives ((1 * 31 + 1) * 31 + 2) * 31 + 0 =
      // 30814; setting isExistedPost to true makes it 30815.
      return ((communityHash * 31 + communityExistsHash) * 31 + postHash) * 31 + postExistsHash;
   }

   @Override
   public final String toString() {
      long communityId = this.communityId;
      boolean isExistedCommunity = this.isExistedCommunity;
      long postId = this.postId;
      boolean isExistedPost = this.isExistedPost;
      StringBuilder builder = new StringBuilder();
      builder.append("CommunityPostExist(communityId=");
      builder.append(communityId);
      builder.append(", isExistedCommunity=");
      builder.append(isExistedCommunity);
      builder.append(", postId=");
      builder.append(postId);
      builder.append(", isExistedPost=");
      builder.append(isExistedPost);
      builder.append(")");
      return builder.toString();
   }

}
