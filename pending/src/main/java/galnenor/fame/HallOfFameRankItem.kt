/*
 * Draws a ranking card for one GalnenorHonor. The mode is fixed only by the constructor's argument
 * order. Mode 1 lays out a column and makes the card's content a new mode 0 instance with the same
 * item and rank. As a result, the avatar branch always runs nested inside the column branch. Mode
 * 0 draws only the thumbnail image, and the modifier chain it uses differs for rank 1.
 */
package galnenor.fame

import androidx.compose.material3.c4_2
import androidx.compose.material3.i4_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import app.comment.GalnenorHonor
import common.CommonComponents
import components.HallOfFameComponents
import composeutil.ComposerHelpers
import kr.landebex.solroro.extension.ui.ComposeExtensions
import model.PrimaryCurrency
import model.SecondaryCurrency
import placeholder.ImagePlaceholders
import theme.AppColors

/** 排名卡片：mode 0 为头像图片（第一名带渐变边框），mode 1 为排名图标、头像、名称、简介和金额组成的列。 */
internal class HallOfFameRankItem private constructor(
    private val mode: Int,
    val rank: Int,
    val item: GalnenorHonor,
) : Function2<Composer, Int, Unit> {

    /**
     * Because the types differ, swapping rank and item at a call site compiles and silently
     * switches between the column and the image layout.
     */
    constructor(rank: Int, item: GalnenorHonor) : this(1, rank, item)

    constructor(item: GalnenorHonor, rank: Int) : this(0, rank, item)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // A skip happens only when changed masked with 0xb equals 2 and the composer is
                // skipping; e.g. changed = 2 can skip, while changed = 0 or 4 always composes.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                var modifier: Modifier = Modifier
                // Only rank 1 gets the chain below. It is built from a gradient of gradientStart
                // to gradientEnd, borderBackground, the shape c0.f_2.a, and the 4f width used at
                // every step. Any other rank keeps the plain Modifier.
                if (rank == 1) {
                    val borderWidth = 4f
                    val gradient = s6.d_2.r(
                        listOf(a1.v_2(AppColors.gradientStart), a1.v_2(AppColors.gradientEnd)),
                        0.0f,
                        14,
                    )
                    val shape = c0.f_2.a
                    modifier = androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.a_2.h(
                            androidx.compose.foundation.layout.a_2.v(
                                androidx.compose.foundation.a_2.i(borderWidth, modifier, gradient, shape),
                                borderWidth,
                            ),
                            borderWidth,
                            AppColors.borderBackground,
                            shape,
                        ),
                        borderWidth,
                    )
                }
                // Every rank passes through these two steps with the same shape and 64f value;
                // rank 1 just enters them with the longer chain built above.
                val imageModifier = androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.ui.draw.a_2.b(modifier, c0.f_2.a),
                    64f,
                )
                val thumbnailUrl = item.thumbnailUrl
                CommonComponents.NetworkImage(
                    thumbnailUrl,
                    imageModifier,
                    ImagePlaceholders.loading,
                    ImagePlaceholders.failure,
                    null,
                    m3.h_2.h,
                    composer,
                    36912,
                    6,
                    15328,
                )
            }

            else -> {
                // Same skip rule as mode 0: changed masked with 0xb must equal 2 while the
                // composer is skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.w(Modifier, 10f, 16f)
                val horizontalAlignment = s6.d_2.u
                // The two replaceable groups opened here and the reusable node started below have
                // no end call before endGroups at the end of this branch. An early return added in
                // between would therefore leave them open.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = v.y_2.a(v.k_2.c, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = p1.h_2.b
                val materializer = androidx.compose.ui.layout.a_2.l(columnModifier)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A new node is made from factory only while inserting; on later recompositions
                // the node already in place is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composer, localMap, p1.h_2.e)
                val setCompositeKeyHash = p1.h_2.i
                // The key hash is written on first insertion and afterwards only when the
                // remembered value differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposerHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposerHelpers.materialize(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)

                // Rank 1 and rank 2 each get their own drawable; any other rank, including 0 or
                // negative values, falls to the third one.
                val iconRes = if (rank != 1) {
                    if (rank != 2) 2131231332 else 2131231331
                } else {
                    2131231440
                }
                // Rank 1 gets 24f here and every other rank 20f, matching the separate icon chosen
                // above.
                val iconModifier = androidx.compose.foundation.layout.c_2.l(Modifier, if (rank == 1) 24f else 20f)
                androidx.compose.foundation.a_2.c(
                    ju.a_2.p2(iconRes, composer), null, iconModifier, null, null, 0.0f, null, composer, 56, 120,
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.h(Modifier, 4f), composer, 6,
                )
                val cardElevation = 8f
                val spacerHeight = 8f
                val cardBackground = AppColors.cardBackground
                val shape = c0.f_2.a
                val contentColor = AppColors.cardContent
                // The content lambda uses the (item, rank) constructor, so the mode 0 avatar, with
                // the rank 1 chain when rank is 1, is drawn inside this card. contentColor fills
                // two parameters.
                HallOfFameComponents.ImageCard(
                    null,
                    null,
                    shape,
                    cardBackground,
                    cardElevation,
                    null,
                    contentColor,
                    contentColor,
                    null,
                    ComposeExtensions.composableLambda(composer, 424877878, HallOfFameRankItem(item, rank)),
                    composer,
                    907545600,
                    48,
                    1203,
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.h(Modifier, spacerHeight), composer, 6,
                )
                // The same 18f value is passed to the modifiers of both the name and the
                // description.
                val maxTextHeight = 18f
                val nameModifier = androidx.compose.foundation.layout.c_2.b(Modifier, 0.0f, maxTextHeight, 1)
                // The resource lookup runs only on the empty-name path, and this group keeps that
                // conditional call in a slot group of its own.
                composer.startReplaceableGroup(1035613459)
                val name = item.name
                // 名称为空时显示默认文案
                val title = if (name.isEmpty()) nu.a_2.U1(2132017314, composer) else name
                composer.endReplaceableGroup()
                val typography = i4_2.a
                ju.a_2.c0(
                    nameModifier, title, 0L, 0L, null, null, composer.consume(typography).n, composer, 6, 60,
                )
                // This group is opened and closed whether or not the description is shown. An
                // empty description therefore adds nothing but still keeps the group structure the
                // same.
                composer.startReplaceableGroup(1035613597)
                if (item.description.length > 0) {
                    val descriptionModifier =
                        androidx.compose.foundation.layout.c_2.b(Modifier, 0.0f, maxTextHeight, 1)
                    val description = item.description
                    val descriptionStyle = composer.consume(typography).l
                    val fontSize = nu.a_2.a1(10)
                    ju.a_2.c0(
                        descriptionModifier,
                        description,
                        AppColors.secondaryText,
                        fontSize,
                        null,
                        null,
                        descriptionStyle,
                        composer,
                        3462,
                        48,
                    )
                }
                composer.endReplaceableGroup()
                val count = item.currencyAmount
                val amountText: String
                // Only a positive amount is formatted. Zero or a negative amount shows a fixed
                // string with no number. The when has no else, so ralveNo can only be one of
                // these two types.
                if (count > 0L) {
                    // The format resource is picked by the runtime type of ralveNo, and count,
                    // passed through e_2.n0, is the only format argument.
                    composer.startReplaceableGroup(1035614030)
                    val formatRes = when (item.ralveNo) {
                        is PrimaryCurrency -> 2132018082
                        is SecondaryCurrency -> 2132018084
                    }
                    amountText = nu.a_2.V1(formatRes, arrayOf<Any?>(com.bumptech.glide.e_2.n0(count)), composer)
                    composer.endReplaceableGroup()
                } else {
                    // Zero or negative amounts use groupedStringResource with its own group key
                    // instead of the group opened on the positive path.
                    amountText = ComposerHelpers.groupedStringResource(composer, 1035614362, 2132018746, composer, false)
                }
                // The amount reuses the description's typography field l but is coloured with
                // contentColor, not secondaryText.
                val amountStyle = composer.consume(typography).l
                c4_2.b(
                    amountText, null, contentColor, nu.a_2.a1(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, amountStyle, composer, 3456, 0, 65522,
                )
                ComposerHelpers.endGroups(composer, false, true, false, false)
            }
        }
    }
}
