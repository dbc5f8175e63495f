/*
 * Holds one post as an immutable value of fifteen fields. The main constructor rejects a null for
 * any of its nine reference arguments; a second constructor fills masked arguments with defaults
 * and forwards to it, and copy rebuilds a post from a source plus a few replaced fields, also
 * through the main constructor. equals, hashCode and toString walk all fields in declaration
 * order.
 */
package app.galnenor.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import java.util.ArrayList;
import java.util.List;

public final class PostContent {
    
   public final String galnenorTitle;
   public final String title;
   public final boolean isNotice;
   public final long writerId;
   public final String writerThumbnailUrl;
   public final String writerLevelImageUrl;
   public final String writerNickName;
   public final boolean isManagerUser;
   public final Instant createDateTime;
   public final boolean isWriter;
   /**
    * A raw List kept by reference as passed, so outside changes to it show in equals, hashCode and
    * toString.
    */
   public final List imageUrls;
   public final String youTubeUrl;
   public final String content;
   public final boolean isLiked;
   public final long likeCount;
   
   /**
    * Checks run before any field is assigned; primitives such as writerId and likeCount are stored
    * as given, including negatives.
    */
   public PostContent(String galnenorTitle, String title, boolean isNotice, long writerId, String writerThumbnailUrl, String writerLevelImageUrl, String writerNickName, boolean isManagerUser, Instant createDateTime, boolean isWriter, List imageUrls, String youTubeUrl, String content, boolean isLiked, long likeCount) {
      Intrinsics.checkNotNullParameter(galnenorTitle, "galnenorTitle");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(writerThumbnailUrl, "writerThumbnailUrl");
      Intrinsics.checkNotNullParameter(writerLevelImageUrl, "writerLevelImageUrl");
      Intrinsics.checkNotNullParameter(writerNickName, "writerNickName");
      Intrinsics.checkNotNullParameter(createDateTime, "createDateTime");
      Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
      Intrinsics.checkNotNullParameter(youTubeUrl, "youTubeUrl");
      Intrinsics.checkNotNullParameter(content, "content");
      this.galnenorTitle = galnenorTitle;
      this.title = title;
      this.isNotice = isNotice;
      this.writerId = writerId;
      this.writerThumbnailUrl = writerThumbnailUrl;
      this.writerLevelImageUrl = writerLevelImageUrl;
      this.writerNickName = writerNickName;
      this.isManagerUser = isManagerUser;
      this.createDateTime = createDateTime;
      this.isWriter = isWriter;
      this.imageUrls = imageUrls;
      this.youTubeUrl = youTubeUrl;
      this.content = content;
      this.isLiked = isLiked;
      this.likeCount = likeCount;
   }
   
   // Each set bit in mask keeps the source's value for that field.
   public static PostContent copy(PostContent source, boolean isManagerUser, boolean isLiked, long likeCount, int mask) {
      // Every other field has no argument, so a clear bit gives null, false or 0; for the nine
      // reference fields a null then fails the checks below.
      String newGalnenorTitle = (mask & 1) != 0 ? source.galnenorTitle : null;
      String newTitle = (mask & 2) != 0 ? source.title : null;
      boolean newIsNotice = (mask & 4) != 0 ? source.isNotice : false;
      long newWriterId = (mask & 8) != 0 ? source.writerId : 0L;
      String newWriterThumbnailUrl = (mask & 16) != 0 ? source.writerThumbnailUrl : null;
      String newWriterLevelImageUrl = (mask & 32) != 0 ? source.writerLevelImageUrl : null;
      String newWriterNickName = (mask & 64) != 0 ? source.writerNickName : null;
      boolean newIsManagerUser = (mask & 128) != 0 ? source.isManagerUser : isManagerUser;
      Instant newCreateDateTime = (mask & 256) != 0 ? source.createDateTime : null;
      boolean newIsWriter = (mask & 512) != 0 ? source.isWriter : false;
      List newImageUrls = (mask & 1024) != 0 ? source.imageUrls : null;
      String newYouTubeUrl = (mask & 2048) != 0 ? source.youTubeUrl : null;
      String newContent = (mask & 4096) != 0 ? source.content : null;
      boolean newIsLiked = (mask & 8192) != 0 ? source.isLiked : isLiked;
      long newLikeCount = (mask & 16384) != 0 ? source.likeCount : likeCount;
      
      // The checks run on the chosen values before the main constructor repeats them, naming the
      // field that came out null.
      Intrinsics.checkNotNullParameter(newGalnenorTitle, "galnenorTitle");
      Intrinsics.checkNotNullParameter(newTitle, "title");
      Intrinsics.checkNotNullParameter(newWriterThumbnailUrl, "writerThumbnailUrl");
      Intrinsics.checkNotNullParameter(newWriterLevelImageUrl, "writerLevelImageUrl");
      Intrinsics.checkNotNullParameter(newWriterNickName, "writerNickName");
      Intrinsics.checkNotNullParameter(newCreateDateTime, "createDateTime");
      Intrinsics.checkNotNullParameter(newImageUrls, "imageUrls");
      Intrinsics.checkNotNullParameter(newYouTubeUrl, "youTubeUrl");
      Intrinsics.checkNotNullParameter(newContent, "content");
      return new PostContent(newGalnenorTitle, newTitle, newIsNotice, newWriterId, newWriterThumbnailUrl, newWriterLevelImageUrl, newWriterNickName, newIsManagerUser, newCreateDateTime, newIsWriter, newImageUrls, newYouTubeUrl, newContent, newIsLiked, newLikeCount);
   }
   
