/*
 * Holds shared helpers for Compose UI, mapping network and database records to models, and Ktor
 * I/O. The two composables draw a full-width submit banner and choice rows whose corner rounding
 * depends on their position in a stacked list. The mapping functions turn favourite-artist
 * entities into one model grouped by their order value, and turn a network vote into a VoteItem
 * with sized image URLs and a state-specific variant. The Ktor helpers build multipart parts from
 * a FormBuilder and copy bytes from an Input's chunk chain into a ByteBuffer. The functions keep
 * no shared state and need no call order.
 */
package app.lanratro.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community.ui4.stringResource
import app.community2.FavoriteArtistEntity
import app.community6.CommunityUi
import app.lesson.LessonUtils
import app.model.EvneRen
import app.model.VoteEnd
import app.model.VoteInProgress
import app.model.VoteItem
import app.model.VoteRankingItem
import app.model.VoteWaiting
import app.network.vote.NetworkVoteItem
import app.network.vote.NetworkVoteState
import app.network.vote.VoteRankingArtistSimpleItem
import app.network.vote.VoteType
import app.payment.mapping.toUserModel
import app.theme3.ColorPalette
import app.theme3.LocalThemeColors
import app.ui.compose5.SolroroText
import app.ui.rewards.TintedImage
import app.ui.util2.toBadgeType
import com.moloco.sdk.internal.scheduling.c_2
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import currency.CurrencyHelper
import image.buildImageUrl
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.PartData
import io.ktor.http.escapeIfNeeded
import io.ktor.utils.io.bits.copyTo
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.core.internal.completeReadHead
import io.ktor.utils.io.core.internal.prepareReadFirstHead
import io.ktor.utils.io.core.internal.prepareReadNextHead
import java.lang.reflect.Type
import java.nio.ByteBuffer
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import writepost.CommunityWriteNavigator
import typeinfo.KTypeToken
import unit.Spacings

@Composable
internal fun QuestionSubmitButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the modifier chain, so the 31dp padded area also takes
    // taps, not just the image and text.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(ColorPalette.bannerBackground)
                .clickable(onClick = onClick)
                .padding(vertical = 31.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(
            painter = CommunityUi.painter(R.drawable.img_test_paper),
            contentDescription = null,
            modifier = Modifier.size(width = 100.dp, height = 92.dp),
        )
        Spacer(modifier = Modifier.width(43.dp))
        Column {
            SolroroText(
                text = stringResource(R.string.lanratro_question_submit_title),
                typography = CommunityWriteNavigator.typography().subtitle,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SolroroText(
                    text = stringResource(R.string.lanratro_question_submit),
                    modifier = Modifier.padding(bottom = 3.dp),
                    color = CommunityWriteNavigator.colors().textPrimary,
                    typography = CommunityWriteNavigator.typography().body,
                )
                val iconTint = CommunityWriteNavigator.colors().iconTint
                // TintedImage takes its tint as a lambda; remember keyed on iconTint keeps the
                // same lambda across recompositions and makes a new one only when the colour
                // changes.
                val tint = remember(iconTint) { { iconTint } }
                TintedImage(
                    res = R.drawable.ic_arrow_right_small_normal,
                    tint = tint,
                )
            }
        }
    }
}

/**
 * Draws one choice of a vertically stacked group. Only the outer ends of the group are rounded,
 * with a 14dp radius. The single-choice case is checked first because index 0 would otherwise
 * match the first-choice branch and lose its bottom rounding. For example, with choiceCount 3,
 * index 0 rounds the top, index 1 takes the else branch and index 2 rounds the bottom. A
 * choiceCount of 0 or an index out of range also falls to the else branch.
 */
@Composable
internal fun ChoiceRow(
    modifier: Modifier,
    choiceCount: Int,
    index: Int,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    when {
        choiceCount == 1 -> {
            LessonUtils.clickableSurface(
                modifier = modifier,
                onClick = onClick,
                shape = RoundedCornerShape(14.dp),
                color = LocalThemeColors.current.choiceBackground,
                content = { content() },
            )
        }

        index == 0 -> {
            // First choice: only the top corners are rounded
            val shape =
                RoundedCornerShape(
                    topStart = 14.dp,
                    topEnd = 14.dp,
                )
            LessonUtils.clickableSurface(
                modifier = modifier,
                onClick = onClick,
                shape = shape,
                color = LocalThemeColors.current.choiceBackground,
                content = { content() },
            )
        }

        index == choiceCount - 1 -> {
            // Last choice: only the bottom corners are rounded
            val shape =
                RoundedCornerShape(
                    bottomEnd = 14.dp,
                    bottomStart = 14.dp,
                )
            LessonUtils.clickableSurface(
                modifier = modifier,
                onClick = onClick,
                shape = shape,
                color = LocalThemeColors.current.choiceBackground,
                content = { content() },
            )
        }

        else -> {
            // No shape is passed here, so middle rows take clickableSurface's default shape.
            LessonUtils.clickableSurface(
                modifier = modifier,
                onClick = onClick,
                color = LocalThemeColors.current.choiceBackground,
                content = { content() },
            )
        }
    }
}

