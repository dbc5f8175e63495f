/*
 * Carries one reply's data as a Parcelable value so it can travel through a Bundle or saved state.
 * The Parcelize plugin generates the parcel code, and createDateTime goes through InstantParceler
 * because Instant is not itself Parcelable.
 */
package kr.landebex.solroro.galnenor.detail.comment.model

import android.os.Parcelable

import kotlinx.datetime.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

import kr.landebex.solroro.util.InstantParceler

@Parcelize
data class ParcelableReply(
  val content: String,
  @WriteWith<InstantParceler>
  val createDateTime: Instant,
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
  val isMine: Boolean
) : Parcelable
