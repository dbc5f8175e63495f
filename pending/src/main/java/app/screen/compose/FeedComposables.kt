/*
 * Groups stateless helpers in a companion object: Compose functions that show the campaign-end and
 * event popups, an auto-play toggle button, a rank with its change arrow, and a video progress
 * bar. It also holds plain mappers that turn network or stored records into UI models, measure a
 * pager page, and build an ExtractedText for an input connection. The Compose helpers read theme
 * values from LocalAppColors and LocalAppTypography and report user actions only through the
 * callbacks they receive. Only the progress bar keeps remembered state; the mappers are pure
 * conversions. The class itself is abstract and declares five members a subclass must implement.
 */
package app.screen.compose

import app.errors.d_2
import app.errors.h_2
import app.errors.i_2
import android.view.inputmethod.ExtractedText
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.campaign.CampaignDialogDefaults
import app.campaign.CampaignEndContent
import app.community2.CommunityPhotoPostImageEntity
import app.dialog.DialogType
import app.dialog.ScreenDialog
import app.dialog.image.ImageDialog
import app.image.buildImageUrl
import app.model3.EventPopup
import app.model3.PromotionInfo
import app.model3.PromotionProduct
import app.network.mapper.toFileFormat
import app.network.model.NetworkQuateLinLuckySpinInfo
import app.network.model.NetworkPromotionInfo
import app.quatelin.mapper.toUserRewardBroadcast
import app.quatelin.model.SpinResult
import app.popup.showThumbnailImage
import app.promotion.mapper.toOfferMarker
import app.promotion.mapper.toSummaryModel
import app.ranking.RankingChange
import app.theme3.ColorPalette
import app.theme3.LocalAppColors
import app.theme3.LocalAppTypography
import app.time.DateTime
import app.ui.border.borderOf
import app.ui.component.SurfaceButton
import app.ui.component.ToggleContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.l
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.m_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.n_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.o_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.p_2
import community.CommunityPhotoPostImage
import community.MediaType
import kr.landebex.solroro.R
import network.community.model.NetworkCommunityPhotoPost
import kotlin.math.max

