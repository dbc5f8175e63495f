/*
 * Packs many small one-argument callbacks into a single Function1 whose behaviour is picked by an
 * integer case id, with two captured values, first and second, supplying what each case needs. The
 * invoke argument is cast differently per case: an effect scope for the first two, a string or
 * boolean for the UI callbacks, a drawing scope for the gradient circle, and a database connection
 * for every Room write and for the photo post query. Cases do not share state; each call reads
 * only the three fields and its argument. The two effect cases return disposers, the photo post
 * query returns its list, and every other case returns Unit.
 */
package app.di

import android.database.SQLException
import android.graphics.BlurMaskFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.j0_2
import androidx.lifecycle.k0_2
import androidx.room.b0_2
import androidx.room.b1_2
import androidx.room.d_2
import app.community2.CommunityAttendanceRemoteCursor
import app.community2.CommunityMyCommentEntity
import app.community2.CommunityMyCommentRemoteCursor
import app.community2.CommunityMyPostRemoteCursor
import app.community2.CommunityPhotoPostEntity
import app.community2.CommunityPhotoPostEntityWithImageEntities
import app.community2.CommunityPhotoPostRemoteCursor
import app.community2.CommunityPostCommentEntity
import app.community2.CommunityPostCommentRemoteCursor
import app.community2.CommunityPostEntity
import app.community2.CommunityPostRemoteCursor
import app.community2.PartialCommunityMyPostEntity
import app.community2.PartialCommunityPostEntity
import app.community2.PartialCommunitySearchedPostEntity
import app.database.queries.CommunityAttendanceDao
import app.database.queries.CommunityAttendanceRemoteCursorDao
import app.database.queries.CommunityMyCommentDao
import app.database.queries.CommunityMyCommentRemoteCursorDao
import app.database.queries.CommunityMyPostDao
import app.database.queries.CommunityMyPostRemoteCursorDao
import app.database.queries.CommunityPhotoPostDao
import app.database.queries.CommunityPhotoPostImageDao
import app.database.queries.CommunityPhotoPostRemoteCursorDao
import app.database.queries.CommunityPostCommentDao
import app.database.queries.CommunityPostCommentRemoteCursorDao
import app.database.queries.CommunityPostDao
import app.database.queries.CommunityPostRemoteCursorDao
import app.database.queries.CommunitySearchedPostDao
import callbacks.StringCallback
import collection.IndexedMap
import com.tnkfactory.ad.ext.LiveDatasKt
import database.UpsertAdapter
import dbutil.StatementUtils
import density.ScreenDensity
import drawing.DrawingScope
import geometry.SizeUtils
import graphics.CanvasBridge
import graphics.PaintFactory
import kotlin.jvm.internal.Ref
import listeners.BooleanCallback
import model.Option
import navigation.BackStackEntry
import navigation.HostNavigationController
import navigation.NavigationController
import runtime.EffectScope
import runtime.StateHolder
import shapes.Shapes
import sqlite.DbConnection
import toggles.ToggleCallback

/**
 * Which caseId goes with which first and second is fixed by whoever constructs this object; invoke
 * casts without checking that pairing, so a mismatch shows up as a ClassCastException when invoke
 * runs, not at construction.
 */
