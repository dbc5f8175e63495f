/*
 * Draws one of five composable bodies from an image URL and a label, picking the body from variant
 * each time the composer calls invoke. Variants 0, 1 and 2, and any value other than 0 to 3, hand
 * both strings to another composable along with changedFlags with bit 0 set. Variant 3 builds its
 * own column: it loads imageUrl through an image request, then shows label in the theme's caption
 * style. The caller's changed bits drive only the skip check in variant 3, while changedFlags,
 * fixed at construction, supplies the bits passed to children.
 */
package app.ui.lambdas

import android.content.Context
import androidx.compose.material3.c4_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import app.checkout.ui.CheckoutUiKt
import app.ui.alignment.AlignmentDefaults
import app.ui.header.HeaderComposables
import app.ui.image.ImagePlaceholders
import app.ui.layout.ColumnLayout
import app.ui.compose6.ColumnMeasurePolicy
import app.ui.media.ImageComposables
import app.ui.node.NodeUpdaters
import app.ui.outline.LayoutGroups
import app.ui.request.ImageRequestBuilder
import app.ui.resources.ResourceComposables
import app.ui.shape.CornerShapes
import app.ui.theme.AppTypography
import app.ui.theme.ThemeLocals
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.UiExtensionsKt

/**
 * Several composable bodies sharing one class; [variant] selects the body.
 */
class ImageTitleContent(
    val imageUrl: String,
    val label: String,
    val changedFlags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Only variant 3 reads the caller's changed bits. The delegating branches forward bits derived
     * from changedFlags instead.
     */
    fun render(composer: Composer, changed: Int) {
        when (variant) {
            // ORs 1 into changedFlags before updateChangedFlags, so bit 0 is set on the value it
            // receives. For example, a changedFlags of 4 goes in as 5.
            0 -> SummaryComposables.TitledSummary(
                imageUrl,
                label,
                composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1),
            )
            1 -> HeaderComposables.HeaderTitle(
                imageUrl,
                label,
                composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1),
            )
            2 -> ImageComposables.ImageCaption(
                imageUrl,
                label,
                composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1),
            )
            3 -> {
                // Masks bits 0, 1 and 3 (0xB), and only a result of exactly 2 allows a skip.
                // changed = 2 gives 2 and skips while composer.skipping is true. changed = 3 gives
                // 3 and changed = 10 gives 10, so both render.
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                val modifier = Modifier
                val horizontalAlignment = AlignmentDefaults.horizontalAlignment
                val labelText = label
                // Group keys are fixed constants that the composer uses to match this group across
                // recompositions. Changing one makes it treat the content as new.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(ColumnMeasurePolicy.columnArrangement, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositionCount = composer.compoundKeyHash
                val compositionContext = composer.currentCompositionLocalMap
                val setter = NodeUpdaters.nodeFactory
                val materializedModifier = androidx.compose.ui.layout.a_2.l(modifier)
                // When the applier is not an Applier, the call below runs and then the
                // NullPointerException stops this body before any node is started.
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                // Emit the layout node and apply its measure policy, locals and key hash.
                composer.startNode()
                // createNode is only valid while the composer is inserting. On recomposition the
                // node already in the tree is reused.
                if (composer.inserting) {
                    composer.createNode(setter)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, compositionContext, NodeUpdaters.setLocalMap)
                val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                // The key hash is written on first insertion or when the remembered value differs
                // from compoundKeyHash. An unchanged hash therefore triggers no update.
                if (composer.inserting || composer.rememberedValue() != compositionCount) {
                    LayoutGroups.updateCompositeKeyHash(compositionCount, composer, compositionCount, setCompositeKeyHash)
                }
                LayoutGroups.materialize(
                    0,
                    materializedModifier,
                    SkippableUpdater<Any>(composer),
                    composer,
                    2058660585,
                )
                // Modifier calls nest innermost first. The 8f step on the base Modifier comes
                // before the rounded(5) shape, and the 153f step wraps both, so swapping them
                // changes the result.
                val sized = androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.a_2.v(modifier, 8f),
                        CornerShapes.rounded(5),
                    ),
                    153f,
                )
                // The consumed local is cast to Context, and a value of another type throws
                // ClassCastException here. data and allowHardware are set on the builder before
                // build() is called, so they reach the request.
                val imageRequest = ImageRequestBuilder(
                    composer.consume(androidx.compose.ui.platform.m0_2.b) as Context,
                )
                imageRequest.data = imageUrl
                imageRequest.allowHardware = false
                ImageComposables.NetworkImage(
                    imageRequest.build(),
                    sized,
                    ImagePlaceholders.placeholder,
                    ImagePlaceholders.fallback,
                    null,
                    null,
                    composer,
                    36920,
                    0,
                    16352,
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.h(modifier, 3f),
                    composer,
                    6,
                )
                // Typography is consumed twice in separate groups that share one key. The first
                // read supplies the caption style, and the second supplies the caption color,
                // which is passed through resolveColor.
                composer.startReplaceableGroup(-431590370)
                val typographyKey = ThemeLocals.typography
                val styles = composer.consume(typographyKey) as AppTypography
                composer.endReplaceableGroup()
                val titleStyle = styles.caption
                composer.startReplaceableGroup(-431590370)
                val styles2 = composer.consume(typographyKey) as AppTypography
                composer.endReplaceableGroup()
                // The changed argument is (changedFlags shr 18) and 14, which moves bits 19 to 21
                // of changedFlags into bits 1 to 3. For example, changedFlags 0x1C0000 shifts to 7
                // and masks to 6.
                c4_2.b(
                    labelText,
                    null,
                    0L,
                    ResourceComposables.resolveColor(styles2.caption.spanStyle.color, composer),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    (changedFlags shr 18) and 14,
                    0,
                    65526,
                )
                // Closes the column after both children, so the image and the label stay inside
                // it.
                LayoutGroups.endLayout(composer, false, true, false, false)
            }
            else -> CheckoutUiKt.SummaryRow(
                imageUrl,
                label,
                composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1),
            )
        }
    }

    /**
     * The composer calls this with the current changed bits, which go straight to render.
     */
    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
