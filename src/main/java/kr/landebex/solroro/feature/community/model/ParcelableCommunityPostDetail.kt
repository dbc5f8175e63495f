/*
 * Carries one community post's full detail, including its writer and its image list, in a form
 * Android can pass through a Parcel. writeToParcel lays the fields out in a fixed order and embeds
 * each ParcelablePostImage by calling that image's own writeToParcel, so the image layout becomes
 * part of this one. Instances are rebuilt through CREATOR. equals and hashCode compare every field
 * by value, so two separately built instances holding the same data count as equal.
 */
package kr.landebex.solroro.feature.community.model

import android.os.Parcel
import android.os.Parcelable
import network.community.model.MemberGrade
import network.community.model.PostType
import kotlinx.datetime.Instant as DateTime
import kr.landebex.solroro.util.InstantParceler
import parcel.ParcelableCreator

/**
 * Only linkYoutube is nullable; the order of images is both written to the parcel and checked by
 * equals.
 */
class ParcelableCommunityPostDetail(
    val postId: Long,
    val communityId: Long,
    val title: String,
    val content: String,
    val images: ArrayList<ParcelablePostImage>,
    val linkYoutube: String?,
    val createTime: DateTime,
    val modifyTime: DateTime,
    val latestUpdateTime: DateTime,
    val likeCount: Long,
    val replyCount: Long,
    val reportCount: Long,
    val myLike: Boolean,
    val myReport: Boolean,
    val writerId: Long,
    val level: Int,
    val levelImage: String,
    val nickName: String,
    val notice: Boolean,
    val readCount: Long,
    val popularityIndex: Double,
    val deleted: Boolean,
    val mine: Boolean,
    val writerThumbnailUrl: String,
    val writerGrade: MemberGrade,
    val reviewing: Boolean,
    val reject: Boolean,
    val postType: PostType,
    val shareLink: String,
) : Parcelable {

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * The sequence of writes is the parcel layout: the read side must consume the same types in
     * the same order, so inserting, removing or reordering a line here must be matched there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(postId)
        out.writeLong(communityId)
        out.writeString(title)
        out.writeString(content)
        // The count comes first so a reader knows how many images follow; each image then writes
        // its fields inline with no class name or null marker, so every element must be a non-null
        // ParcelablePostImage.
        out.writeInt(images.size)
        images.forEach { it.writeToParcel(out, flags) }
        // writeString accepts null, which is how a missing YouTube link is carried.
        out.writeString(linkYoutube)
        // The three timestamps use the InstantParceler extension, whose format sits in this stream
        // between linkYoutube and likeCount.
        with(InstantParceler) { createTime.write(out, flags) }
        with(InstantParceler) { modifyTime.write(out, flags) }
        with(InstantParceler) { latestUpdateTime.write(out, flags) }
        out.writeLong(likeCount)
        out.writeLong(replyCount)
        out.writeLong(reportCount)
        // Booleans are stored as an int, 1 for true and 0 for false; for example, myLike = true
        // writes 1.
        out.writeInt(if (myLike) 1 else 0)
        out.writeInt(if (myReport) 1 else 0)
        out.writeLong(writerId)
        out.writeInt(level)
        out.writeString(levelImage)
        out.writeString(nickName)
        out.writeInt(if (notice) 1 else 0)
        out.writeLong(readCount)
        out.writeDouble(popularityIndex)
        out.writeInt(if (deleted) 1 else 0)
        out.writeInt(if (mine) 1 else 0)
        out.writeString(writerThumbnailUrl)
        // Enums are written by constant name rather than ordinal, so renaming a MemberGrade or
        // PostType constant changes the parcel contents, while reordering constants does not.
        out.writeString(writerGrade.name)
        out.writeInt(if (reviewing) 1 else 0)
        out.writeInt(if (reject) 1 else 0)
        out.writeString(postType.name)
        out.writeString(shareLink)
    }

    /**
     * Folds the same fields that equals checks, multiplying by 31 at each step; booleans add 1 or
     * 0 and a null linkYoutube adds 0, so myLike true then myReport false gives 31 * (31 * r + 1)
     * + 0.
     */
    override fun hashCode(): Int {
        var result = postId.hashCode()
        result = 31 * result + communityId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + (linkYoutube?.hashCode() ?: 0)
        result = 31 * result + createTime.hashCode()
        result = 31 * result + modifyTime.hashCode()
        result = 31 * result + latestUpdateTime.hashCode()
        result = 31 * result + likeCount.hashCode()
        result = 31 * result + replyCount.hashCode()
        result = 31 * result + reportCount.hashCode()
        result = 31 * result + (if (myLike) 1 else 0)
        result = 31 * result + (if (myReport) 1 else 0)
        result = 31 * result + writerId.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + levelImage.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + (if (notice) 1 else 0)
        result = 31 * result + readCount.hashCode()
        result = 31 * result + popularityIndex.hashCode()
        result = 31 * result + (if (deleted) 1 else 0)
        result = 31 * result + (if (mine) 1 else 0)
        result = 31 * result + writerThumbnailUrl.hashCode()
        result = 31 * result + writerGrade.hashCode()
        result = 31 * result + (if (reviewing) 1 else 0)
        result = 31 * result + (if (reject) 1 else 0)
        result = 31 * result + postType.hashCode()
        result = 31 * result + shareLink.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelableCommunityPostDetail) return false

        if (postId != other.postId) return false
        if (communityId != other.communityId) return false
        if (title != other.title) return false
        if (content != other.content) return false
        // ArrayList equality is ordered and element-wise and relies on ParcelablePostImage.equals,
        // so the same images in another order make two posts unequal.
        if (images != other.images) return false
        if (linkYoutube != other.linkYoutube) return false
        if (createTime != other.createTime) return false
        if (modifyTime != other.modifyTime) return false
        if (latestUpdateTime != other.latestUpdateTime) return false
        if (likeCount != other.likeCount) return false
        if (replyCount != other.replyCount) return false
        if (reportCount != other.reportCount) return false
        if (myLike != other.myLike) return false
        if (myReport != other.myReport) return false
        if (writerId != other.writerId) return false
        if (level != other.level) return false
        if (levelImage != other.levelImage) return false
        if (nickName != other.nickName) return false
        if (notice != other.notice) return false
        if (readCount != other.readCount) return false
        // Double.compare, unlike !=, makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // the bit-based Double.hashCode used above.
        if (java.lang.Double.compare(popularityIndex, other.popularityIndex) != 0) return false
        if (deleted != other.deleted) return false
        if (mine != other.mine) return false
        if (writerThumbnailUrl != other.writerThumbnailUrl) return false
        if (writerGrade != other.writerGrade) return false
        if (reviewing != other.reviewing) return false
        if (reject != other.reject) return false
        if (postType != other.postType) return false
        if (shareLink != other.shareLink) return false

        return true
    }

    /**
     * Shows postId under the label id and includes the whole content text, so the output grows
     * with the post body.
     */
    override fun toString() =
        "ParcelableCommunityPostDetail(id=$postId, communityId=$communityId, title=$title, content=$content, images=$images, linkYoutube=$linkYoutube, createTime=$createTime, modifyTime=$modifyTime, latestUpdateTime=$latestUpdateTime, likeCount=$likeCount, replyCount=$replyCount, reportCount=$reportCount, myLike=$myLike, myReport=$myReport, writerId=$writerId, level=$level, levelImage=$levelImage, nickName=$nickName, notice=$notice, readCount=$readCount, popularityIndex=$popularityIndex, deleted=$deleted, mine=$mine, writerThumbnailUrl=$writerThumbnailUrl, writerGrade=$writerGrade, reviewing=$reviewing, reject=$reject, postType=$postType, shareLink=$shareLink)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableCommunityPostDetail> = ParcelableCreator(9)
    }
}
