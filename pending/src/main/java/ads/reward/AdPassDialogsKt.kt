/*
 * Builds the full-screen ad-pass reward dialog and its animated body. showAdRewards opens
 * FullScreenDialog with a remembered content lambda that captures its eight arguments.
 * showAdPassDialog remembers a saveable state, a pager state and a set of Animatables and Boolean
 * states. It hands these to two animation lambdas, a launched effect, a replay button,
 * RewardPager, ConfirmSection and, for AdPassBonus types only, BonusSection. The sections read
 * their values through lambdas over the same Animatable objects the effect and animation lambdas
 * hold, so the objects must stay the same across passes. Both composables register restart blocks
 * that call them again with the same arguments and the caller's change mask.
 */
package ads.reward

import adpass.AdPassBonus
import adpass.AdPassBonusType
import animation.Animatable
import animation.Animatables
import animation.Easing
import animation.Easings
import animlambdas.AnimatableLayerLambda
import animlambdas.AnimatableValueLambda
import bonus.BonusSectionKt
import boxlayout.BoxMeasurePolicies
import composablelambda.ComposableLambdas
import confirm.ConfirmSectionKt
import datetime.DateTime
import dialog.FullScreenDialogKt
import graphics.Shapes
import grouphelpers.GroupHelpers
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import listlambdas.ListSizeLambda
import node.UiNodeSetters
import nodehelpers.NodeHelpers
import pager.PagerStates
import rememberhelpers.RememberHelpers
import replay.ReplayClickLambda
import replaybutton.ReplayButtonKt
import rewardpager.RewardPagerKt
import runtime.ComposeEffects
import compose.runtime.internal.Composer
import runtime.ComposerCompanion
import compose.runtime.internal.MutableState
import saveable.Saveables
import sharedlambdas.SharedFactoryLambda
import theme.AppColors
import ui.Alignments
import ui.Modifier
import app.modifier.ModifierCompanion
import ui.ModifierMaterializer

/**
 * Top-level shared easing, read from Easings once when this file's class is initialised.
 */
@JvmField
val defaultEasing: Easing = Easings.defaultEasing

