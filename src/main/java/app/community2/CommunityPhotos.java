/*
 * Holds one photo or media entry: its own id, a post id, a view order, a media type and file
 * count, a thumbnail URL, a writer id, a level, a nickname, a cursor string, a creation time and
 * two flags. The primary constructor stores its 13 arguments unchanged, and the no-argument
 * constructor fills sentinel values through it. equals, hashCode and toString each cover all 13
 * fields in constructor order, so a new field must be added to each.
 */
package app.community2;

import java.util.Objects;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import network.community.model.MediaType;

public final class CommunityPhotos {

	public final long photoId;
	public final long postId;
	public final int viewOrder;
	public final @NotNull MediaType mediaType;
	public final int fileCount;
	public final @NotNull String imageThumbnailUrl;
	public final long writerId;
	public final int level;
	public final @NotNull String nickName;
	public final @NotNull String cursor;
	public final @NotNull Instant createDateTime;
	public final boolean myReport;
	public final boolean reviewing;

	/**
	 * Stores each argument without checks; a null reference is kept and only fails when hashCode
	 * dereferences it.
	 */
	public CommunityPhotos(long photoId, long postId, int viewOrder, @NotNull MediaType mediaType, int fileCount,
			@NotNull String imageThumbnailUrl, long writerId, int level, @NotNull String nickName,
			@NotNull String cursor, @NotNull Instant createDateTime, boolean myReport, boolean reviewing) {
		super();

		this.photoId = photoId;
		this.postId = postId;
		this.viewOrder = viewOrder;
		this.mediaType = mediaType;
		this.fileCount = fileCount;
		this.imageThumbnailUrl = imageThumbnailUrl;
		this.writerId = writerId;
		this.level = level;
		this.nickName = nickName;
		this.cursor = cursor;
		this.createDateTime = createDateTime;
		this.myReport = myReport;
		this.reviewing = reviewing;
	}

	/**
	 * Fills sentinel values: Long.MIN_VALUE for the ids, Integer.MIN_VALUE for viewOrder, zero
	 * counts, empty strings, MediaType.Jpeg, ZeroIds.zeroId, and both flags false.
	 */
	public CommunityPhotos() {
		this(Long.MIN_VALUE, Long.MIN_VALUE, Integer.MIN_VALUE, MediaType.Jpeg, 0, "", Long.MIN_VALUE, 0, "", "",
			 ZeroIds.zeroId, false, false);
	}

	/**
	 * Early-exit comparison: mediaType and primitives use !=, strings and createDateTime go
	 * through Objects.equals, and a null argument is rejected by the instanceof test.
	 */
	@Override
	@Contract(value = "null -> false", pure = true)
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		} else if (!(that instanceof CommunityPhotos)) {
			return false;
		}

		CommunityPhotos thatCommunityPhotos = (CommunityPhotos)that;

		if (this.photoId != thatCommunityPhotos.photoId) {
			return false;
		} else if (this.postId != thatCommunityPhotos.postId) {
			return false;
		} else if (this.viewOrder != thatCommunityPhotos.viewOrder) {
			return false;
		} else if (this.mediaType != thatCommunityPhotos.mediaType) {
			return false;
		} else if (this.fileCount != thatCommunityPhotos.fileCount) {
			return false;
		} else if (!Objects.equals(this.imageThumbnailUrl, thatCommunityPhotos.imageThumbnailUrl)) {
			return false;
		} else if (this.writerId != thatCommunityPhotos.writerId) {
			return false;
		} else if (this.level != thatCommunityPhotos.level) {
			return false;
		} else if (!Objects.equals(this.nickName, thatCommunityPhotos.nickName)) {
			return false;
		} else if (!Objects.equals(this.cursor, thatCommunityPhotos.cursor)) {
			return false;
		} else if (!Objects.equals(this.createDateTime, thatCommunityPhotos.createDateTime)) {
			return false;
		} else if (this.myReport != thatCommunityPhotos.myReport) {
			return false;
		} else {
			return this.reviewing == thatCommunityPhotos.reviewing;
		}
	}

	@Override
	@Contract(pure = true)
	public int hashCode() {
		// With the no-argument defaults, photoId and postId (both Long.MIN_VALUE) each fold to
		// Integer.MIN_VALUE. Integer.MIN_VALUE * 31 wraps back to Integer.MIN_VALUE, and adding
		// postId gives 0. Then viewOrder Integer.MIN_VALUE brings the result to Integer.MIN_VALUE
		// again.
		int result = (int)(this.photoId ^ (this.photoId >>> 32));
		result = result * 31 + (int)(this.postId ^ (this.postId >>> 32));
		result = result * 31 + this.viewOrder;
		result = result * 31 + this.mediaType.hashCode();
		result = result * 31 + this.fileCount;
		result = result * 31 + this.imageThumbnailUrl.hashCode();
		result = result * 31 + (int)(this.writerId ^ (this.writerId >>> 32));
		result = result * 31 + this.level;
		result = result * 31 + this.nickName.hashCode();
		result = result * 31 + this.cursor.hashCode();
		result = result * 31 + this.createDateTime.hashCode();
		result = result * 31 + (this.myReport ? 1 : 0);
		// reviewing is added last and unmultiplied, so flipping it alone shifts the hash by
		// exactly 1, while myReport shifts it by 31.
		result = result * 31 + (this.reviewing ? 1 : 0);
		return result;
	}

	@NotNull
	@Override
	@Contract(pure = true)
	public String toString() {
		// photoId is printed under the label id=; the other labels match their field names.
		return "CommunityPhotos(id=" + this.photoId + ", postId=" + this.postId +
		", viewOrder=" + this.viewOrder + ", mediaType=" + this.mediaType +
		", fileCount=" + this.fileCount + ", imageThumbnailUrl=" + this.imageThumbnailUrl +
		", writerId=" + this.writerId + ", level=" + this.level + ", nickName=" + this.nickName +
		", cursor=" + this.cursor + ", createDateTime=" + this.createDateTime +
		", myReport=" + this.myReport + ", reviewing=" + this.reviewing + ")";
	}
}