class DispatchLambda(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Ids 0 through 28 each have their own branch; every other id, negative or above 28, falls
        // into the else branch.
        when (caseId) {
            0 -> {
                value as EffectScope
                val state = first as StateHolder
                val handle = second as EffectHandle
                // The scope argument is only cast, never read; the returned disposer is built from
                // a leading 1 plus the captured state and handle.
                return EffectDisposer(1, state, handle)
            }
            1 -> {
                value as EffectScope
                val controller: NavigationController = first as HostNavigationController
                val owner = second as LifecycleOwner
                val state = controller.state
                // Move the controller's lifecycle observer over to the new owner
                if (owner != state.lifecycleOwner) {
                    val previous = state.lifecycleOwner
                    val observer = state.lifecycleObserver
                    // Removal comes before the new registration so the observer is not left
                    // attached to two lifecycles at once; when there is no previous owner the ?.
                    // operators skip removal.
                    previous?.lifecycle?.removeObserver(observer)
                    // The new owner is stored before addObserver, because addObserver can dispatch
                    // catch-up lifecycle events synchronously, and those then run with the state
                    // already pointing at the new owner.
                    state.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                // When the owner is unchanged nothing is moved, and a disposer is still returned.
                return NoOpDisposer()
            }
            2 -> {
                val text = value as String
                // The string reaches the callback only while isActive reports true for the
                // captured back stack entry; otherwise it is dropped and Unit is still returned.
                if (EntryChecks.isActive(first as BackStackEntry)) {
                    (second as StringCallback).invoke(text)
                }
                return Unit
            }
            3 -> {
                val output = first as j0_2
                val previous = output.d()
                // The BooleanRef is shared with whoever created this lambda, so clearing it here
                // also affects every later call that holds the same ref.
                val firstTime = second as Ref.BooleanRef
                // Only forward values that differ from the current one (the first value always passes)
                if (firstTime.element || previous == null && value != null || previous != null && previous != value) {
                    firstTime.element = false
                    output.j(value)
                }
                return Unit
            }
            4 -> {
                // Unlike case 3, this branch has no equality check; every incoming value is passed
                // on after the mapping call.
                val mapped = LiveDatasKt.a((second as b0_2).b as k0_2, value)
                (first as j0_2).j(mapped)
                return Unit
            }
            5 -> {
                // Draws a blurred circle filled with a horizontal gradient
                val scope = value as DrawingScope
                val canvas = CanvasBridge.toNativeCanvas(scope.drawContext().canvas())
                // The blur radius is converted from 6 scope units to pixels through toPx; NORMAL
                // blurs both inside and outside the circle's edge.
                val blurRadius = scope.toPx(6)
                val blur = BlurMaskFilter.Blur.NORMAL
                val filter = BlurMaskFilter(blurRadius, blur)
                // The scope size packs two floats into one Long; the upper 32 bits hold the width,
                // so shifting right by 32 and reinterpreting the bits as a float recovers it.
                val width = Float.fromBits((scope.size() shr 32).toInt())
                // Stops 0 and 1 put the first color at x = 0 and the last at x = width, so for a
                // width of 200 px the blend midpoint sits at x = 100; LinearGradient throws
                // IllegalArgumentException unless the colors array has exactly as many entries as
                // these two stops.
                val stops = floatArrayOf(0.0f, 1.0f)
                // CLAMP repeats the edge colors wherever the blurred circle spreads past either
                // end of the gradient, for example to the left of x = 0.
                val mode = Shader.TileMode.CLAMP
                val colors = first as IntArray
                val gradient = LinearGradient(0.0f, 0.0f, width, 0.0f, colors, stops, mode)
                val paint = PaintFactory.create().internalPaint as Paint
                paint.setShader(gradient)
                paint.setMaskFilter(filter)
                // The center uses the same packing: the upper 32 bits give x and the lower 32
                // bits, masked off, give y; the radius is the circle shape's corner size resolved
                // against the size and the captured density.
                canvas.drawCircle(
                    Float.fromBits((SizeUtils.center(scope.size()) shr 32).toInt()),
                    Float.fromBits((SizeUtils.center(scope.size()) and 0xffffffffL).toInt()),
                    Shapes.CIRCLE.cornerSize.toPx(scope.size(), second as ScreenDensity),
                    paint,
                )
                return Unit
            }
            6 -> {
                val enabled = value as Boolean
                // As in case 2, the flag is forwarded only while the captured entry is active, and
                // dropped otherwise.
                if (EntryChecks.isActive(first as BackStackEntry)) {
                    (second as BooleanCallback).invoke(enabled)
                }
                return Unit
            }
            7 -> {
                val checked = value as Boolean
                val key = (second as Option).key
                (first as ToggleCallback).invoke(key, checked)
                return Unit
            }
            8 -> {
                val connection = value as DbConnection
                (first as CommunityAttendanceDao).insertAdapter.f(connection, second as ArrayList<*>)
                return Unit
            }
            9 -> {
                val connection = value as DbConnection
                (first as CommunityAttendanceRemoteCursorDao).insertAdapter.g(connection, second as CommunityAttendanceRemoteCursor)
                return Unit
            }
            10 -> {
                val connection = value as DbConnection
                (first as CommunityMyCommentDao).insertAdapter.g(connection, second as CommunityMyCommentEntity)
                return Unit
            }
            11 -> {
                val connection = value as DbConnection
                (first as CommunityMyCommentDao).insertAdapter.f(connection, second as ArrayList<*>)
                return Unit
            }
            12 -> {
                val connection = value as DbConnection
                (first as CommunityMyCommentRemoteCursorDao).insertAdapter.g(connection, second as CommunityMyCommentRemoteCursor)
                return Unit
            }
            13 -> {
                val connection = value as DbConnection
                (first as CommunityMyPostDao).updateAdapter.e(connection, second as PartialCommunityMyPostEntity)
                return Unit
            }
            14 -> {
                val connection = value as DbConnection
                (first as CommunityMyPostDao).insertAdapter.f(connection, second as ArrayList<*>)
                return Unit
            }
            15 -> {
                val connection = value as DbConnection
                (first as CommunityMyPostRemoteCursorDao).insertAdapter.g(connection, second as CommunityMyPostRemoteCursor)
                return Unit
            }
            16 -> {
                val entity = second as CommunityPhotoPostEntity
                val connection = value as DbConnection
                val adapter = (first as CommunityPhotoPostDao).upsertAdapter
                // Insert first; on a constraint failure fall back to an update
                try {
                    (adapter.insertAdapter as d_2).g(connection, entity)
                } catch (e: SQLException) {
                    // The exception goes through checkUniqueException before the update; if that
                    // call throws, the update is never tried and the error leaves invoke.
                    UpsertAdapter.checkUniqueException(e)
                    (adapter.updateAdapter as d_2).e(connection, entity)
                }
                return Unit
            }
            17 -> {
                val connection = value as DbConnection
                (first as CommunityPhotoPostDao).upsertAdapter.upsert(connection, second as ArrayList<*>)
                return Unit
            }
            18 -> {
                val dao = second as CommunityPhotoPostDao
                val connection = value as DbConnection
                val query = first as b1_2
                val statement = connection.prepare(query.a)
                query.b.invoke(statement)
                val list: ArrayList<CommunityPhotoPostEntityWithImageEntities>
                // The finally block closes the statement even when a column lookup or a row read
                // throws partway through.
                try {
                    // Column positions are resolved by name once, before any row is read; if any
                    // named column is missing from the result, the lookup throws and no rows are
                    // read.
                    val idIndex = StatementUtils.columnIndexOrThrow(statement, "id")
                    val postIdIndex = StatementUtils.columnIndexOrThrow(statement, "postId")
                    val communityIdIndex = StatementUtils.columnIndexOrThrow(statement, "communityId")
                    val titleIndex = StatementUtils.columnIndexOrThrow(statement, "title")
                    val contentIndex = StatementUtils.columnIndexOrThrow(statement, "content")
                    val writerIdIndex = StatementUtils.columnIndexOrThrow(statement, "writerId")
                    val writerImageUrlIndex = StatementUtils.columnIndexOrThrow(statement, "writerImageUrl")
                    val writerLevelImageUrlIndex = StatementUtils.columnIndexOrThrow(statement, "writerLevelImageUrl")
                    val writerBadgeUrl15Index = StatementUtils.columnIndexOrThrow(statement, "writerProfileBadgeImageUrl15")
                    val writerBadgeUrl18Index = StatementUtils.columnIndexOrThrow(statement, "writerProfileBadgeImageUrl18")
                    val writerBadgeTypeIndex = StatementUtils.columnIndexOrThrow(statement, "writerProfileBadgeType")
                    val nicknameIndex = StatementUtils.columnIndexOrThrow(statement, "nickname")
                    val isLikedIndex = StatementUtils.columnIndexOrThrow(statement, "isLiked")
                    val imageCountIndex = StatementUtils.columnIndexOrThrow(statement, "imageCount")
                    val postCategoryIndex = StatementUtils.columnIndexOrThrow(statement, "postCategory")
                    val cursorIndex = StatementUtils.columnIndexOrThrow(statement, "cursor")
                    // First pass collects the post ids so their images can be loaded in one go
                    val imagesByPostId = IndexedMap<String, ArrayList<Any>>(0)
                    // Each distinct post id gets one empty list; a post id seen on several rows
                    // keeps the single list made for its first row.
                    while (statement.step()) {
                        val postId = statement.getText(postIdIndex)
                        if (!imagesByPostId.containsKey(postId)) {
                            imagesByPostId.put(postId, ArrayList())
                        }
                    }
                    // reset rewinds the statement so the second loop reads the same rows again
                    // from the start.
                    statement.reset()
                    // fetchImages receives the map of post ids to empty lists, and the second loop
                    // reads each list back by post id.
                    dao.fetchImages(connection, imagesByPostId)
                    list = ArrayList()
                    // With no rows both loops are skipped, fetchImages still runs with an empty
                    // map, and an empty list is returned.
                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        val postId = statement.getText(postIdIndex)
                        val communityId = statement.getText(communityIdIndex)
                        val title = statement.getText(titleIndex)
                        val content = statement.getText(contentIndex)
                        val writerId = statement.getText(writerIdIndex)
                        val writerImageUrl = statement.getText(writerImageUrlIndex)
                        val writerLevelImageUrl = statement.getText(writerLevelImageUrlIndex)
                        val writerBadgeUrl15 = statement.getText(writerBadgeUrl15Index)
                        val writerBadgeUrl18 = statement.getText(writerBadgeUrl18Index)
                        val writerBadgeType = statement.getText(writerBadgeTypeIndex)
                        val nickname = statement.getText(nicknameIndex)
                        // Any nonzero stored value reads as liked: 1 or 2 give true, only 0 gives
                        // false.
                        val isLiked = statement.getLong(isLikedIndex).toInt() != 0
                        val imageCount = statement.getLong(imageCountIndex)
                        val postCategory = statement.getText(postCategoryIndex)
                        val cursor = statement.getText(cursorIndex)
                        val entity = CommunityPhotoPostEntity(
                            id, postId, communityId, title, content, writerId, writerImageUrl,
                            writerLevelImageUrl, writerBadgeUrl15, writerBadgeUrl18, writerBadgeType,
                            nickname, isLiked, imageCount, postCategory, cursor,
                        )
                        // Every post id was put into the map in the first pass, so each row finds
                        // a list; rows that share a post id share the same list object.
                        val images: List<*> = imagesByPostId.getValue(statement.getText(postIdIndex))
                        list.add(CommunityPhotoPostEntityWithImageEntities(entity, images))
                    }
                } finally {
                    statement.close()
                }
                return list
            }
            19 -> {
                val connection = value as DbConnection
                (first as CommunityPhotoPostImageDao).upsertAdapter.upsert(connection, second as ArrayList<*>)
                return Unit
            }
            20 -> {
                val connection = value as DbConnection
                (first as CommunityPhotoPostRemoteCursorDao).insertAdapter.g(connection, second as CommunityPhotoPostRemoteCursor)
                return Unit
            }
            21 -> {
                val connection = value as DbConnection
                (first as CommunityPostCommentDao).insertAdapter.f(connection, second as ArrayList<*>)
                return Unit
            }
            22 -> {
                val connection = value as DbConnection
                (first as CommunityPostCommentDao).insertAdapter.g(connection, second as CommunityPostCommentEntity)
                return Unit
            }
            23 -> {
                val connection = value as DbConnection
                (first as CommunityPostCommentRemoteCursorDao).insertAdapter.g(connection, second as CommunityPostCommentRemoteCursor)
                return Unit
            }
            24 -> {
                val connection = value as DbConnection
                (first as CommunityPostDao).insertAdapter.f(connection, second as ArrayList<*>)
                return Unit
            }
            25 -> {
                val connection = value as DbConnection
                (first as CommunityPostDao).insertAdapter.g(connection, second as CommunityPostEntity)
                return Unit
            }
            26 -> {
                val connection = value as DbConnection
                (first as CommunityPostDao).updateAdapter.e(connection, second as PartialCommunityPostEntity)
                return Unit
            }
            27 -> {
                val connection = value as DbConnection
                (first as CommunityPostRemoteCursorDao).insertAdapter.g(connection, second as CommunityPostRemoteCursor)
                return Unit
            }
            28 -> {
                val connection = value as DbConnection
                (first as CommunitySearchedPostDao).updateAdapter.e(connection, second as PartialCommunitySearchedPostEntity)
                return Unit
            }
            else -> {
                // Any unexpected case id also lands here, treats first as a searched post DAO, and
                // throws ClassCastException if it is not one.
                val connection = value as DbConnection
                (first as CommunitySearchedPostDao).insertAdapter.f(connection, second as ArrayList<*>)
                return Unit
            }
        }
    }
}
