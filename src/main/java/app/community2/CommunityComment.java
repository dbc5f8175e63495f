/*
 * Holds one comment as a value of twenty-nine fields. Its equals, hashCode and toString each cover
 * every field in declaration order, so two separately built instances with the same values are
 * equal, hash alike and print alike. The constructor and copy$default run the same seven non-null
 * checks before any instance exists. copy$default builds a new instance from an existing one,
 * picking each field by one bit of a mask. mentionNickName, subReplyCount and commentType are not
 * final, and reassigning one changes what equals and hashCode return, so an instance must not be
 * changed while it is a key in a hash-based collection.
 */
package app.community2;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import network.community.model.MemberGrade;
import app.model.CommentType;

public final class CommunityComment {

   public final long id;
   public final long writerId;
   public final String writerNickName;
   public final String writerThumbnailUrl;
   public final int writerLevel;
   public final String writerLevelImage;
   public final String content;
   public final long likeCount;
   public final long reportCount;
   public final Instant createTime;
   public final boolean deleted;
   public final boolean myLike;
   public final boolean myReport;
   public final boolean mine;
   /**
    * May be null, since the constructor does not check it. equals treats two nulls as equal,
    * hashCode counts null as 0 and toString prints null.
    */
   public final String cursor;
   public final int replyLevel;
   public final long mentionId;
   /**
    * Nullable and reassignable, and handled by the same null branches as cursor in equals,
    * hashCode and toString.
    */
   public String mentionNickName;
   /**
    * Reassignable after construction, unlike the counts above it; equals and hashCode see its
    * current value.
    */
   public long subReplyCount;
   public final long postId;
   public final long communityId;
   public final long upperReplyId;
   /**
    * A boxed Boolean with three states, null, true and false, that hash differently (0, 1231,
    * 1237), unlike the primitive booleans, which hash as 1 or 0.
    */
   public final Boolean postDeleted;
   /**
    * Required non-null; equals compares it by reference identity with != rather than by equals().
    */
   public final MemberGrade writerGrade;
   public final boolean postReported;
   public final boolean reviewing;
   /**
    * Reassignable. The constructor demands non-null, and equals compares it by reference identity.
    */
   public CommentType commentType;
   public final boolean isBest;
   public final boolean isBestOnTop;

   /**
    * Runs all seven non-null checks first and throws on the first null among them, so no instance
    * is produced with a null writerNickName, writerThumbnailUrl, writerLevelImage, content,
    * createTime, writerGrade or commentType. Every other argument is stored as given.
    */
   public CommunityComment(long id, long writerId, String writerNickName, String writerThumbnailUrl, int writerLevel, String writerLevelImage, String content, long likeCount, long reportCount, Instant createTime, boolean deleted, boolean myLike, boolean myReport, boolean mine, String cursor, int replyLevel, long mentionId, String mentionNickName, long subReplyCount, long postId, long communityId, long upperReplyId, Boolean postDeleted, MemberGrade writerGrade, boolean postReported, boolean reviewing, CommentType commentType, boolean isBest, boolean isBestOnTop) {

      Intrinsics.checkNotNullParameter(writerNickName, "writerNickName");
      Intrinsics.checkNotNullParameter(writerThumbnailUrl, "writerThumbnailUrl");
      Intrinsics.checkNotNullParameter(writerLevelImage, "writerLevelImage");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(createTime, "createTime");
      Intrinsics.checkNotNullParameter(writerGrade, "writerGrade");
      Intrinsics.checkNotNullParameter(commentType, "commentType");

      this.id = id;
      this.writerId = writerId;
      this.writerNickName = writerNickName;
      this.writerThumbnailUrl = writerThumbnailUrl;
      this.writerLevel = writerLevel;
      this.writerLevelImage = writerLevelImage;
      this.content = content;
      this.likeCount = likeCount;
      this.reportCount = reportCount;
      this.createTime = createTime;
      this.deleted = deleted;
      this.myLike = myLike;
      this.myReport = myReport;
      this.mine = mine;
      this.cursor = cursor;
      this.replyLevel = replyLevel;
      this.mentionId = mentionId;
      this.mentionNickName = mentionNickName;
      this.subReplyCount = subReplyCount;
      this.postId = postId;
      this.communityId = communityId;
      this.upperReplyId = upperReplyId;
      this.postDeleted = postDeleted;
      this.writerGrade = writerGrade;
      this.postReported = postReported;
      this.reviewing = reviewing;
      this.commentType = commentType;
      this.isBest = isBest;
      this.isBestOnTop = isBestOnTop;
   }

