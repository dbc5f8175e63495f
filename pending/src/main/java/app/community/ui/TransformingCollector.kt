/*
 * Reshapes each value from an upstream flow before passing it to delegate. collectorKind, fixed at
 * construction, picks one branch, which casts the value to the type that branch expects. The
 * branch then pulls out a field, filters or deduplicates a list, or decides whether to forward the
 * value at all. Each emit call forwards at most one value, and some branches forward nothing. A
 * value of the wrong type for the chosen kind fails its cast with ClassCastException before
 * delegate is reached, and no state survives between calls.
 */
package app.community.ui

import androidx.compose.ui.platform.g0_2
import app.teldevex.SelectAdUiState
import app.teldevex.SelectArtistUiState
import com.bumptech.glide.e_2
import com.google.android.gms.measurement.internal.a_2
import app.comment.report.CommentEvent
import app.comment.report.Refresh
import app.community2.CommunityComment
import app.community2.CommunityItem
import app.community2.CommunityPhotos
import app.community2.CommunityPostItem
import app.community2.MediaType
import app.community2.PostCategory
import app.community.create.CreateCommunityEditUiState
import community.info.edit.CommunityInfoEditUiState
import app.date.DateTime
import galnenor.fame.HallOfFameUiState
import app.galnenor.official.OfficialGalnenorJoinUiState
import jg.b0_2
import jg.r_2
import kr.landebex.solroro.MainActivity
import app.model.ArtistTheme
import oj.h_2
import app.community.posting.CommunityModifyPostUiState
import app.community.posting.WritePostUiState
import app.model2.UserProfile
import app.comment.Reply
import app.image.ShareHelper
import sorting.ItemComparator

/**
 * Maps, filters or passes on each upstream value according to [collectorKind]
 * before handing it to [delegate].
 */