internal fun MolocoInitializationListener.notifyInitStatus(initStatus: MolocoInitStatus) {
    // The status is captured in a lambda, and the listener is not called directly. It runs in a
    // coroutine started with launch on c_2.a, so it may run after this function returns.
    val notify = { onMolocoInitializationStatus(initStatus) }
    c_2.a.launch { notify() }
}

/**
 * Picks the first entity whose order string is exactly "0", "1" or "2" for the P2P, DM and group
 * slots. Duplicates after the first match are ignored. A missing key leaves that slot null. For
 * example, orders ["2", "0", "0"] fill P2P from the second item and group from the first, and
 * leave DM null.
 */
internal fun findItemsByIndexKey(items: List<FavoriteArtistEntity>): EvneRen {
    val artistEntityP2P: FavoriteArtistEntity? =
        items.find invoke@{
            return@invoke it.order == "0"
        }
    val artistEntityDM: FavoriteArtistEntity? =
        items.find invoke@{
            return@invoke it.order == "1"
        }
    val artistEntityGroup: FavoriteArtistEntity? =
        items.find invoke@{
            return@invoke it.order == "2"
        }
    return EvneRen(
        myArtistP2P = artistEntityP2P?.let { toUserModel(entity = it) },
        myArtistDM = artistEntityDM?.let { toUserModel(entity = it) },
        myArtistGroup = artistEntityGroup?.let { toUserModel(entity = it) },
    )
}

internal fun toRecord(networkItem: NetworkVoteItem): VoteItem {
    // The in-progress image at 686x344 is the base URL. Only Official votes swap in their waiting
    // and end images for the next two URLs. Other types reuse this one.
    val thumbUrl: String =
        buildImageUrl(width = 686, height = 344, imageSource = networkItem.inProgressImageUrl)
    val primaryUrl: String =
        if (networkItem.type == VoteType.Official) {
            buildImageUrl(width = 686, height = 344, imageSource = networkItem.waitingImageUrl)
        } else {
            thumbUrl
        }
    val previousPrizeImageUrl: String =
        if (networkItem.type == VoteType.Official) {
            buildImageUrl(width = 686, height = 344, imageSource = networkItem.endImageUrl)
        } else {
            thumbUrl
        }
    // The first two ranking entries supply 344x344 artist images. An empty string stands in when
    // the list is shorter or the entry's imageUrl is null.
    val firstItem: VoteRankingArtistSimpleItem? = networkItem.rankingList.getOrNull(0)
    val firstImageUrl: String =
        firstItem?.imageUrl?.let invoke@{ imageSource ->
            return@invoke buildImageUrl(
                width = 344,
                height = 344,
                imageSource = imageSource,
            )
        } ?: ""
    val secondImageUrl: String =
        networkItem.rankingList.getOrNull(1)?.imageUrl?.let invoke@{ imageSource ->
            return@invoke buildImageUrl(
                width = 344,
                height = 344,
                imageSource = imageSource,
            )
        } ?: ""
    return VoteItem(
        voteId = networkItem.voteId.toString(),
        title = networkItem.title,
        voteCount = networkItem.voteCount,
        commentsCount = networkItem.commentCount,
        voteOptions =
            networkItem.rankingList.map {
                // rank becomes voteResultItemId, and groupName is copied from the entry's
                // jsonResponse field.
                VoteRankingItem(
                    voteResultItemId = it.rank,
                    userId = it.id.toString(),
                    imageUrl = it.imageUrl,
                    nickname = it.nickname,
                    groupName = it.jsonResponse,
                )
            },
        voteState =
            when (networkItem.state) {
                // The when has no else branch, so these three branches cover every
                // NetworkVoteState value, and each picks its own VoteItem state type.
                NetworkVoteState.Waiting -> {
                    VoteWaiting(
                        imageUrl = primaryUrl,
                        startDateTime = networkItem.startDateTime,
                    )
                }

                NetworkVoteState.InProgress -> {
                    // This is true only for Official votes with at least two ranking entries. A
                    // non-Official vote gives false whatever the list size.
                    val firstTie: Boolean =
                        networkItem.type == VoteType.Official && networkItem.rankingList.size > 1
                    VoteInProgress(
                        pendingImageUrl = primaryUrl,
                        ongoingImageUrl = thumbUrl,
                        artistImageUrl = firstImageUrl,
                        secondArtistImageUrl = secondImageUrl,
                        formattedEndDate = networkItem.endDateTime,
                        firstTie = firstTie,
                    )
                }

                NetworkVoteState.End -> {
                    VoteEnd(
                        imageUrl = previousPrizeImageUrl,
                        artistImageUrl = firstImageUrl,
                        resultVisible = networkItem.resultVisible,
                    )
                }
            },
        ralveNo = CurrencyHelper.toPodoType(currency = networkItem.ralveNo),
        type = toBadgeType(type = networkItem.type),
    )
}

