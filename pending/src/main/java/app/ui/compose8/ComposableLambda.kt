/*
 * Renders one of many composables chosen by caseIndex. Each branch casts the three captured values
 * to the types its callee expects and hands that callee the composer. Most branches set the lowest
 * bit of flags and pass the result through ComposeExtensions.updateChangedFlags as the callee's
 * changed argument. The branches that build UI inline instead test the incoming changed value and
 * may skip their group. invoke forwards straight to renderContent, so an instance can stand in for
 * any (Composer, Int) -> Unit content lambda. The captured values must match the chosen branch's
 * casts, or composition fails with ClassCastException.
 */
package app.ui.compose8

import android.content.res.Configuration
import androidx.compose.material3.b3_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.i2_2
import app.model2.UserTermsAlias
import app.theme.ColorScheme
import app.theme.ColorSchemeHolder
import collectors.EditorState
import app.ui.lambda2.MagnifierPosition
import app.ui.lambda2.SelectionAction
import app.ui.lambda2.SelectionCallback
import app.ui.lambda2.SelectionController
import app.ui.lambda2.SelectionTapHandler
import badge.BadgeInfo
import choices.OptionGroup
import components.CommonComponents
import creator.CreatorInfo
import delivery.DeliveryComponents
import dialogs.DialogComponents
import dimens.Dimens
import footer.FooterState
import home.HomeComponents
import info.InfoState
import kr.landebex.solroro.extension.ui.ComposeExtensions
import kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel
import kr.landebex.solroro.feature.terms.TermsAgreementViewModel
import notice.NoticeComponents
import options.OptionSelector
import profile.ProfileComponents
import screens.ScreenComposables

/**
 * 여러 컴포저블 람다를 하나로 합친 클래스. [caseIndex] 에 따라 캡처한 값들로 해당 컴포저블을 호출하고,
 * [flags] 는 호출에 넘길 changed 플래그로 쓰인다.
 */