   /**
    * Fields are compared in declaration order and the first difference returns false; the
    * primitives use !=, the rest the null-safe Intrinsics.areEqual, so imageUrls is compared as
    * lists, element by element.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PostContent)) {
         return false;
      } else {
         PostContent that = (PostContent) other;
         if (!Intrinsics.areEqual(this.galnenorTitle, that.galnenorTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (this.isNotice != that.isNotice) {
            return false;
         } else if (this.writerId != that.writerId) {
            return false;
         } else if (!Intrinsics.areEqual(this.writerThumbnailUrl, that.writerThumbnailUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.writerLevelImageUrl, that.writerLevelImageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.writerNickName, that.writerNickName)) {
            return false;
         } else if (this.isManagerUser != that.isManagerUser) {
            return false;
         } else if (!Intrinsics.areEqual(this.createDateTime, that.createDateTime)) {
            return false;
         } else if (this.isWriter != that.isWriter) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrls, that.imageUrls)) {
            return false;
         } else if (!Intrinsics.areEqual(this.youTubeUrl, that.youTubeUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else if (this.isLiked != that.isLiked) {
            return false;
         } else if (this.likeCount != that.likeCount) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   @Override
   public final int hashCode() {
      // galnenorTitle is non-null by construction, so its hashCode is called directly. The fields
      // are folded in equals order.
      int result = this.galnenorTitle.hashCode() * 31;
      result = ((this.title).hashCode() + result) * 31;
      // Booleans add 1 for true and 0 for false before each multiply.
      result = (result + (this.isNotice ? 1 : 0)) * 31;
      long writer = this.writerId;
      // writerId is folded by XORing its high and low 32 bits and added before the multiply, then
      // writerThumbnailUrl's hash joins the chain.
      result = ((this.writerThumbnailUrl).hashCode() + (result + (int)(writer ^ writer >>> 32)) * 31) * 31;
      result = ((this.writerLevelImageUrl).hashCode() + result) * 31;
      result = ((this.writerNickName).hashCode() + result) * 31;
      result = (result + (this.isManagerUser ? 1 : 0)) * 31;
      result = ((this.createDateTime).hashCode() + result) * 31;
      result = (result + (this.isWriter ? 1 : 0)) * 31;
      result = ((this.imageUrls).hashCode() + result) * 31;
      result = ((this.youTubeUrl).hashCode() + result) * 31;
      result = ((this.content).hashCode() + result) * 31;
      result = (result + (this.isLiked ? 1 : 0)) * 31;
      long likes = this.likeCount;
      // likeCount closes the chain with no trailing multiply; a count of 3 adds exactly 3 to the
      // result.
      return result + (int)(likes ^ likes >>> 32);
   }
   
   @Override
   public final String toString() {
      // Output lists every field in declaration order, each labelled with its own name.
      StringBuilder builder = new StringBuilder("PostContent(galnenorTitle=");
      builder.append(this.galnenorTitle);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", isNotice=");
      builder.append(this.isNotice);
      builder.append(", writerId=");
      builder.append(this.writerId);
      builder.append(", writerThumbnailUrl=");
      builder.append(this.writerThumbnailUrl);
      builder.append(", writerLevelImageUrl=");
      builder.append(this.writerLevelImageUrl);
      builder.append(", writerNickName=");
      builder.append(this.writerNickName);
      builder.append(", isManagerUser=");
      builder.append(this.isManagerUser);
      builder.append(", createDateTime=");
      builder.append(this.createDateTime);
      builder.append(", isWriter=");
      builder.append(this.isWriter);
      builder.append(", imageUrls=");
      builder.append(this.imageUrls);
      builder.append(", youTubeUrl=");
      builder.append(this.youTubeUrl);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", isLiked=");
      builder.append(this.isLiked);
      builder.append(", likeCount=");
      return builder.append(this.likeCount).append(")").toString();
   }
   
   // Each set bit in mask replaces that argument with its default value.
   public PostContent(String galnenorTitle, String title, boolean isNotice, long writerId, String writerThumbnailUrl, String writerLevelImageUrl, String writerNickName, Instant createDateTime, boolean isWriter, ArrayList imageUrls, String youTubeUrl, String content, boolean isLiked, long likeCount, int mask) {
      // An unmasked null argument reaches the main constructor, whose checks then throw; imageUrls
      // is passed on as a List, so the empty default fits though the parameter is declared as
      // ArrayList.
      this((mask & 1) != 0 ? "" : galnenorTitle,
            (mask & 2) != 0 ? "" : title,
            (mask & 4) != 0 ? false : isNotice,
            (mask & 8) != 0 ? -1L : writerId,
            (mask & 16) != 0 ? "" : writerThumbnailUrl,
            (mask & 32) != 0 ? "" : writerLevelImageUrl,
            (mask & 64) != 0 ? "" : writerNickName,
            false,
            (mask & 256) != 0 ? Instant.Companion.fromEpochMilliseconds(0L) : createDateTime,
            (mask & 512) != 0 ? false : isWriter,
            (mask & 1024) != 0 ? kotlin.collections.CollectionsKt.emptyList() : imageUrls,
            (mask & 2048) != 0 ? "" : youTubeUrl,
            (mask & 4096) != 0 ? "" : content,
            (mask & 8192) != 0 ? false : isLiked,
            (mask & 16384) != 0 ? 0L : likeCount);
   }
}