   // A set bit in mask keeps the source's field; a clear bit takes the argument or a blank value.
   public static CommunityComment copy$default(CommunityComment source, long likeCount, boolean myLike, boolean myReport, long postId, long communityId, boolean reviewing, boolean isBestOnTop, int mask) {
      // Bit n of mask, worth 2 to the n, selects the n-th constructor argument counted from zero,
      // from id at 1 up to isBestOnTop at 268435456. With all twenty-nine bits set (536870911),
      // every field is taken from source, so the result equals source. Only seven fields have a
      // parameter here: likeCount, myLike, myReport, postId, communityId, reviewing and
      // isBestOnTop. For the rest, a clear bit yields 0, false or null.
      long id;
      if ((mask & 1) != 0) {
         id = source.id;
      } else {
         id = 0L;
      }

      long writerId;
      if ((mask & 2) != 0) {
         writerId = source.writerId;
      } else {
         writerId = 0L;
      }

      String writerNickName;
      if ((mask & 4) != 0) {
         writerNickName = source.writerNickName;
      } else {
         writerNickName = null;
      }

      String writerThumbnailUrl;
      if ((mask & 8) != 0) {
         writerThumbnailUrl = source.writerThumbnailUrl;
      } else {
         writerThumbnailUrl = null;
      }

      int writerLevel;
      if ((mask & 16) != 0) {
         writerLevel = source.writerLevel;
      } else {
         writerLevel = 0;
      }

      String writerLevelImage;
      if ((mask & 32) != 0) {
         writerLevelImage = source.writerLevelImage;
      } else {
         writerLevelImage = null;
      }

      String content;
      if ((mask & 64) != 0) {
         content = source.content;
      } else {
         content = null;
      }

      // Example: to record a changed like, clear bits 128 and 2048 from 536870911 to get
      // 536868735, and pass the new likeCount and myLike; every other field, including the other
      // counts and ids, comes from source.
      if ((mask & 128) != 0) {
         likeCount = source.likeCount;
      }

      long reportCount;
      if ((mask & 256) != 0) {
         reportCount = source.reportCount;
      } else {
         reportCount = 0L;
      }

      Instant createTime;
      if ((mask & 512) != 0) {
         createTime = source.createTime;
      } else {
         createTime = null;
      }

      boolean deleted;
      if ((mask & 1024) != 0) {
         deleted = source.deleted;
      } else {
         deleted = false;
      }

      if ((mask & 2048) != 0) {
         myLike = source.myLike;
      }

      if ((mask & 4096) != 0) {
         myReport = source.myReport;
      }

      boolean mine;
      if ((mask & 8192) != 0) {
         mine = source.mine;
      } else {
         mine = false;
      }

      String cursor;
      if ((mask & 16384) != 0) {
         cursor = source.cursor;
      } else {
         cursor = null;
      }

      int replyLevel;
      if ((mask & 32768) != 0) {
         replyLevel = source.replyLevel;
      } else {
         replyLevel = 0;
      }

      long mentionId;
      if ((mask & 65536) != 0) {
         mentionId = source.mentionId;
      } else {
         mentionId = 0L;
      }

      String mentionNickName;
      if ((mask & 131072) != 0) {
         mentionNickName = source.mentionNickName;
      } else {
         mentionNickName = null;
      }

      long subReplyCount;
      if ((mask & 262144) != 0) {
         subReplyCount = source.subReplyCount;
      } else {
         subReplyCount = 0L;
      }

      // postId and communityId are overwritten from source only when bits 524288 and 1048576 are
      // set; otherwise the passed ids are kept unchanged.
      if ((mask & 524288) != 0) {
         postId = source.postId;
      }

      if ((mask & 1048576) != 0) {
         communityId = source.communityId;
      }

      long upperReplyId;
      if ((mask & 2097152) != 0) {
         upperReplyId = source.upperReplyId;
      } else {
         upperReplyId = 0L;
      }

      Boolean postDeleted;
      if ((mask & 4194304) != 0) {
         postDeleted = source.postDeleted;
      } else {
         postDeleted = null;
      }

      MemberGrade writerGrade;
      if ((mask & 8388608) != 0) {
         writerGrade = source.writerGrade;
      } else {
         writerGrade = null;
      }

      boolean postReported;
      if ((mask & 16777216) != 0) {
         postReported = source.postReported;
      } else {
         postReported = false;
      }

      // reviewing (bit 33554432) and isBestOnTop (bit 268435456) follow the same pattern: the
      // argument stands unless the bit is set.
      if ((mask & 33554432) != 0) {
         reviewing = source.reviewing;
      }

      CommentType commentType;
      if ((mask & 67108864) != 0) {
         commentType = source.commentType;
      } else {
         commentType = null;
      }

      boolean isBest;
      if ((mask & 134217728) != 0) {
         isBest = source.isBest;
      } else {
         isBest = false;
      }

      if ((mask & 268435456) != 0) {
         isBestOnTop = source.isBestOnTop;
      }

      // These are the constructor's checks, applied to the chosen values. The bits for these seven
      // fields, 4, 8, 32, 64, 512, 8388608 and 67108864, must be set, because a clear bit leaves
      // the value null and the check then throws before anything is built.
      Intrinsics.checkNotNullParameter(writerNickName, "writerNickName");
      Intrinsics.checkNotNullParameter(writerThumbnailUrl, "writerThumbnailUrl");
      Intrinsics.checkNotNullParameter(writerLevelImage, "writerLevelImage");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(createTime, "createTime");
      Intrinsics.checkNotNullParameter(writerGrade, "writerGrade");
      Intrinsics.checkNotNullParameter(commentType, "commentType");
      // Arguments go in constructor order, and the constructor repeats the null checks on the same
      // values.
      return new CommunityComment(id, writerId, writerNickName, writerThumbnailUrl, writerLevel, writerLevelImage, content, likeCount, reportCount, createTime, deleted, myLike, myReport, mine, cursor, replyLevel, mentionId, mentionNickName, subReplyCount, postId, communityId, upperReplyId, postDeleted, writerGrade, postReported, reviewing, commentType, isBest, isBestOnTop);
   }