fun showAdPassDialog(
    modifier: Modifier,
    adRewards: List<*>,
    remainingMillis: Long,
    bonusAmount: Long,
    endDateTime: DateTime,
    adPassBonusType: AdPassBonusType,
    bonusUsers: List<*>,
    startDateTime: String?,
    onDismissRequest: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Opens a restartable group; it is matched by endRestartGroup at the end on both the skip path
    // and the full path.
    composer.startRestartGroup(-1701748964)
    // Each argument owns a three-bit field in dirty, starting at bit 1 for modifier. The lower of
    // its two values means unchanged, the higher means changed. For example, if only
    // remainingMillis changed, its field holds 256 instead of 128. modifier is always marked with
    // 6.
    val dirty = changed or 6 or (if (composer.changedInstance(adRewards)) 32 else 16) or
        (if (composer.changed(remainingMillis)) 256 else 128) or
        (if (composer.changed(bonusAmount)) 2048 else 1024) or
        (if (composer.changed(endDateTime)) 16384 else 8192) or
        (if (composer.changed(adPassBonusType)) 131072 else 65536) or
        (if (composer.changedInstance(bonusUsers)) 1048576 else 524288) or
        (if (composer.changed(startDateTime)) 8388608 else 4194304) or
        (if (composer.changedInstance(onDismissRequest)) 67108864 else 33554432)
    // resultModifier is the value the restart block receives: the caller's modifier after a skip,
    // or the empty modifier after a full pass.
    val resultModifier: Modifier
    // Skips only when bit 0 is clear and every argument's unchanged bit (2, 16, 128, 1024, 8192,
    // 65536, 524288, 4194304, 33554432) is set. The mask 0x2492493 compared with 0x2492492
    // (38347922) checks all of these in one step. A changed argument sets its higher bit instead,
    // which leaves its unchanged bit clear, so the comparison fails and the body runs.
    if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val emptyModifier = ModifierCompanion.INSTANCE
        // With an empty input array nothing re-keys the saved value. The initializer lambda is
        // remembered once, so every pass passes the same instance.
        val inputs = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(1849434622)
        var savedInitSlot = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (savedInitSlot === empty) {
            savedInitSlot = SharedFactoryLambda(12)
            composer.updateRememberedValue(savedInitSlot)
        }
        val savedInit = savedInitSlot as () -> Any?
        composer.endGroup(false)
        val savedState = Saveables.rememberSaveable(inputs, null, savedInit, composer, 3072, 6) as MutableState
        composer.startReplaceGroup(1849434622)
        var backgroundSlot = composer.rememberedValue()
        if (backgroundSlot === empty) {
            // Each Animatable here starts at 0.0f and is created only on the first pass; later
            // passes get the same object back.
            backgroundSlot = Animatables.create(0.0f)
            composer.updateRememberedValue(backgroundSlot)
        }
        val backgroundAnimatable = backgroundSlot as Animatable
        composer.endGroup(false)
        // bonusAmount becomes the pager's initial page through toInt, which keeps only the low 32
        // bits. For example, 3L gives page 3.
        val initialPage = bonusAmount.toInt()
        composer.startReplaceGroup(5004770)
        val rewardsChanged = composer.changedInstance(adRewards)
        var pageCountSlot = composer.rememberedValue()
        // The page-count lambda is rebuilt around the new list whenever adRewards is a different
        // instance.
        if (rewardsChanged || pageCountSlot === empty) {
            pageCountSlot = ListSizeLambda(adRewards, 10)
            composer.updateRememberedValue(pageCountSlot)
        }
        val pageCount = pageCountSlot as () -> Any?
        composer.endGroup(false)
        val pagerState = PagerStates.rememberPagerState(initialPage, pageCount, composer, 0, 2)
        composer.startReplaceGroup(1849434622)
        var pagerSlot = composer.rememberedValue()
        if (pagerSlot === empty) {
            pagerSlot = Animatables.create(0.0f)
            composer.updateRememberedValue(pagerSlot)
        }
        val pagerAnimatable = pagerSlot as Animatable
        // From here on, each value sits in its own group with the same key, opened by
        // nextGroupRememberedValue. Slots are matched by order, so inserting, removing or
        // reordering these steps would hand stored objects to the wrong variable on the next pass.
        var confirmSlot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (confirmSlot === empty) {
            confirmSlot = Animatables.create(0.0f)
            composer.updateRememberedValue(confirmSlot)
        }
        val confirmAnimatable = confirmSlot as Animatable
        var confirmSecondSlot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (confirmSecondSlot === empty) {
            confirmSecondSlot = Animatables.create(0.0f)
            composer.updateRememberedValue(confirmSecondSlot)
        }
        val confirmSecondAnimatable = confirmSecondSlot as Animatable
        var pagerSecondSlot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (pagerSecondSlot === empty) {
            pagerSecondSlot = Animatables.create(0.0f)
            composer.updateRememberedValue(pagerSecondSlot)
        }
        val pagerSecondAnimatable = pagerSecondSlot as Animatable
        var pagerThirdSlot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (pagerThirdSlot === empty) {
            pagerThirdSlot = Animatables.create(0.0f)
            composer.updateRememberedValue(pagerThirdSlot)
        }
        val pagerThirdAnimatable = pagerThirdSlot as Animatable
        var bonusFirstSlot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (bonusFirstSlot === empty) {
            // bonusFirstState and bonusSecondState start false. Below, they serve both as keys of
            // the bonus lambda and as BonusSection arguments.
            bonusFirstSlot = androidx.compose.runtime.d_2.j(false)
            composer.updateRememberedValue(bonusFirstSlot)
        }
        val bonusFirstState = bonusFirstSlot as MutableState
        var bonus1Slot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (bonus1Slot === empty) {
            bonus1Slot = Animatables.create(0.0f)
            composer.updateRememberedValue(bonus1Slot)
        }
        val bonusAnimatable1 = bonus1Slot as Animatable
        var bonus2Slot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (bonus2Slot === empty) {
            bonus2Slot = Animatables.create(0.0f)
            composer.updateRememberedValue(bonus2Slot)
        }
        val bonusAnimatable2 = bonus2Slot as Animatable
        var bonus3Slot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (bonus3Slot === empty) {
            bonus3Slot = Animatables.create(0.0f)
            composer.updateRememberedValue(bonus3Slot)
        }
        val bonusAnimatable3 = bonus3Slot as Animatable
        var bonusSecondSlot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (bonusSecondSlot === empty) {
            bonusSecondSlot = androidx.compose.runtime.d_2.j(false)
            composer.updateRememberedValue(bonusSecondSlot)
        }
        val bonusSecondState = bonusSecondSlot as MutableState
        var bonus4Slot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (bonus4Slot === empty) {
            bonus4Slot = Animatables.create(0.0f)
            composer.updateRememberedValue(bonus4Slot)
        }
        val bonusAnimatable4 = bonus4Slot as Animatable
        var bonus5Slot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (bonus5Slot === empty) {
            bonus5Slot = Animatables.create(0.0f)
            composer.updateRememberedValue(bonus5Slot)
        }
        val bonusAnimatable5 = bonus5Slot as Animatable
        var bonus6Slot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (bonus6Slot === empty) {
            bonus6Slot = Animatables.create(0.0f)
            composer.updateRememberedValue(bonus6Slot)
        }
        val bonusAnimatable6 = bonus6Slot as Animatable
        var replayVisibleSlot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (replayVisibleSlot === empty) {
            // Because this state starts true, the replay button is visible from the first pass.
            replayVisibleSlot = androidx.compose.runtime.d_2.j(true)
            composer.updateRememberedValue(replayVisibleSlot)
        }
        val replayVisibleState = replayVisibleSlot as MutableState
        var restartSlot = RememberHelpers.nextGroupRememberedValue(1849434622, composer, false)
        if (restartSlot === empty) {
            // restartState starts false. Its value is one of the launched effect's keys, so
            // flipping it restarts the effect.
            restartSlot = androidx.compose.runtime.d_2.j(false)
            composer.updateRememberedValue(restartSlot)
        }
        val restartState = restartSlot as MutableState
        composer.endGroup(false)
        composer.startReplaceGroup(-1224400529)
        // The reward animation lambda is rebuilt when any of these six objects changes.
        // restartState is captured but is not a key; it comes from a slot with no keys, so it is
        // the same object on every pass.
        val rewardKeysChanged = composer.changed(backgroundAnimatable) or composer.changed(pagerState) or
            composer.changed(adRewards) or composer.changed(pagerAnimatable) or
            composer.changed(confirmAnimatable) or composer.changed(confirmSecondAnimatable)
        var rewardAnimationSlot = composer.rememberedValue()
        if (rewardKeysChanged || rewardAnimationSlot === empty) {
            rewardAnimationSlot = RewardAnimationLambda(
                backgroundAnimatable, pagerState, adRewards, pagerAnimatable, confirmAnimatable,
                confirmSecondAnimatable, restartState, null
            )
            composer.updateRememberedValue(rewardAnimationSlot)
        }
        val rewardAnimation = rewardAnimationSlot as (Any?) -> Any?
        composer.endGroup(false)
        // Reading both flags during composition makes this function run again when they flip, and
        // their current values become keys of the bonus lambda.
        val bonusFirstVisible = bonusFirstState.value as Boolean
        val bonusSecondVisible = bonusSecondState.value as Boolean
        composer.startReplaceGroup(-1224400529)
        val bonusKeysChanged = composer.changed(backgroundAnimatable) or composer.changed(pagerState) or
            composer.changed(adRewards) or composer.changed(pagerAnimatable) or composer.changed(confirmAnimatable) or
            composer.changed(confirmSecondAnimatable) or composer.changed(pagerSecondAnimatable) or
            composer.changed(pagerThirdAnimatable) or composer.changed(bonusFirstVisible) or
            composer.changed(bonusAnimatable1) or composer.changed(bonusAnimatable2) or
            composer.changed(bonusAnimatable3) or composer.changed(bonusSecondVisible) or
            composer.changed(bonusAnimatable4) or composer.changed(bonusAnimatable6)
        var bonusAnimationSlot = composer.rememberedValue()
        if (bonusKeysChanged || bonusAnimationSlot === empty) {
            bonusAnimationSlot = BonusAnimationLambda(
                backgroundAnimatable, pagerState, adRewards, pagerAnimatable, confirmAnimatable,
                confirmSecondAnimatable, pagerSecondAnimatable, pagerThirdAnimatable, bonusAnimatable5,
                bonusAnimatable1, bonusAnimatable2, bonusAnimatable3, bonusAnimatable4, bonusAnimatable6,
                bonusFirstState, bonusSecondState, restartState, null
            )
            composer.updateRememberedValue(bonusAnimationSlot)
        }
        val bonusAnimation = bonusAnimationSlot as (Any?) -> Any?
        composer.endGroup(false)
        // The restart flag is read here so its current value can key the launched effect.
        val restart = restartState.value as Boolean
        composer.startReplaceGroup(-1224400529)
        val savedChanged = composer.changed(savedState)
        // bonusTypeBits isolates adPassBonusType's field (bits 16-18). A value of 131072 means
        // that argument was reported changed.
        val bonusTypeBits = dirty and 0x70000
        val effectKeysChanged = savedChanged or (bonusTypeBits == 131072) or
            composer.changedInstance(rewardAnimation) or composer.changedInstance(bonusAnimation) or
            composer.changedInstance(backgroundAnimatable)
        val bonusAmountBits = dirty and 0x1c00
        // In the same way, bonusAmountBits equal to 2048 and the remainingMillis field (dirty and
        // 0x380) equal to 256 mark those arguments as changed. For example, a new remainingMillis
        // puts 256 in bits 7-9 and forces a new effect lambda even when every remembered object is
        // unchanged.
        val allEffectKeysChanged = effectKeysChanged or (bonusAmountBits == 2048) or ((dirty and 0x380) == 256) or
            composer.changed(pagerState) or composer.changedInstance(pagerAnimatable) or
            composer.changedInstance(confirmAnimatable) or composer.changedInstance(confirmSecondAnimatable) or
            composer.changedInstance(pagerSecondAnimatable) or composer.changedInstance(pagerThirdAnimatable) or
            composer.changedInstance(bonusAnimatable1) or composer.changedInstance(bonusAnimatable2) or
            composer.changedInstance(bonusAnimatable4) or composer.changedInstance(bonusAnimatable5) or
            composer.changedInstance(bonusAnimatable6) or composer.changedInstance(bonusAnimatable3)
        var effectSlot = composer.rememberedValue()
        if (allEffectKeysChanged || effectSlot === empty) {
            // The effect lambda captures the bonus type, bonusAmount, remainingMillis, both
            // animation lambdas and every remembered Animatable and state. The keys above cover
            // the changes in these that the composer can see.
            effectSlot = AnimationEffectLambda(
                adPassBonusType, rewardAnimation, bonusAnimation, bonusAmount, remainingMillis, pagerState,
                pagerAnimatable, confirmAnimatable, confirmSecondAnimatable, pagerSecondAnimatable, restartState,
                savedState, backgroundAnimatable, replayVisibleState, pagerThirdAnimatable, bonusFirstState,
                bonusAnimatable1, bonusAnimatable2, bonusAnimatable4, bonusAnimatable5, bonusAnimatable6,
                bonusAnimatable3, bonusSecondState, null
            )
            composer.updateRememberedValue(effectSlot)
        }
        val effect = effectSlot as (Any?, Any?) -> Any?
        composer.endGroup(false)
        val shiftedDirty = dirty shr 3
        // The effect is keyed by adRewards, pagerState and the current restart value.
        ComposeEffects.launchedEffect(adRewards, pagerState, restart, effect, composer)
        // The background uses AppColors.dialogBackground with RectangleShape and then gets a layer
        // block built from backgroundAnimatable.
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.c,
            AppColors.dialogBackground,
            Shapes.RectangleShape
        )
        composer.startReplaceGroup(5004770)
        val backgroundChanged = composer.changedInstance(backgroundAnimatable)
        var layerSlot = composer.rememberedValue()
        if (backgroundChanged || layerSlot === empty) {
            layerSlot = AnimatableLayerLambda(backgroundAnimatable, 16)
            composer.updateRememberedValue(layerSlot)
        }
        val layerBlock = layerSlot as (Any?) -> Any?
        composer.endGroup(false)
        val layerModifier = androidx.compose.ui.graphics.a_2.a(backgroundModifier, layerBlock)
        val measurePolicy = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materializedModifier = ModifierMaterializer.materialize(composer, layerModifier)
        val constructor = UiNodeSetters.Constructor
        // The root node is emitted the same way as in AdPassContentLambda. After it is created or
        // reused, the measure policy, the locals, the key hash (only if new or mismatched) and the
        // modifier are applied in that order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeEffects.applyToNode(UiNodeSetters.SetMeasurePolicy, composer, measurePolicy)
        ComposeEffects.applyToNode(UiNodeSetters.SetResolvedCompositionLocals, composer, localMap)
        val setKeyHash = UiNodeSetters.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeEffects.applyToNode(UiNodeSetters.SetModifier, composer, materializedModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The scope is remembered once with EmptyCoroutineContext and passed to the replay click
        // handler.
        var coroutineScopeSlot = composer.rememberedValue()
        if (coroutineScopeSlot === empty) {
            coroutineScopeSlot = ComposeEffects.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(coroutineScopeSlot)
        }
        val coroutineScope = coroutineScopeSlot as CoroutineScope
        // replayModifier puts the replay button at TopEnd through the box scope.
        val replayModifier = boxScope.a(emptyModifier, Alignments.TopEnd)
        val replayVisible = replayVisibleState.value as Boolean
        composer.startReplaceGroup(-1224400529)
        // The click handler is rebuilt when the scope, the bonus type field or either animation
        // lambda changes, so it always holds the current ones.
        val replayKeysChanged = composer.changedInstance(coroutineScope) or (bonusTypeBits == 131072) or
            composer.changedInstance(rewardAnimation) or composer.changedInstance(bonusAnimation)
        var replayClickSlot = composer.rememberedValue()
        if (replayKeysChanged || replayClickSlot === empty) {
            val replayClick = ReplayClickLambda(
                coroutineScope, adPassBonusType, rewardAnimation, bonusAnimation, replayVisibleState
            )
            composer.updateRememberedValue(replayClick)
            replayClickSlot = replayClick
        }
        val onReplayClick = replayClickSlot as () -> Unit
        composer.endGroup(false)
        ReplayButtonKt.ReplayButton(0, onReplayClick, composer, replayModifier, replayVisible)
        composer.startReplaceGroup(5004770)
        // Each value lambda wraps one Animatable and is remembered in its own group keyed by that
        // Animatable. pagerThirdAnimatable backs two lambdas with different tags, each in a
        // separate slot.
        val pagerChanged = composer.changedInstance(pagerAnimatable)
        var pagerValueSlot = composer.rememberedValue()
        if (pagerChanged || pagerValueSlot === empty) {
            pagerValueSlot = AnimatableValueLambda(pagerAnimatable, 12)
            composer.updateRememberedValue(pagerValueSlot)
        }
        val pagerValue = pagerValueSlot as () -> Any?
        val pagerSecondChanged = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, pagerSecondAnimatable)
        var pagerSecondValueSlot = composer.rememberedValue()
        if (pagerSecondChanged || pagerSecondValueSlot === empty) {
            pagerSecondValueSlot = AnimatableValueLambda(pagerSecondAnimatable, 13)
            composer.updateRememberedValue(pagerSecondValueSlot)
        }
        val pagerSecondValue = pagerSecondValueSlot as () -> Any?
        val pagerThirdChanged = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, pagerThirdAnimatable)
        var pagerThirdValueSlot = composer.rememberedValue()
        if (pagerThirdChanged || pagerThirdValueSlot === empty) {
            pagerThirdValueSlot = AnimatableValueLambda(pagerThirdAnimatable, 14)
            composer.updateRememberedValue(pagerThirdValueSlot)
        }
        val pagerThirdValue = pagerThirdValueSlot as () -> Any?
        val pagerThirdAltChanged = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, pagerThirdAnimatable)
        var pagerThirdAltValueSlot = composer.rememberedValue()
        if (pagerThirdAltChanged || pagerThirdAltValueSlot === empty) {
            pagerThirdAltValueSlot = AnimatableValueLambda(pagerThirdAnimatable, 15)
            composer.updateRememberedValue(pagerThirdAltValueSlot)
        }
        val pagerThirdAltValue = pagerThirdAltValueSlot as () -> Any?
        composer.endGroup(false)
        // The flags copy this function's change fields into RewardPager's parameter positions.
        // adRewards moves from bits 4-6 to 7-9 through shl 3; bonusAmount (10-12) and endDateTime
        // (13-15) stay in place; bonusUsers moves from 19-21 to 16-18 through shr 3. pagerState
        // and the value lambdas carry no bits.
        RewardPagerKt.RewardPager(
            null, pagerState, adRewards, bonusAmount, endDateTime, bonusUsers,
            pagerValue, pagerSecondValue, pagerThirdValue, pagerThirdAltValue, composer,
            ((dirty shl 3) and 0x380) or bonusAmountBits or (dirty and 0xe000) or (shiftedDirty and 0x70000)
        )
        // The confirm section follows the same pattern: one value lambda over confirmAnimatable
        // and two over confirmSecondAnimatable.
        composer.startReplaceGroup(5004770)
        val confirmChanged = composer.changedInstance(confirmAnimatable)
        var confirmValueSlot = composer.rememberedValue()
        if (confirmChanged || confirmValueSlot === empty) {
            confirmValueSlot = AnimatableValueLambda(confirmAnimatable, 16)
            composer.updateRememberedValue(confirmValueSlot)
        }
        val confirmValue = confirmValueSlot as () -> Any?
        val confirmSecondChanged = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, confirmSecondAnimatable)
        var confirmSecondValueSlot = composer.rememberedValue()
        if (confirmSecondChanged || confirmSecondValueSlot === empty) {
            confirmSecondValueSlot = AnimatableValueLambda(confirmSecondAnimatable, 17)
            composer.updateRememberedValue(confirmSecondValueSlot)
        }
        val confirmSecondValue = confirmSecondValueSlot as () -> Any?
        val confirmSecondAltChanged = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, confirmSecondAnimatable)
        var confirmSecondAltValueSlot = composer.rememberedValue()
        if (confirmSecondAltChanged || confirmSecondAltValueSlot === empty) {
            confirmSecondAltValueSlot = AnimatableValueLambda(confirmSecondAnimatable, 18)
            composer.updateRememberedValue(confirmSecondAltValueSlot)
        }
        val confirmSecondAltValue = confirmSecondAltValueSlot as () -> Any?
        composer.endGroup(false)
        // onDismissRequest's field (bits 25-27) shifts down by 12 to bits 13-15, the position of
        // ConfirmSection's fifth argument.
        ConfirmSectionKt.ConfirmSection(
            null, confirmValue, confirmSecondValue, confirmSecondAltValue, onDismissRequest, composer,
            (dirty shr 12) and 0xe000
        )
        // This replace group lets the bonus section's slots be added or dropped when the bonus
        // type switches between AdPassBonus and another type.
        composer.startReplaceGroup(68632824)
        // Only an AdPassBonus adds BonusSection. Any other type shows just the replay button, the
        // pager and the confirm section.
        if (adPassBonusType is AdPassBonus) {
            val activeBonus = adPassBonusType
            val bonusFirstShown = bonusFirstState.value as Boolean
            val bonusSecondShown = bonusSecondState.value as Boolean
            // Ten value lambdas feed BonusSection: bonusAnimatable3 backs three, bonusAnimatable4
            // and bonusAnimatable6 back two each, and each lambda has its own tag and slot.
            composer.startReplaceGroup(5004770)
            val bonus1Changed = composer.changedInstance(bonusAnimatable1)
            var bonus1ValueSlot = composer.rememberedValue()
            if (bonus1Changed || bonus1ValueSlot === empty) {
                bonus1ValueSlot = AnimatableValueLambda(bonusAnimatable1, 19)
                composer.updateRememberedValue(bonus1ValueSlot)
            }
            val bonus1Value = bonus1ValueSlot as () -> Any?
            val bonus2Changed = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, bonusAnimatable2)
            var bonus2ValueSlot = composer.rememberedValue()
            if (bonus2Changed || bonus2ValueSlot === empty) {
                bonus2ValueSlot = AnimatableValueLambda(bonusAnimatable2, 20)
                composer.updateRememberedValue(bonus2ValueSlot)
            }
            val bonus2Value = bonus2ValueSlot as () -> Any?
            val bonus3Changed = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, bonusAnimatable3)
            var bonus3ValueSlot = composer.rememberedValue()
            if (bonus3Changed || bonus3ValueSlot === empty) {
                bonus3ValueSlot = AnimatableValueLambda(bonusAnimatable3, 21)
                composer.updateRememberedValue(bonus3ValueSlot)
            }
            val bonus3Value = bonus3ValueSlot as () -> Any?
            val bonus3AltChanged = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, bonusAnimatable3)
            var bonus3AltValueSlot = composer.rememberedValue()
            if (bonus3AltChanged || bonus3AltValueSlot === empty) {
                bonus3AltValueSlot = AnimatableValueLambda(bonusAnimatable3, 22)
                composer.updateRememberedValue(bonus3AltValueSlot)
            }
            val bonus3AltValue = bonus3AltValueSlot as () -> Any?
            val bonus3ThirdChanged = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, bonusAnimatable3)
            var bonus3ThirdValueSlot = composer.rememberedValue()
            if (bonus3ThirdChanged || bonus3ThirdValueSlot === empty) {
                bonus3ThirdValueSlot = AnimatableValueLambda(bonusAnimatable3, 23)
                composer.updateRememberedValue(bonus3ThirdValueSlot)
            }
            val bonus3ThirdValue = bonus3ThirdValueSlot as () -> Any?
            val bonus4Changed = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, bonusAnimatable4)
            var bonus4ValueSlot = composer.rememberedValue()
            if (bonus4Changed || bonus4ValueSlot === empty) {
                bonus4ValueSlot = AnimatableValueLambda(bonusAnimatable4, 7)
                composer.updateRememberedValue(bonus4ValueSlot)
            }
            val bonus4Value = bonus4ValueSlot as () -> Any?
            val bonus4AltChanged = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, bonusAnimatable4)
            var bonus4AltValueSlot = composer.rememberedValue()
            if (bonus4AltChanged || bonus4AltValueSlot === empty) {
                bonus4AltValueSlot = AnimatableValueLambda(bonusAnimatable4, 8)
                composer.updateRememberedValue(bonus4AltValueSlot)
            }
            val bonus4AltValue = bonus4AltValueSlot as () -> Any?
            val bonus5Changed = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, bonusAnimatable5)
            var bonus5ValueSlot = composer.rememberedValue()
            if (bonus5Changed || bonus5ValueSlot === empty) {
                bonus5ValueSlot = AnimatableValueLambda(bonusAnimatable5, 9)
                composer.updateRememberedValue(bonus5ValueSlot)
            }
            val bonus5Value = bonus5ValueSlot as () -> Any?
            val bonus6Changed = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, bonusAnimatable6)
            var bonus6ValueSlot = composer.rememberedValue()
            if (bonus6Changed || bonus6ValueSlot === empty) {
                bonus6ValueSlot = AnimatableValueLambda(bonusAnimatable6, 10)
                composer.updateRememberedValue(bonus6ValueSlot)
            }
            val bonus6Value = bonus6ValueSlot as () -> Any?
            val bonus6AltChanged = GroupHelpers.nextGroupChangedInstance(composer, false, 5004770, bonusAnimatable6)
            var bonus6AltValueSlot = composer.rememberedValue()
            if (bonus6AltChanged || bonus6AltValueSlot === empty) {
                bonus6AltValueSlot = AnimatableValueLambda(bonusAnimatable6, 11)
                composer.updateRememberedValue(bonus6AltValueSlot)
            }
            val bonus6AltValue = bonus6AltValueSlot as () -> Any?
            composer.endGroup(false)
            // Shifting by 9 moves startDateTime's field (22-24) to 13-15 for the first flag word.
            // It also moves onDismissRequest's field (25-27) to 16-18 for the second word.
            val bonusDirty = dirty shr 9
            BonusSectionKt.BonusSection(
                null, activeBonus, bonusFirstShown, bonusSecondShown, startDateTime,
                bonus1Value, bonus2Value, bonus3Value, bonus3AltValue, bonus3ThirdValue,
                bonus4Value, bonus4AltValue, bonus5Value, bonus6Value, bonus6AltValue,
                onDismissRequest, composer, bonusDirty and 0xe000, bonusDirty and 0x70000
            )
        }
        // The first call closes the bonus branch group; the second closes the root node opened by
        // startReusableNode.
        composer.endGroup(false)
        composer.endGroup(true)
        resultModifier = emptyModifier
    }
    // A non-null scope gets a block that calls the function again with the same arguments and the
    // caller's original changed value, not dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ShowAdPassDialogRestartLambda(
            resultModifier, adRewards, remainingMillis, bonusAmount, endDateTime, adPassBonusType,
            bonusUsers, startDateTime, onDismissRequest, changed
        )
    }
}