abstract class FeedComposables {
    companion object {
        @Composable
        fun showCampaignEndDialog(
            endDateTime: DateTime,
            onDismissRequest: () -> Unit,
        ) {
            // The content gets the same onDismissRequest as the dialog, so closing from inside the
            // content and dismissing the dialog end in one callback.
            ImageDialog(
                title = CampaignDialogDefaults.title,
                content = { CampaignEndContent(endDateTime, onDismissRequest) },
                type = DialogType.Normal,
                imageRes = R.drawable.img_clean_campaign,
                onDismissRequest = onDismissRequest,
            )
        }

        @Composable
        fun showPopupDialog(
            popup: EventPopup,
            onDismissRequest: () -> Unit,
            onImageClick: (String?) -> Unit,
            onDoNotShowAgainClick: () -> Unit
        ) {
            // showThumbnailImage also receives onDismissRequest, so the popup's own close action
            // and an outside dismissal report through the same callback.
            ScreenDialog(onDismissRequest = onDismissRequest) {
                showThumbnailImage(popup, onImageClick, onDoNotShowAgainClick, onDismissRequest)
            }
        }

        @Composable
        fun showToggleSwitch(modifier: Modifier, isAutoPlayEnabled: Boolean, onToggleClick: (Boolean) -> Unit) {
            // The border is Primary when auto-play is on and the theme outline when off, 1.dp wide
            // in both cases.
            val border = borderOf(
                if (isAutoPlayEnabled) ColorPalette.Primary else LocalAppColors.current.outline,
                1.dp,
            )
            val containerColor = LocalAppColors.current.container
            val contentColor = LocalAppColors.current.onContainer
            // The click passes the inverted state to the caller, which decides whether to apply
            // it; the button keeps no toggle state and only shows what isAutoPlayEnabled says.
            SurfaceButton(
                modifier = modifier.size(48.dp),
                onClick = { onToggleClick(!isAutoPlayEnabled) },
                shape = CircleShape,
                color = containerColor,
                contentColor = contentColor,
                border = border,
            ) {
                ToggleContent(isAutoPlayEnabled)
            }
        }

        @Composable
        fun showRankingChange(modifier: Modifier, displayRank: String, rankingChange: RankingChange, isChange: Boolean) {
            // A fixed 28.dp column stacks the rank text over a centred row holding the change
            // arrow and change text.
            Column(
                modifier = modifier.width(28.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // isChange switches the rank to the highlighted text color.
                Text(
                    text = displayRank,
                    color = if (isChange) LocalAppColors.current.textHighlighted else LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.rank,
                )
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One color paints both arrow and change text; only a decrease also depends on
                    // isChange, taking the lighter negative when it is set.
                    val changeColor = when (rankingChange) {
                        RankingChange.Same -> ColorPalette.Primary
                        is RankingChange.Increased -> ColorPalette.Positive
                        is RankingChange.Decreased -> if (isChange) ColorPalette.NegativeLight else ColorPalette.Negative
                    }
                    // Same gets no arrow, only the "-" text; the remember below is keyed on color
                    // and change, so the draw lambda is rebuilt only when one of them differs.
                    if (rankingChange != RankingChange.Same) {
                        // Small triangle showing the direction of the change
                        val drawArrow: DrawScope.() -> Unit = remember(changeColor, rankingChange) {
                            {
                                // The path is rebuilt on each draw from the current size: an
                                // increase points up (apex at top centre, base along the bottom),
                                // a decrease points down (base along the top, apex at bottom
                                // centre).
                                val path = Path().apply {
                                    if (rankingChange is RankingChange.Increased) {
                                        moveTo(size.width / 2f, 0f)
                                        lineTo(size.width, size.height)
                                        lineTo(0f, size.height)
                                    } else {
                                        moveTo(0f, 0f)
                                        lineTo(size.width, 0f)
                                        lineTo(size.width / 2f, size.height)
                                    }
                                    close()
                                }
                                drawPath(path, changeColor)
                            }
                        }
                        // The 6.dp by 4.dp spacer is the canvas the arrow draws into, with 2.dp of
                        // space before the text.
                        Spacer(
                            modifier = Modifier
                                .padding(end = 2.dp)
                                .size(6.dp, 4.dp)
                                .drawBehind(drawArrow)
                        )
                    }
                    // Increased and Decreased show their own text as given; no sign is added here.
                    Text(
                        text = when (rankingChange) {
                            RankingChange.Same -> "-"
                            is RankingChange.Increased -> rankingChange.text
                            is RankingChange.Decreased -> rankingChange.text
                        },
                        color = changeColor,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.rankChange,
                    )
                }
            }
        }

        @Composable
        fun showVideoProgress(isPlaying: Boolean, progress: p_2, modifier: Modifier, color: Color) {
            // The same 4.dp is both the spacer height and the line's stroke width, so the line
            // fills the bar.
            val barHeight = 4.dp
            // Highest progress shown so far, kept across recreation
            val maxProgress = rememberSaveable { mutableStateOf(0f) }
            // For n_2 the fraction is a over b, e.g. a = 30 and b = 120 give 0.25; b = 0 gives 0
            // instead of dividing by zero. l gives a full bar, o_2 and m_2 an empty one.
            val currentProgress = when (progress) {
                is l -> 1.0F
                is n_2 -> if (progress.b != 0L) (progress.a.toDouble() / progress.b).toFloat() else 0.0F
                is o_2, m_2 -> 0.0F
            }
            // Taking the max keeps the bar from moving back: if 0.6 was reached and progress now
            // gives 0.25, the target stays 0.6.
            val target = max(currentProgress, maxProgress.value)
            // The Animatable is created once with the first target; later targets reach it only
            // through the effect below.
            val animatable = remember { Animatable(target) }
            // Each recomposition saves the animated value, not the target, so after recreation the
            // bar restarts from where the animation had got to.
            maxProgress.value = animatable.value
            // The effect restarts whenever progress or isPlaying changes: while playing the bar
            // animates to the target, while paused it jumps straight there.
            LaunchedEffect(progress, isPlaying) {
                if (isPlaying) animatable.animateTo(target) else animatable.snapTo(target)
            }
            Spacer(
                modifier = modifier
                    .height(barHeight)
                    .drawBehind {
                        // Reading animatable.value inside drawBehind redraws the line as the
                        // animation runs; it ends at that fraction of the width, e.g. 0.25 of 400
                        // px ends at 100 px, along the vertical centre.
                        drawLine(
                            color = color,
                            start = Offset(0f, size.height / 2f),
                            end = Offset(size.width * animatable.value, size.height / 2f),
                            strokeWidth = barHeight.toPx(),
                        )
                    }
            )
        }

        /**
         * Builds the image model from a stored row and derives two sized URLs from the same
         * endpoint.
         */
        fun toPostUiModel(entity: CommunityPhotoPostImageEntity): CommunityPhotoPostImage {
            // A zero or negative height falls back to ratio 1; the result is clamped to 0.8..2, so
            // 1000x500 gives 2 and 500x1000 gives 0.8.
            val aspectRatio = when {
                entity.height > 0 -> entity.width.toFloat() / entity.height
                else -> 1F
            }.coerceIn(0.8f..2f)
            // MediaType.valueOf throws IllegalArgumentException when the stored string names no
            // constant. The 348dp URL height follows the clamped ratio: ratio 1.5 gives 330 by
            // 220, while the 160dp URL is always 156 by 234.
            return CommunityPhotoPostImage(
                imageId = entity.imageId,
                postId = entity.postId,
                viewOrder = entity.viewOrder,
                mediaType = MediaType.valueOf(entity.mediaType),
                endpoint = entity.imageUrl,
                endPoint160Dp = buildImageUrl(width = 156, height = 234, endPoint = entity.imageUrl),
                endPoint348Dp = buildImageUrl(width = 330, height = (330 / aspectRatio).toInt(), endPoint = entity.imageUrl),
                width = entity.width,
                height = entity.height,
                aspectRatio = aspectRatio,
            )
        }


        /**
         * Flattens one post into one row per image, in list order, with viewOrder as the index, so
         * the first image gets 0. Every row carries the post's id, writer and cursor plus the
         * given communityId, with id 0L; an empty image list gives an empty list.
         */
        fun toPostRecords(post: NetworkCommunityPhotoPost, communityId: String): ArrayList<CommunityPhotoPostImageEntity> {
            return post.imageList.mapIndexedTo(ArrayList(post.imageList.size)) { index, image ->
                CommunityPhotoPostImageEntity(
                    id = 0L,
                    postId = post.postId.toString(),
                    imageId = image.imageId.toString(),
                    communityId = communityId,
                    writerId = post.writerId.toString(),
                    viewOrder = index,
                    mediaType = image.mediaType.toFileFormat().name,
                    imageUrl = image.endpoint,
                    width = image.width,
                    height = image.height,
                    createDateTime = image.createDateTime.toEpochMilliseconds(),
                    cursor = post.cursor,
                )
            }
        }

        /**
         * Prizes and broadcasts are mapped element by element in order; toEntryType receives entry
         * cost, current count and limit, and the remaining count is copied unchanged.
         */
        fun toFeedPage(info: NetworkQuateLinLuckySpinInfo): SpinResult {
            return SpinResult(
                prizeList = info.prizes.map { toLuckySpinPrize(it) },
                rewardList = info.userRewardBroadCasts.map { toUserRewardBroadcast(it) },
                eventEntryType = toEntryType(
                    info.entryCost,
                    info.currentEntryCount,
                    info.limitEntryCount,
                ),
                remainerSpinCount = info.remainEntryCount,
            )
        }

        /**
         * contentUrl becomes the thumbnail and description the intro; each product gets a string
         * id, an empty description and its components summarised by toSummaryModel.
         */
        fun toCommunityInfo(info: NetworkPromotionInfo): PromotionInfo {
            return PromotionInfo(
                id = info.id.toString(),
                name = info.name,
                thumbnailUrl = info.contentUrl,
                offerWallList = info.promotionProducts.map { product ->
                    PromotionProduct(
                        id = product.id.toString(),
                        productId = product.storeProductId,
                        name = product.name,
                        description = "",
                        promoCodeList = product.components.toSummaryModel(),
                    )
                },
                intro = info.description,
                infoModel = toOfferMarker(info.linkInfo),
                buyOn = info.buyOn,
            )
        }

        /**
         * Gets the page key, measures the item at index under childConstraints through the scope,
         * then wraps the placeables with the size, offset, alignment and direction values passed
         * in, all unchanged.
         */
        fun createPagerItem(
            scope: LazyLayoutMeasureScope,
            index: Int,
            childConstraints: Constraints,
            pagerItemProvider: PagerLazyLayoutItemProvider,
            visualPageOffset: IntOffset,
            orientation: Orientation,
            horizontalAlignment: Alignment.Horizontal?,
            verticalAlignment: Alignment.Vertical?,
            layoutDirection: LayoutDirection,
            reverseLayout: Boolean,
            pageAvailableSize: Int,
        ): MeasuredPage {
            val key = pagerItemProvider.getKey(index)
            val placeables = scope.measure(index, childConstraints)
            return MeasuredPage(
                index,
                pageAvailableSize,
                placeables,
                visualPageOffset,
                key,
                orientation,
                horizontalAlignment,
                verticalAlignment,
                layoutDirection,
                reverseLayout,
            )
        }

        /**
         * Reports the whole text rather than a changed range: startOffset 0, partialStartOffset -1
         * and partialEndOffset at the text length.
         */
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            val selection = value.selection
            // min and max order the selection ends, so a backward selection from 5 to 2 is
            // reported as start 2, end 5.
            extractedText.selectionStart = selection.min
            extractedText.selectionEnd = selection.max
            // Text with no newline is flagged single-line; any newline leaves flags at 0.
            extractedText.flags = if (!value.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            return extractedText
        }
    }

    /**
     * Subclasses supply these five members, taking i_2, d_2, h_2, Any? and Thread values; nothing
     * in this file calls them.
     */
    abstract fun canMerge(future: i_2, expect: d_2?, update: d_2?): Boolean

    abstract fun areEqual(future: i_2, expect: Any?, update: Any?): Boolean

    abstract fun canMergeWith(future: i_2, expect: h_2?, update: h_2?): Boolean

    abstract fun merge(waiter: h_2, next: h_2?)

    abstract fun attachThread(waiter: h_2, thread: Thread?)
}