   @Override
   public final boolean equals(Object o) {
      // Identity returns true at once. Anything that is not a CommunityComment returns false, null
      // included, since instanceof is false for null.
      if (this != o) {
         if (o instanceof CommunityComment) {
            CommunityComment other = (CommunityComment)o;
            // Fields are compared in declaration order and the first mismatch returns false. id
            // and writerId come first, so comments that differ in id are rejected after one
            // comparison.
            if (this.id == other.id) {
               if (this.writerId != other.writerId) {
                  return false;
               }

               // Intrinsics.areEqual is true for two nulls and otherwise calls equals, which
               // covers the nullable cursor, mentionNickName and postDeleted as well as the
               // required strings.
               if (!Intrinsics.areEqual(this.writerNickName, other.writerNickName)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.writerThumbnailUrl, other.writerThumbnailUrl)) {
                  return false;
               }

               if (this.writerLevel != other.writerLevel) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.writerLevelImage, other.writerLevelImage)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.content, other.content)) {
                  return false;
               }

               if (this.likeCount != other.likeCount) {
                  return false;
               }

               if (this.reportCount != other.reportCount) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.createTime, other.createTime)) {
                  return false;
               }

               if (this.deleted != other.deleted) {
                  return false;
               }

               if (this.myLike != other.myLike) {
                  return false;
               }

               if (this.myReport != other.myReport) {
                  return false;
               }

               if (this.mine != other.mine) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.cursor, other.cursor)) {
                  return false;
               }

               if (this.replyLevel != other.replyLevel) {
                  return false;
               }

               if (this.mentionId != other.mentionId) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.mentionNickName, other.mentionNickName)) {
                  return false;
               }

               if (this.subReplyCount != other.subReplyCount) {
                  return false;
               }

               if (this.postId != other.postId) {
                  return false;
               }

               if (this.communityId != other.communityId) {
                  return false;
               }

               if (this.upperReplyId != other.upperReplyId) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.postDeleted, other.postDeleted)) {
                  return false;
               }

               // Compared with != on references, so only the same object counts as equal; the same
               // holds for commentType below.
               if (this.writerGrade != other.writerGrade) {
                  return false;
               }

               if (this.postReported != other.postReported) {
                  return false;
               }

               if (this.reviewing != other.reviewing) {
                  return false;
               }

               if (this.commentType != other.commentType) {
                  return false;
               }

               if (this.isBest != other.isBest) {
                  return false;
               }

               if (this.isBestOnTop != other.isBestOnTop) {
                  return false;
               }

               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Mixes every field in equals order with the chain result = result * 31 + fieldHash,
      // wrapping silently on int overflow, so equal instances hash alike. A long folds as (int)(v
      // ^ v >>> 32), the same as Long.hashCode: v = 2^32 + 2 gives 2 xor 1 = 3, and v = -1 gives
      // 0, the same as v = 0.
      long value = this.id;
      int result = (int)(value ^ value >>> 32);
      value = this.writerId;
      result = (result * 31 + (int)(value ^ value >>> 32)) * 31 + this.writerNickName.hashCode();
      result = (result * 31 + this.writerThumbnailUrl.hashCode()) * 31 + this.writerLevel;
      result = (result * 31 + this.writerLevelImage.hashCode()) * 31 + this.content.hashCode();
      value = this.likeCount;
      // The trailing * 31 is reportCount's multiplier, and the term itself is added on the next
      // line, so the chain stays one multiply per field.
      result = (result * 31 + (int)(value ^ value >>> 32)) * 31;
      value = this.reportCount;
      result = (result + (int)(value ^ value >>> 32)) * 31 + this.createTime.hashCode();
      // Primitive booleans add 1 or 0, not the 1231 or 1237 of Boolean.hashCode.
      result = result * 31 + (this.deleted ? 1 : 0);
      result = result * 31 + (this.myLike ? 1 : 0);
      result = result * 31 + (this.myReport ? 1 : 0);
      result = result * 31 + (this.mine ? 1 : 0);

      // cursor and mentionNickName are the only Strings here that can be null, and they add 0 when
      // they are. The other Strings are non-null by the constructor's checks and are hashed
      // directly.
      String cursor = this.cursor;
      int stringHash;
      if (cursor == null) {
         stringHash = 0;
      } else {
         stringHash = cursor.hashCode();
      }

      result = (result * 31 + stringHash) * 31 + this.replyLevel;
      value = this.mentionId;
      result = result * 31 + (int)(value ^ value >>> 32);
      String mentionNickName = this.mentionNickName;
      if (mentionNickName == null) {
         stringHash = 0;
      } else {
         stringHash = mentionNickName.hashCode();
      }

      result = result * 31 + stringHash;
      value = this.subReplyCount;
      result = result * 31 + (int)(value ^ value >>> 32);
      value = this.postId;
      result = result * 31 + (int)(value ^ value >>> 32);
      value = this.communityId;
      result = result * 31 + (int)(value ^ value >>> 32);
      value = this.upperReplyId;
      result = result * 31 + (int)(value ^ value >>> 32);
      // postDeleted adds Boolean.hashCode: 1231 for true, 1237 for false, or 0 for null, so its
      // three states stay distinct.
      Boolean postDeleted = this.postDeleted;
      int deletedHash;
      if (postDeleted != null) {
         deletedHash = postDeleted.hashCode();
      } else {
         deletedHash = 0;
      }

      result = (result * 31 + deletedHash) * 31 + this.writerGrade.hashCode();
      result = result * 31 + (this.postReported ? 1 : 0);
      result = result * 31 + (this.reviewing ? 1 : 0);
      result = result * 31 + this.commentType.hashCode();
      result = result * 31 + (this.isBest ? 1 : 0);
      return result * 31 + (this.isBestOnTop ? 1 : 0);
   }

   @Override
   public final String toString() {
      // The three reassignable fields are read into locals once before building. Every field
      // prints as name=value in declaration order, and a null prints as the text null.
      String mentionName = this.mentionNickName;
      long subReplies = this.subReplyCount;
      CommentType type = this.commentType;
      StringBuilder builder = new StringBuilder();
      builder.append("CommunityComment(id=");
      builder.append(this.id);
      builder.append(", writerId=");
      builder.append(this.writerId);
      builder.append(", writerNickName=");
      builder.append(this.writerNickName);
      builder.append(", writerThumbnailUrl=");
      builder.append(this.writerThumbnailUrl);
      builder.append(", writerLevel=");
      builder.append(this.writerLevel);
      builder.append(", writerLevelImage=");
      builder.append(this.writerLevelImage);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", likeCount=");
      builder.append(this.likeCount);
      builder.append(", reportCount=");
      builder.append(this.reportCount);
      builder.append(", createTime=");
      builder.append(this.createTime);
      builder.append(", deleted=");
      builder.append(this.deleted);
      builder.append(", myLike=");
      builder.append(this.myLike);
      builder.append(", myReport=");
      builder.append(this.myReport);
      builder.append(", mine=");
      builder.append(this.mine);
      builder.append(", cursor=");
      builder.append(this.cursor);
      builder.append(", replyLevel=");
      builder.append(this.replyLevel);
      builder.append(", mentionId=");
      builder.append(this.mentionId);
      builder.append(", mentionNickName=");
      builder.append(mentionName);
      builder.append(", subReplyCount=");
      builder.append(subReplies);
      builder.append(", postId=");
      builder.append(this.postId);
      builder.append(", communityId=");
      builder.append(this.communityId);
      builder.append(", upperReplyId=");
      builder.append(this.upperReplyId);
      builder.append(", postDeleted=");
      builder.append(this.postDeleted);
      builder.append(", writerGrade=");
      builder.append(this.writerGrade);
      builder.append(", postReported=");
      builder.append(this.postReported);
      builder.append(", reviewing=");
      builder.append(this.reviewing);
      builder.append(", commentType=");
      builder.append(type);
      builder.append(", isBest=");
      builder.append(this.isBest);
      builder.append(", isBestOnTop=");
      builder.append(this.isBestOnTop);
      builder.append(")");
      return builder.toString();
   }
}