/**
 * Opens the dialog and supplies its content. Apart from one dismiss lambda it keeps no state of
 * its own.
 */
fun showAdRewards(
    adRewards: List<*>,
    remainingMillis: Long,
    bonusAmount: Long,
    endDateTime: DateTime,
    adPassBonusType: AdPassBonusType,
    bonusUsers: List<*>,
    startDateTime: String?,
    onDismissRequest: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1591139562)
    // Uses the same skip rule as showAdPassDialog, with every field one position lower because
    // there is no modifier argument. The mask 0x492493 is compared with 0x492492 (4793490), which
    // needs bit 0 clear and each unchanged bit (2, 16, ..., 4194304) set. For example, a new
    // adRewards instance sets 4 instead of 2, so the body runs.
    if (((changed or (if (composer.changedInstance(adRewards)) 4 else 2) or
            (if (composer.changed(remainingMillis)) 32 else 16) or
            (if (composer.changed(bonusAmount)) 256 else 128) or
            (if (composer.changed(endDateTime)) 2048 else 1024) or
            (if (composer.changed(adPassBonusType)) 16384 else 8192) or
            (if (composer.changedInstance(bonusUsers)) 131072 else 65536) or
            (if (composer.changed(startDateTime)) 1048576 else 524288) or
            (if (composer.changedInstance(onDismissRequest)) 8388608 else 4194304)) and 0x492493) == 4793490 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        // The dialog's own dismiss lambda comes from SharedFactoryLambda(11) and is remembered
        // without keys, so it is never rebuilt. onDismissRequest reaches only the content lambda.
        composer.startReplaceGroup(1849434622)
        var dialogDismissSlot = composer.rememberedValue()
        if (dialogDismissSlot === ComposerCompanion.Empty) {
            dialogDismissSlot = SharedFactoryLambda(11)
            composer.updateRememberedValue(dialogDismissSlot)
        }
        val onDialogDismiss = dialogDismissSlot as () -> Unit
        composer.endGroup(false)
        // The content lambda is remembered under its own key and captures all eight arguments.
        FullScreenDialogKt.FullScreenDialog(
            onDialogDismiss, false,
            ComposableLambdas.rememberComposableLambda(
                -1939701635, composer,
                AdPassDialogContentLambda(
                    adRewards, remainingMillis, bonusAmount, endDateTime, adPassBonusType, bonusUsers,
                    startDateTime, onDismissRequest
                )
            ),
            composer, 438
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block repeats the call with the same arguments and the caller's original
        // changed value.
        scope.block = ShowAdRewardsRestartLambda(
            adRewards, remainingMillis, bonusAmount, endDateTime, adPassBonusType, bonusUsers,
            startDateTime, onDismissRequest, changed
        )
    }
}