class ComposableLambda(
    private val flags: Int,
    private val caseIndex: Int,
    private val capturedA: Any?,
    private val capturedB: Any?,
    private val capturedC: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Same fields as the primary constructor in another argument order. Here capturedB must
     * already be a Function instance, which the branches then cast to their own expected type.
     */
    constructor(capturedA: Any?, capturedB: Function<*>, flags: Int, capturedC: Any?, caseIndex: Int) :
        this(flags, caseIndex, capturedA, capturedB, capturedC)

    /**
     * The changed value received here is the one the skip checks inside renderContent test, while
     * flags is fixed at construction.
     */
    override fun invoke(composerArg: Composer, changedArg: Int) = renderContent(composerArg, changedArg)

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    fun renderContent(composer: Composer, changed: Int) {
        // Empty Modifier companion. Branches 3, 11 and 18 build or pass chains starting from it,
        // while captured modifiers arrive separately through the captured values.
        val modifier: Modifier = Modifier
        when (caseIndex) {
            0 -> {
                // The three captured values are forwarded in order. flags or 1 sets the lowest bit
                // before updateChangedFlags, so flags 6 becomes 7.
                var content = capturedA as PrefetchState
                var composableLambda = capturedB as ItemContentFactory
                var composableLambda2 = capturedC as SubcomposeLayoutState
                val g = ComposeExtensions.updateChangedFlags(flags or 1)
                androidx.compose.foundation.lazy.layout.b_2.c(content, composableLambda, composableLambda2, composer, g)

            }
            1 -> {
                var composableLambda = capturedA as ItemStateHolder
                // capturedB is forwarded without a cast, so any value, null included, is accepted
                // as the first argument of SaveableStateProvider.
                var obj2 = capturedB
                var content = capturedC as Function2<Composer, Int, Unit>
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                composableLambda.SaveableStateProvider(obj2, content, composer, g2)

            }
            2 -> {
                var emptySpace = capturedA as Modifier
                var editorState = capturedB as EditorState
                var content = capturedC as Function2<Composer, Int, Unit>
                val g22 = ComposeExtensions.updateChangedFlags(flags or 1)
                com.bumptech.glide.d_2.f(emptySpace, editorState, content, composer, g22)

            }
            3 -> {
                // Masks changed with 0xb, keeping bits 0, 1 and 3. Only the exact result 2 (bit 1
                // set, force bit 0 clear) together with composer.skipping jumps to the group end
                // and emits nothing. Branches 4, 8, 11, 12, 15, 18, 23 and 24 repeat this check
                // before touching their captured values.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier2 = capturedA as Modifier
                val innerScopeC = capturedB as SelectionController
                // SelectionAction variant 1 over the same controller is used only by the tap
                // handler layer, which is added solely while the controller reports focus.
                val focusRequester2 = SelectionAction(innerScopeC, 1)
                // The layers wrap one another from the inside out, with SelectionCallback variants
                // 5, 6 and 7 and the controller's focusRequester attached at successive levels.
                // The innermost base is the empty modifier, or the tap-handler layer built on it
                // when the controller has focus.
                val focusable = androidx.compose.ui.input.key.a_2.d(androidx.compose.foundation.c_2.a(null, androidx.compose.ui.focus.a_2.v(androidx.compose.ui.focus.a_2.k(androidx.compose.ui.layout.a_2.m(
                    if (innerScopeC.hasFocus()) k1.h0_2.a(modifier, Unit, SelectionTapHandler(innerScopeC, focusRequester2, null)) else modifier,
                    SelectionCallback(innerScopeC, 5)), innerScopeC.focusRequester), SelectionCallback(innerScopeC, 6)), true), SelectionCallback(innerScopeC, 7))
                // 핸들을 드래그 중이고 매그니파이어를 쓸 수 있을 때만 매그니파이어 모디파이어를 붙인다
                var modifier3 = modifier
                if (innerScopeC.draggingHandle.value != null && r.a2_2.d.a()) {
                    val requestFocusAction = MagnifierPosition(innerScopeC, 1)
                    modifier3 = nu.b_2.C(modifier, p1.t0_2.I, requestFocusAction)
                }
                // Chain order is the captured modifier outermost, then the focus and key layers,
                // then the optional magnifier layer. If the magnifier check fails, modifier3 is
                // the empty Modifier and adds nothing.
                val finalFocusableModifier = modifier2.then(focusable.then(modifier3))
                var emptySpace2 = capturedC as Function2<Composer, Int, Unit>
                // flags, the number 8, the controller and the captured content go into the inner
                // content, which ComposeExtensions.composableLambda registers under a fixed
                // integer key for this composer.
                val g23 = r.y_2(flags, 8, innerScopeC, emptySpace2)
                b6.b_2.H(finalFocusableModifier, ComposeExtensions.composableLambda(composer, 1375295262, g23), composer, 48, 0)

            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val content = capturedA as State<*>
                // Reading content.value during composition ties this branch's scope to that State,
                // so a new value recomposes it. The derived result is passed in a one-element
                // array.
                val emptySpace3 = g0.v0_2.a.b(content.value)
                var imageScope = capturedB as v.z0_2
                var componentScope = capturedC as Function3<Any?, Composer, Int, Unit>
                // flags goes to the inner lambda unchanged, without the lowest bit set, unlike the
                // forwarding branches.
                val g24 = flags
                com.bumptech.glide.d_2.c(arrayOf(emptySpace3), ComposeExtensions.composableLambda(composer, -1699085201, g0.p0_2(imageScope, componentScope, g24, 1)), composer, 56)

            }
            5 -> {
                var coroutineScope = capturedA as Function0<Unit>
                val emptySpace4 = capturedB as v.u1_2
                val content = capturedC as Function2<Composer, Int, Unit>
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                ScreenComposables.DismissibleSheet(coroutineScope, emptySpace4, content, composer, g2)

            }
            6 -> {
                var inl = capturedA as r0.b_2
                val placeableContext = capturedB
                val content = capturedC
                // Here updateChangedFlags gets flags as is and the lowest bit is set afterwards,
                // so flags 6 becomes updateChangedFlags(6) or 1 rather than updateChangedFlags(7).
                val g26 = ComposeExtensions.updateChangedFlags(flags)

                inl.e(placeableContext, content, composer, g26 or 1)

            }
            7 -> {
                var stateHolder = capturedA as s0.h_2
                var stringResource = capturedB
                var onOptionRemoved = capturedC as Function2<Composer, Int, Unit>
                val g27 = ComposeExtensions.updateChangedFlags(flags or 1)
                stateHolder.e(stringResource, onOptionRemoved, composer, g27)

            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                var coroutineScope = capturedA as AndroidComposeView
                val emptySpace5 = capturedB as androidx.compose.ui.platform.v0_2
                val style = capturedC as Function2<Composer, Int, Unit>
                // The caller's flags are shifted left by 3 and keep only bits 7 to 9, then 0x48 is
                // ored in. For example, flags 0x10 gives 0x80, which is sent as 0xC8.
                val g2 = flags shl 3 and 0x380
                androidx.compose.ui.platform.e1_2.a(coroutineScope, emptySpace5, style, composer, g2 or 0x48)

            }
            9 -> {
                var textContent = capturedA as p1.i1_2
                var listItem = capturedB as i2_2
                var density = capturedC as Function2<Composer, Int, Unit>
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                // Same function name as the previous branch but with different captured types, so
                // Kotlin picks the overload from the static types after the casts.
                androidx.compose.ui.platform.e1_2.a(textContent, listItem, density, composer, g2)

            }
            10 -> {
                var scrollState = capturedA as e4.p_2
                var emptySpace6 = capturedB as s0.e_2
                var content = capturedC as Function2<Composer, Int, Unit>
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                com.bumptech.glide.d_2.i(scrollState, emptySpace6, content, composer, g2)

            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier2 = capturedA as Modifier
                // screenWidthDp drives the width cap below. A 400 dp screen gives 320 before the
                // start and end paddings from Dimens are applied.
                val onOpenLink = capturedB as Configuration
                // 화면 너비의 80% 로 제한하고 좌우 여백을 준다
                val maxWidth = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.q(modifier2, onOpenLink.screenWidthDp * 0.8f), Dimens.startPadding, 0.0f, Dimens.endPadding, 0.0f, 10)
                var content = capturedC as Function3<Any?, Composer, Int, Unit>
                val p22 = flags
                // Group keys in this branch are fixed integers. Changing or reordering them moves
                // slot-table positions, so state remembered in these groups would no longer be
                // matched on recomposition.
                composer.startReplaceableGroup(733328855)
                val k = v.s_2.c(s6.d_2.h, true, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.compoundKeyHash
                val modifier2Composed = composer.currentCompositionLocalMap
                val onPreviousClick = p1.h_2.b
                val layoutModifier = androidx.compose.ui.layout.a_2.l(maxWidth)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On first composition a new node comes from the onPreviousClick factory. On later
                // passes the node already at this slot is reused.
                if (composer.inserting) {
                    composer.createNode(onPreviousClick)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, k, p1.h_2.f)
                com.bumptech.glide.d_2.O(composer, modifier2Composed, p1.h_2.e)
                val composerImplI0 = p1.h_2.i
                // The update call below runs only on insert or when the remembered value differs
                // from the compound key hash, which avoids a rewrite on every recomposition.
                if (composer.inserting || composer.rememberedValue() != density) {
                    k1.k_2.A(density, composer, density, composerImplI0)
                }
                k1.k_2.B(0, layoutModifier, SkippableUpdater(composer), composer, 2058660585)
                val hazeContainer = c0.f_2.a(Dimens.cornerRadius)
                composer.startReplaceableGroup(-1376420539)
                // The color scheme is read from ColorSchemeHolder.localColorScheme inside its own
                // replaceable group, and its surface color goes to the card call below.
                val style = composer.consume(ColorSchemeHolder.localColorScheme) as ColorScheme
                composer.endReplaceableGroup()
                // Wraps the captured Function3 content and the raw flags as ContentSlotLambda
                // variant 4 under a fixed key. This becomes the slot content of the call below.
                val content2 = ComposeExtensions.composableLambda(composer, 1429247078, ContentSlotLambda(content, p22, 4))

                b3_2.a(modifier, hazeContainer, style.surface, 0L, 0.0f, 0.0f, null, content2, composer, 12582918, 120)
                k1.k_2.D(composer, false, true, false, false)

            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The fourth padding argument adds 16 to the value read from
                // a_2.f(a_2.j(composer)), so 24 gives 40. The second argument is a fixed 16.
                val navBarPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 16f, 0.0f, androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.j(composer), composer).a() + 16f, 5)
                var creatorProfiles = capturedA as List<*>
                var selectedSizeIds4 = capturedB as List<*>
                var coordinateOffset = capturedC as Function1<Any?, Unit>
                val p5 = flags
                // Branch 18 also builds its content through d0.m0_2, with a different argument
                // order and variant 3 instead of 2.
                val coordinateOffset4 = d0.m0_2(p5, 2, creatorProfiles, selectedSizeIds4, coordinateOffset)

                lj.e0_2.s(null, null, navBarPadding, false, null, null, null, false, coordinateOffset4, composer, 0, 251)

            }
            13 -> {
                var checkInput = capturedA as OptionSelector
                var arguments = capturedB as Function1<Any?, Unit>
                var extras = capturedC as Function0<Unit>
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                CommonComponents.ItemSection(checkInput, arguments, extras, composer, g2)

            }
            14 -> {
                var text = capturedA as Modifier
                var control = capturedB as List<*>
                var textMeasurer = capturedC as String
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                HomeComponents.TagList(text, control, textMeasurer, composer, g2)

            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                var content = capturedA as Function0<Unit>
                val column = capturedB as Function0<Unit>
                // The State value is cast to Boolean on each run, and a null or non-Boolean value
                // throws.
                val style = (capturedC as State<*>).value as Boolean
                val shifted = flags shr 6
                // Equivalent to (flags shr 6) and 0x3F0. For example, flags 0x1C00 shifts to 0x70,
                // which passes the mask whole.
                val p32 = shifted and 0x70 or (shifted and 0x380)
                d0.d1_2.p(null, content, column, style, composer, p32, 1)

            }
            16 -> {
                var nr = capturedA as String
                var tag1 = capturedB as String
                var credentialOverlay = capturedC as Function0<Unit>
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                DialogComponents.AlertMessage(nr, tag1, credentialOverlay, composer, g2)

            }
            17 -> {
                var telemetryClient = capturedA as CreatorInfo
                var logoUrl = capturedB as BadgeInfo
                var role = capturedC as String
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                ProfileComponents.ProfileCard(telemetryClient, logoUrl, role, composer, g2)

            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                var containerColor2 = capturedA as i4.e_2
                // When c() returns 0 the fallback image and text are shown, and any other value
                // builds the list. Separate group keys keep the two layouts in separate slots.
                if (containerColor2.c() == 0) {
                    composer.startReplaceableGroup(110629446)
                    kotlin.jvm.internal.k_2.f(null, ScreenComposables.painterResource(2131231493, composer), nu.a_2.U1(2132017592, composer), null, composer, 64, 9)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(110629679)
                    val transitionScope = androidx.compose.foundation.layout.c_2.e(modifier)
                    var onTermClick3 = capturedB as Function1<Any?, Unit>
                    val g2 = flags
                    var excludeEdges = capturedC as Function1<Any?, Unit>
                    val prepareContent = d0.m0_2(containerColor2, onTermClick3, g2, excludeEdges, 3)

                    lj.e0_2.s(transitionScope, null, null, false, null, null, null, false, prepareContent, composer, 6, 254)

                    composer.endReplaceableGroup()
                }

            }
            19 -> {
                var profileViewModel = capturedA as String
                var infoBox = capturedB as Function0<Unit>
                var userProfileBuilder = capturedC as Function0<Unit>
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                NoticeComponents.NoticeBar(profileViewModel, infoBox, userProfileBuilder, composer, g2)

            }
            20 -> {
                var info = capturedA as InfoState
                var onBackClick = capturedB as Function0<Unit>
                var onEditClick = capturedC as Function1<Any?, Unit>
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                DialogComponents.InfoPanel(info, onBackClick, onEditClick, composer, g2)

            }
            21 -> {
                var viewModel = capturedA as UpdateDeliveryInfoViewModel
                var onSubmit = capturedB as Function1<Any?, Unit>
                var onBack = capturedC as Function0<Unit>
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                DeliveryComponents.UpdateDeliveryInfoScreen(viewModel, onSubmit, onBack, composer, g2)

            }
            22 -> {
                var complianceResult = capturedA as Function0<Unit>
                var job = capturedB as Function0<Unit>
                var item = capturedC as FooterState
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                CommonComponents.ActionFooter(complianceResult, job, item, composer, g2)

            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                var result = capturedA as List<*>
                var extras = capturedB as OptionGroup
                var annotation3 = capturedC as Function1<Any?, Unit>
                // Combines two shifted slices of flags plus 0x40: bits 10 to 12 come from flags
                // shr 15 and bits 7 to 9 from flags shr 3. For example, flags 0x400 gives 0x80 or
                // 0x40, which is 0xC0.
                val defaultOrigin = flags shr 15 and 0x1c00 or (flags shr 3 and 0x380 or 0x40)

                OptionSelector.OptionList(null, result, extras, annotation3, composer, defaultOrigin, 1)

            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val layoutDirection = androidx.compose.ui.platform.e1_2.e
                val bVar = composer.consume(layoutDirection) as h2.b_2
                var cVar = capturedA as w.c0_2
                val f8 = 8f
                var rowScope = capturedC as k0.v2_2
                // f2 adds 8 to bVar.T(rowScope.e()), and fVar adds 8 to the same value branch 12
                // reads. v.b1_2 takes both with a fixed 8 on the other two sides.
                val f2 = bVar.T(rowScope.e()) + f8

                val fVar = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.j(composer), composer).a() + f8

                val content = capturedB as Function1<Any?, Unit>
                var content2 = v.b1_2(f8, f2, f8, fVar)

                // Shifting flags left by 15 and masking with 0xe000000 moves flags bits 10 to 12
                // into bits 25 to 27, so flags 0x400 becomes 0x2000000.
                lj.e0_2.s(null, cVar, content2, false, null, null, null, false, content, composer, flags shl 15 and 0xe000000, 249)

            }
            25 -> {
                var model = capturedA as TermsAgreementViewModel
                var onBackClick = capturedB as Function2<Any?, Any?, Unit>
                var onTermClick = capturedC as Function0<Unit>
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                ScreenComposables.TermsAgreementScreen(model, onBackClick, onTermClick, composer, g2)

            }
            else -> {
                // Any caseIndex above 25 or below 0 lands here and expects a UserTermsAlias plus
                // two Function0 callbacks.
                var termsAgreement = capturedA as UserTermsAlias
                var onDismiss = capturedB as Function0<Unit>
                var content = capturedC as Function0<Unit>
                val g2 = ComposeExtensions.updateChangedFlags(flags or 1)
                HomeComponents.TermsNotice(termsAgreement, onDismiss, content, composer, g2)

            }
        }


    }
}