class TransformingCollector(
    val delegate: h_2<Any?>,
    val collectorKind: Int
) : h_2<Any?> {
    override suspend fun emit(value: Any?) {
        // Several kinds share identical bodies (0 and 1, 5, 6, 9 and 10, 25 and 26), so changing
        // one of them does not change its twin.
        when (collectorKind) {
            4 -> delegate.emit((value as CreateCommunityEditUiState).titleLengthLimit)
            8 -> delegate.emit((value as CommunityInfoEditUiState).titleLengthLimit)
            // Emits a Boolean rather than the list, so downstream sees true for an empty list and
            // false otherwise.
            14 -> delegate.emit((value as List<*>).isEmpty())
            21 -> delegate.emit((value as OfficialGalnenorJoinUiState).galnenorVoteInfo.proportion)
            // States whose isRefreshing is false are dropped, so downstream only ever receives
            // refreshing HallOfFameUiState values.
            22 -> if ((value as HallOfFameUiState).isRefreshing) {
                delegate.emit(value)
            }
            0 -> delegate.emit((value as UserProfile).id)
            1 -> delegate.emit((value as UserProfile).id)
            2 -> {
                val sorted = r_2.X1(
                    g0_2(ItemComparator(23), 1),
                    value as List<*>
                )
                delegate.emit(b0_2(sorted))
            }
            3 -> {
                val seen = HashSet<Long>()
                val out = ArrayList<Any?>()
                // HashSet.add returns false for an id already seen, so only the first item with
                // each id is kept, in the original order; for ids 5, 7, 5 the output holds the
                // first 5 and then 7.
                for (item in value as List<CommunityItem>) {
                    if (seen.add(item.id)) {
                        out.add(item)
                    }
                }
                delegate.emit(out)
            }
            5 -> delegate.emit(r_2.d2(value as ArrayList<*>))
            6 -> delegate.emit(r_2.d2(value as ArrayList<*>))
            7 -> {
                val items = value as List<CommunityPostItem>
                // A non-empty list is forwarded unchanged. An empty one is replaced by the result
                // of e_2.y0 on a single CommunityPostItem built from -1, zero and empty values and
                // a timestamp from a_2.m, so downstream never receives an empty list here.
                delegate.emit(
                    items.ifEmpty {
                        val t = a_2.m("systemUTC().instant()")
                        e_2.y0(
                            CommunityPostItem(
                                -1L, "", false, 0L, 0L, 0L, 0L, 0, -1L, 0.0, "",
                                DateTime(t), -1, "", "", "", "", false, false, false, -1L,
                                null, MediaType.Jpeg, false, PostCategory.Chat
                            )
                        )
                    }
                )
            }
            9 -> delegate.emit(r_2.d2(value as ArrayList<*>))
            10 -> delegate.emit(r_2.d2(value as ArrayList<*>))
            11 -> {
                // Unlike kind 3, the list passes through r_2.d2 before the comments are
                // deduplicated by id.
                val all = r_2.d2(value as ArrayList<CommunityComment>)
                val seen = HashSet<Long>()
                val out = ArrayList<Any?>()
                for (c in all) {
                    if (seen.add(c.id)) {
                        out.add(c)
                    }
                }
                delegate.emit(out)
            }
            12 -> {
                // A photo is dropped when its writerId is in MainActivity.openedScreens, or when
                // myReport and reviewing are both true; unlike kinds 13 and 17, there is no
                // deleted check.
                val filtered = (value as List<CommunityPhotos>).filter {
                    !MainActivity.openedScreens.contains(it.writerId) &&
                        !(it.myReport && it.reviewing)
                }
                delegate.emit(filtered)
            }
            13 -> {
                // A comment is kept only if its writerId is not in MainActivity.openedScreens, it
                // is not deleted, and it is not both myReport and reviewing.
                val filtered = (value as List<CommunityComment>).filter {
                    !MainActivity.openedScreens.contains(it.writerId) &&
                        !it.deleted &&
                        !(it.myReport && it.reviewing)
                }
                delegate.emit(filtered)
            }
            15 -> delegate.emit((value as CommunityModifyPostUiState).titleLengthLimit)
            16 -> delegate.emit((value as WritePostUiState).titleLengthLimit)
            17 -> {
                val filtered = (value as List<CommunityPostItem>).filter {
                    !MainActivity.openedScreens.contains(it.writerId) &&
                        !it.deleted &&
                        !(it.myReport && it.reviewing)
                }
                delegate.emit(filtered)
            }
            // Only ShareHelper.Galnenor is passed on, and other values are dropped.
            18 -> if ((value as ShareHelper) == ShareHelper.Galnenor) {
                delegate.emit(value)
            }
            19 -> {
                // Replies use reported instead of myReport. Filtering runs before deduplication,
                // so if the first copy of id 4 is deleted it is removed and a later live copy of
                // id 4 survives.
                val filtered = (value as ArrayList<Reply>).filter {
                    !MainActivity.openedScreens.contains(it.writerId) &&
                        !it.deleted &&
                        !(it.reported && it.reviewing)
                }
                val seen = HashSet<Int>()
                val out = ArrayList<Any?>()
                for (r in filtered) {
                    if (seen.add(r.id)) {
                        out.add(r)
                    }
                }
                delegate.emit(out)
            }
            20 -> {
                val seen = HashSet<Int>()
                // Here deduplication runs first, so if the first copy of id 4 is deleted, the
                // later copies are already gone and no reply with id 4 remains.
                val deduped = (value as ArrayList<Reply>).filter { seen.add(it.id) }
                val filtered = deduped.filter {
                    !MainActivity.openedScreens.contains(it.writerId) &&
                        !it.deleted &&
                        !(it.reported && it.reviewing)
                }
                delegate.emit(filtered)
            }
            23 -> delegate.emit(r_2.Y1(value as List<*>, 3))
            24 -> delegate.emit(r_2.u1(value as List<*>, 3))
            // Emits only the ids, one per ArtistTheme, keeping the list's order and length.
            25 -> delegate.emit((value as List<ArtistTheme>).map { it.id })
            26 -> delegate.emit((value as List<ArtistTheme>).map { it.id })
            27 -> delegate.emit((value as SelectAdUiState).keyword)
            28 -> delegate.emit((value as SelectArtistUiState).keyword)
            else -> if ((value as CommentEvent) == Refresh) {
                delegate.emit(value)
            }
        }
    }
}
