/*
 * Packs thirty small one-argument callbacks into one class, each shared instance fixed to a
 * variant number in the companion object. Depending on the variant, invoke does one of several
 * things. It may return an item's id for use as a key, or configure a builder it is given (deep
 * link, balloon, image compression or navigation argument type). It may also build an enter or
 * exit transition, or only check the argument's type and return Unit. Variant numbers with no
 * branch of their own in invoke end up on the navigation-argument path.
 */
package app.action

import android.content.res.Resources
import android.graphics.Bitmap
import android.util.TypedValue
import compose.ComposeFunctions
import compression.CompressionSettings
import compression.FormatRule
import event.ScreenEvent
import goods.GoodsCategory
import goods.GoodsEvent
import goods.GoodsImage
import app.goods.DrariVik
import goods.GoodsOption
import helpers.UiHelpers
import kotlin.jvm.internal.Lambda
import navigation.ArgumentBuilder
import navigation.ArgumentTypes
import navigation.DeepLinkBuilder
import notice.NoticeDetail
import notice.NoticeSummary
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import support.CompressionExtensions
import theme.Palette
import tooltip.BalloonSettings
import transition.TransitionScope
import transition.Transitions

class UiLambda(@JvmField val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        // Key variants return the id unchanged; a wrong argument type fails the cast instead of
        // producing a fallback key.
        when (variant) {
            0 -> {
                return (p1 as GoodsOption).id
            }

            1 -> {
                return (p1 as GoodsCategory).id
            }

            2 -> {
                return (p1 as GoodsImage).id
            }

            // Variants 3 and 4 both key a DrariVik by its id, so they always produce the same
            // key for the same notice.
            3, 4 -> {
                return (p1 as DrariVik).id
            }

            5 -> {
                val deepLink = p1 as DeepLinkBuilder
                // Only the URI pattern is set on this builder, and its single parameter is the
                // noticeId placeholder.
                deepLink.uriPattern = "https://shop.example/app/goods/notices/{noticeId}"
                return unit
            }

            // These variants accept any String and do nothing with it, but a null or non-String
            // argument fails the cast first.
            6, 8, 9, 10, 14 -> {
                validateString(p1 as String)
                return unit
            }

            7 -> {
                // Only the cast runs, so the event is ignored while arguments of another type are
                // still rejected.
                p1 as GoodsEvent
                return unit
            }

            11 -> {
                p1 as ScreenEvent
                return unit
            }

            12 -> {
                val balloonBuilder = p1 as BalloonSettings
                // The arrow size and paddings are passed as raw integers, while the margins and
                // minimum width go through toPixels.
                balloonBuilder.setArrowSize(8)
                balloonBuilder.arrowPosition = 0.35f
                balloonBuilder.horizontalMargin = UiHelpers.toPixels(1, 5.0f)
                balloonBuilder.verticalMargin = UiHelpers.toPixels(1, 5.0f)
                balloonBuilder.arrowOrientation = 2
                balloonBuilder.setWidthToWrap()
                balloonBuilder.setHeightToWrap()
                balloonBuilder.setHorizontalPadding(10)
                balloonBuilder.setVerticalPadding(6)
                balloonBuilder.minWidth = UiHelpers.toPixels(1, 48.0f)
                // applyDimension with unit 1 (COMPLEX_UNIT_DIP) converts 15 dp to pixels using the
                // system display metrics; at density 3 this gives 45 px.
                balloonBuilder.cornerRadius =
                    TypedValue.applyDimension(1, 15.0f, Resources.getSystem().displayMetrics)
                // Neither a click nor a touch outside dismisses the balloon, so closing relies on
                // autoDismiss with the duration set below.
                balloonBuilder.dismissOnClick = false
                // The background and the arrow take the same accent color.
                balloonBuilder.backgroundColor = androidx.compose.ui.graphics.a_2.u(Palette.accentColor)
                balloonBuilder.arrowColor = androidx.compose.ui.graphics.a_2.u(Palette.accentColor)
                balloonBuilder.dismissOnTouchOutside = false
                balloonBuilder.showOverlay = false
                balloonBuilder.autoDismiss = true
                balloonBuilder.autoDismissDuration = 3_000L
                balloonBuilder.animation = 1
                balloonBuilder.overlayAnimation = 3
                return unit
            }

            // Variants 13 and 23 differ only in the size limit that compress picks.
            13, 23 -> {
                compress(p1 as CompressionSettings)
                return unit
            }

            19 -> {
                p1 as NoticeSummary
                return unit
            }

            20 -> {
                return (p1 as NoticeSummary).id
            }

            21 -> {
                return (p1 as NoticeDetail).id
            }

            22 -> {
                // Variant 22 never casts or reads its argument.
                return null
            }

            24 -> {
                p1 as TransitionScope
                // Enter and exit pass the same tween arguments (300, 0, null, 6) and the same
                // second argument 2, so only the direction differs.
                return Transitions.enter(ComposeFunctions.tweenSpec(300, 0, null, 6), 2)
            }

            25 -> {
                p1 as TransitionScope
                return Transitions.exit(ComposeFunctions.tweenSpec(300, 0, null, 6), 2)
            }

            27 -> {
                SemanticsSetters.setRole(p1 as SemanticsReceiver, 0)
                return unit
            }

            28 -> {
                p1 as androidx.compose.material3.w2_2
                // Returns false for every value that passes the cast.
                return false
            }

            else -> {
                // Reached by variants 15 to 18, 26 and 29, and by any variant number not listed
                // above.
                navArgument(p1 as ArgumentBuilder)
                return unit
            }
        }
    }

    /**
     * Variants 15 to 18 get the id type, while 26, 29 and any other variant get the text type.
     */
    fun navArgument(builder: ArgumentBuilder) {
        val textType = ArgumentTypes.textType
        val idType = ArgumentTypes.idType
        when (variant) {
            15, 16, 17, 18 -> {
                builder.setType(idType)
            }

            26 -> {
                builder.setType(textType)
            }

            else -> {
                builder.setType(textType)
            }
        }
    }

    /**
     * Both branches cap the size with limitSize and then append a JPEG FormatRule. Only the limit
     * differs: 5,242,880 for variant 13 and 716,800 otherwise.
     */
    fun compress(imageCompression: CompressionSettings) {
        when (variant) {
            13 -> {
                CompressionExtensions.limitSize(imageCompression, 5242880L)
                val format = Bitmap.CompressFormat.JPEG
                imageCompression.constraints.add(FormatRule(format))
            }

            else -> {
                CompressionExtensions.limitSize(imageCompression, 716800L)
                val format = Bitmap.CompressFormat.JPEG
                imageCompression.constraints.add(FormatRule(format))
            }
        }
    }

    fun validateString(str: String) {
        // The argument is only required to be non-null.
    }

    /**
     * There is one shared instance per variant from 0 to 29. The field name only labels the
     * instance, and the behavior comes entirely from the number.
     */
    companion object {
        @JvmField
        val goodsOptionKey = UiLambda(0)

        @JvmField
        val goodsCategoryKey = UiLambda(1)

        @JvmField
        val goodsImageKey = UiLambda(2)

        @JvmField
        val drariVikKey = UiLambda(3)

        @JvmField
        val drariVikContentKey = UiLambda(4)

        @JvmField
        val noticeDeepLink = UiLambda(5)

        @JvmField
        val ignoreText = UiLambda(6)

        @JvmField
        val ignoreGoodsEvent = UiLambda(7)

        @JvmField
        val ignoreQuery = UiLambda(8)

        @JvmField
        val ignoreInput = UiLambda(9)

        @JvmField
        val ignoreMessage = UiLambda(10)

        @JvmField
        val ignoreScreenEvent = UiLambda(11)

        @JvmField
        val balloonStyle = UiLambda(12)

        @JvmField
        val compressLarge = UiLambda(13)

        @JvmField
        val ignoreLink = UiLambda(14)

        @JvmField
        val noticeIdArgument = UiLambda(15)

        @JvmField
        val goodsIdArgument = UiLambda(16)

        @JvmField
        val postIdArgument = UiLambda(17)

        @JvmField
        val itemIdArgument = UiLambda(18)

        @JvmField
        val ignoreNoticeSummary = UiLambda(19)

        @JvmField
        val noticeSummaryKey = UiLambda(20)

        @JvmField
        val noticeDetailKey = UiLambda(21)

        @JvmField
        val nullResult = UiLambda(22)

        @JvmField
        val compressSmall = UiLambda(23)

        @JvmField
        val enterTransition = UiLambda(24)

        @JvmField
        val exitTransition = UiLambda(25)

        @JvmField
        val textArgument = UiLambda(26)

        @JvmField
        val roleSemantics = UiLambda(27)

        @JvmField
        val rejectValueChange = UiLambda(28)

        @JvmField
        val titleArgument = UiLambda(29)
    }
}