/**
 * Runs block on a fresh FormBuilder, then converts each built item into a PartData. Every part
 * gets a Content-Disposition header with its name, followed by the item's own headers. Strings,
 * numbers and booleans become text FormItems. Byte arrays and packets become BinaryItems with a
 * Content-Length. An Input or any other value type makes error throw IllegalStateException, so the
 * whole call fails and no partial list is returned.
 */
internal fun buildFormData(block: FormBuilder.() -> Unit): List<PartData> {
    val formBuilder: FormBuilder = FormBuilder()
    block(formBuilder)
    val parts = formBuilder.build().toTypedArray()
    val destination = ArrayList<PartData>()
    for (element in parts) {
        val name: String = element.key
        val partHeaders = HeadersBuilder()
        // The name goes through escapeIfNeeded, so names with characters that need it are quoted
        // inside the header value.
        partHeaders.append("Content-Disposition", "form-data; name=" + name.escapeIfNeeded())
        partHeaders.appendAll(element.headers)
        val value: Any = element.value
        val part: PartData =
            when (value) {
                is String -> {
                    // The dispose lambda is empty because an in-memory string holds nothing to
                    // release.
                    PartData.FormItem(value, {}, partHeaders.build())
                }

                is Number -> {
                    PartData.FormItem(value.toString(), {}, partHeaders.build())
                }

                is Boolean -> {
                    PartData.FormItem(value.toString(), {}, partHeaders.build())
                }

                is ByteArray -> {
                    partHeaders.append("Content-Length", value.size.toString())
                    // The provider wraps the array in a new ByteReadPacket on every call, so the
                    // body can be read more than once. Content-Length is the array size, for
                    // example 5 for a 5-byte array.
                    PartData.BinaryItem({ ByteReadPacket(value) }, {}, partHeaders.build())
                }

                is ByteReadPacket -> {
                    partHeaders.append("Content-Length", value.remaining.toString())
                    // Each read gets a copy, which leaves the original packet's bytes in place.
                    // Disposing the part closes the original. Content-Length is the remaining
                    // count at build time.
                    PartData.BinaryItem({ value.copy() }, { value.close() }, partHeaders.build())
                }

                is Input -> {
                    error("Can't use [Input] as part of form: $value. Consider using [InputProvider] instead.")
                }

                else -> {
                    error("Unknown form content type: $value")
                }
            }
        destination.add(part)
    }
    return destination
}

internal fun getDefaultSpacing(): Float = Spacings.defaultSpacing

// Copies up to [length] bytes into [destination]; returns -1 when nothing was copied and the input is exhausted.
internal fun Input.readAvailable(
    destination: ByteBuffer,
    destinationOffset: Long,
    length: Long,
): Long {
    // limit counts the bytes still wanted, and offset is the next write position in destination.
    var limit: Long = length
    var offset: Long = destinationOffset
    // This returns null when not even one byte can be read, which skips copying and leaves copied
    // at 0.
    val first: ChunkBuffer? = prepareReadFirstHead(1)
    if (first != null) {
        var current: ChunkBuffer = first
        var release = true
        try {
            while (true) {
                // Copies whichever is smaller, the remaining limit or the chunk's readable bytes.
                // For example, with limit 10 and a chunk holding 4 readable bytes, 4 are copied,
                // limit drops to 6 and the loop moves on to the next chunk.
                val size: Int = minOf(limit, (current.writePosition - current.readPosition).toLong()).toInt()
                current.memory.copyTo(
                    destination,
                    current.readPosition.toLong(),
                    size.toLong(),
                    offset,
                )
                // Advances the chunk's read position, so the copied bytes are not returned by
                // later reads.
                current.discardExact(size)
                limit -= size
                offset += size
                if (limit <= 0L) {
                    break
                }
                // release stays false if prepareReadNextHead returns null and the loop breaks, so
                // finally does not call completeReadHead on that chunk. It becomes true again once
                // a new head is obtained.
                release = false
                current = prepareReadNextHead(current) ?: break
                release = true
            }
        } finally {
            if (release) {
                completeReadHead(current)
            }
        }
    }
    // -1 is returned only when nothing was copied and the input has ended. Zero bytes copied from
    // an input that has not ended returns 0. For example, length 10 with only 6 bytes available
    // returns 6.
    val copied: Long = length - limit
    return if (copied == 0L && endOfInput) {
        -1L
    } else {
        copied
    }
}

/**
 * Bundles the Java type, the class and the optional Kotlin type into a KTypeToken. type may be
 * null and is passed on unchanged as kotlinType.
 */
internal fun createTypeInfo(
    reifiedType: Type,
    kClass: KClass<*>,
    type: KType?,
): KTypeToken {
    return KTypeToken(
        reifiedType = reifiedType,
        type = kClass,
        kotlinType = type,
    )
}
