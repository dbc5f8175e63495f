/*
 * Holds one reply's seventeen values and carries them across an Android Parcel. writeToParcel
 * writes the values in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order to rebuild an equal instance. Booleans travel as ints through the private asInt helper,
 * the timestamp goes through InstantParceler, and the enum travels as its constant name. equals,
 * hashCode and toString all cover every field.
 */
package kr.landebex.solroro.feature.galnenor.detail.comment.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.datetime.Instant as DateTime
import kr.landebex.solroro.util.InstantParceler
import app.model.CommentType

/**
 * Every property is a non-null val, so an instance cannot change after it is built. The reader
 * relies on this when it applies !! to each string it reads.
 */
class ParcelableReply(
    val content: String,
    val createDateTime: DateTime,
    val deleted: Boolean,
    val id: Int,
    val likeCnt: Long,
    val liked: Boolean,
    val reported: Boolean,
    val reviewing: Boolean,
    val subReplyCount: Long,
    val writerId: Long,
    val writerThumbnailUrl: String,
    val writerLevelIcon: String,
    val writerNickName: String,
    val mentionNickName: String,
    val commentType: CommentType,
    val cursor: String,
    val isMine: Boolean,
) : Parcelable {

    /**
     * The write order here must match the argument order in createFromParcel. A field added,
     * dropped or moved on one side only shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString( content)
        // Pairs with InstantParceler.create in the reader, which must consume exactly what this
        // call writes.
        with(InstantParceler) { createDateTime.write(dest, flags) }
        // Each Boolean is written as 1 or 0. The reader takes any nonzero int as true.
        dest.writeInt( (deleted).asInt())
        dest.writeInt( id )
        dest.writeLong( likeCnt )
        dest.writeInt( (liked).asInt())
        dest.writeInt( (reported).asInt())
        dest.writeInt((reviewing).asInt())
        dest.writeLong( subReplyCount)
        dest.writeLong( writerId )
        dest.writeString( writerThumbnailUrl)
        dest.writeString( writerLevelIcon)
        dest.writeString( writerNickName)
        dest.writeString( mentionNickName)
        // Only the constant's name is written. On read, CommentType.valueOf throws
        // IllegalArgumentException when no constant has that name.
        dest.writeString(commentType.name)
        dest.writeString(cursor)
        dest.writeInt((isMine).asInt())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableReply> =
            object: Parcelable.Creator<ParcelableReply> {

                // Reads the fields in the order writeToParcel writes them.
                override fun createFromParcel(parcel: Parcel)
                                = ParcelableReply(
                                    parcel.readString()!!,
                                    InstantParceler.create(parcel),
                                    parcel.readInt() != 0,
                                    parcel.readInt(),
                                    parcel.readLong(),
                                    parcel.readInt() != 0,
                                    parcel.readInt() != 0,
                                    parcel.readInt() != 0,
                                    parcel.readLong(),
                                    parcel.readLong(),
                                    parcel.readString()!!,
                                    parcel.readString()!!,
                                    parcel.readString()!!,
                                    parcel.readString()!!,
                                    CommentType.valueOf(parcel.readString()!!),
                                    parcel.readString()!!,
                                    parcel.readInt() != 0,
                                )

                // Every slot starts as null, which is why the element type is nullable.
                override fun newArray(size: Int)
                    = Array<ParcelableReply?>(size) { null }
            }
    }

    /**
     * Returns 0, which declares that no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0
    /**
     * Compares the fields in declaration order and returns false at the first difference. It is
     * true only when all seventeen fields match, and it is true at once for the same reference.
     */
    override fun equals(other: Any?) =  if (this === other) true else if (other !is ParcelableReply) false else {
        other as ParcelableReply
        if (content != other.content) false else {
            if (createDateTime != other.createDateTime) false else {
                if (deleted != other.deleted) false else {
                    if (id != other.id) false else {
                        if (likeCnt != other.likeCnt) false else {
                            if (liked != other.liked) false else {
                                if (reported != other.reported) false else {
                                    if (reviewing != other.reviewing) false else {
                                        if (subReplyCount != other.subReplyCount) false else {
                                            if (writerId != other.writerId) false else {
                                                if (writerThumbnailUrl != other.writerThumbnailUrl) false else {
                                                    if (writerLevelIcon != other.writerLevelIcon) false else {
                                                        if (writerNickName != other.writerNickName) false else {
                                                            if (mentionNickName != other.mentionNickName) false else {
                                                                if (commentType != other.commentType) false else {
                                                                    if (cursor != other.cursor) false else isMine == other.isMine
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Folds each field in declaration order as 31 * acc + fieldHash, starting from content's hash.
     * For example, content hash 2 and createDateTime hash 5 give 31 * 2 + 5 = 67 before deleted is
     * added. Int arithmetic wraps on overflow. result.hashCode() on an Int is the value itself.
     * Booleans add 1 or 0, and id is added as its raw value. The fields match those equals checks,
     * so equal instances hash alike.
     */
    override fun hashCode() = content.hashCode().let { result ->
        31 * result.hashCode() + createDateTime.hashCode()
    }.let { result ->
        31 * result.hashCode() + deleted.asInt()
    }.let { result ->
        31 * result.hashCode() + id
    }.let { result ->
        31 * result.hashCode() + likeCnt.hashCode()
    }.let { result ->
        31 * result.hashCode() + liked.asInt()
    }.let { result ->
        31 * result.hashCode() + reported.asInt()
    }.let { result ->
        31 * result.hashCode() + reviewing.asInt()
    }.let { result ->
        31 * result.hashCode() + subReplyCount.hashCode()
    }.let { result ->
        31 * result.hashCode() + writerId.hashCode()
    }.let { result ->
        31 * result.hashCode() + writerThumbnailUrl.hashCode()
    }.let { result ->
        31 * result.hashCode() + writerLevelIcon.hashCode()
    }.let { result ->
        31 * result.hashCode() + writerNickName.hashCode()
    }.let { result ->
        31 * result.hashCode() + mentionNickName.hashCode()
    }.let { result ->
        31 * result.hashCode() + commentType.hashCode()
    }.let { result ->
        31 * result.hashCode() + cursor.hashCode()
    }.let { result ->
        31 * result.hashCode() + isMine.asInt()
    }

    /**
     * Lists every field by name. The strings are shown unquoted.
     */
    override fun toString() = "ParcelableReply(content=$content, createDateTime=$createDateTime, deleted=$deleted, " +
        "id=$id, likeCnt=$likeCnt, liked=$liked, reported=$reported, reviewing=$reviewing, " +
        "subReplyCount=$subReplyCount, writerId=$writerId, writerThumbnailUrl=$writerThumbnailUrl, " +
        "writerLevelIcon=$writerLevelIcon, writerNickName=$writerNickName, mentionNickName=$mentionNickName, " +
        "commentType=$commentType, cursor=$cursor, isMine=$isMine)"
}

/**
 * Maps true to 1 and false to 0. Both the parcel writes and hashCode use it.
 */
private fun Boolean.asInt() = if (this) 1 else 0
