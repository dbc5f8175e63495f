/*
 * Renders one of two composable bodies chosen by kind, which the constructor fixes: the
 * constructor taking a Reward sets kind 0 and keeps the Reward in payload, while the seven-action
 * constructor sets kind 1 and keeps its sixth action there. Both bodies open a layout node, fill
 * it with a measure policy, the composer's local map and a materialized modifier, and close it
 * with composer.r(true). Kind 0 shows a RewardAmount only when the reward is available and always
 * a RewardButton, each under a cached GraphicsLayerLambda; kind 1 lists every SettingItem as a
 * SettingRow with dividers between rows.
 */
package ads.reward

import b00.RewardAmount
import app.model3.Reward
import app.serializer2.SettingRow
import app.ui7.DividerMargin
import exam.result.RewardButton
import app.ui.compose4.SectionDivider
import y00.SettingItem

class ContentSectionLambda : co.o_2 {

    /**
     * Is only ever 0 or 1, and decides both how payload is read and which body invoke draws.
     */
    @JvmField
    val kind: Int

    @JvmField
    val firstAction: co.a_2

    @JvmField
    val secondAction: co.a_2

    @JvmField
    val thirdAction: co.a_2

    @JvmField
    val fourthAction: co.a_2

    @JvmField
    val fifthAction: co.a_2

    /**
     * Holds a Reward for kind 0 and a co.a_2 for kind 1, and invoke casts it to the type its own
     * branch expects.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val text: String?

    constructor(
        firstAction: co.a_2,
        secondAction: co.a_2,
        thirdAction: co.a_2,
        fourthAction: co.a_2,
        fifthAction: co.a_2,
        sixthAction: co.a_2,
        text: String?,
    ) {
        kind = 1
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.thirdAction = thirdAction
        this.fourthAction = fourthAction
        this.fifthAction = fifthAction
        payload = sixthAction
        this.text = text
    }

    /**
     * Takes text before thirdAction, unlike the other constructor, so the argument order differs
     * between the two.
     */
    constructor(
        reward: Reward,
        firstAction: co.a_2,
        secondAction: co.a_2,
        text: String?,
        thirdAction: co.a_2,
        fourthAction: co.a_2,
        fifthAction: co.a_2,
    ) {
        kind = 0
        payload = reward
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.text = text
        this.thirdAction = thirdAction
        this.fourthAction = fourthAction
        this.fifthAction = fifthAction
    }

    override fun invoke(o1: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as d1.n_2
                // Example: o3 of 2 or 6 masks to 2, and then composer.A() decides between
                // composer.Q() and drawing; o3 of 0, 1 or 3 always draws.
                if (((o3 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val alignment = p1.c_2.n
                    val modifier = p1.p_2.a
                    val measurePolicy = i0.u_2.a(i0.k_2.c, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, modifier)
                    val factory = o2.j_2.b
                    composer.a0()
                    // composer.O picks between creating the node from factory and the k0 path; the
                    // same test, or a changed compositeKeyHash, also triggers j6.a_2.v below.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, measurePolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setHash = o2.j_2.j
                    if (composer.O || composer.K() != compositeKeyHash) {
                        j6.a_2.v(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, materialized)

                    // Each composer.W(key) below is closed by a later composer.r(false), and the
                    // node opened by a0 is closed by r(true); keep these paired when moving steps.
                    composer.W(797704473)
                    val reward = payload as Reward
                    val available = reward.isAvailable()
                    val empty = d1.k_2.a
                    if (available) {
                        composer.W(-1633490746)
                        val scale = firstAction
                        val scaleChanged = composer.h(scale)
                        val alpha = secondAction
                        val changed = scaleChanged or composer.h(alpha)
                        var layerBlock: Any? = composer.K()
                        // Rebuilds the layer block only when firstAction or secondAction changed,
                        // or the slot still holds d1.k_2.a, and stores it with h0 for reuse.
                        if (changed || layerBlock == empty) {
                            layerBlock = app.dispatch3.GraphicsLayerLambda(2, scale, alpha)
                            composer.h0(layerBlock)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val function = layerBlock as (Any?) -> Any?
                        composer.r(false)
                        val layered = androidx.compose.ui.graphics.a_2.a(modifier, function)
                        val amount = reward.amount
                        // RewardAmount gets the layered modifier, the constructor text and
                        // reward.amount; nothing is drawn for it when isAvailable() is false.
                        RewardAmount(layered, text, amount, null, true, 0L, composer, 24576, 40)
                    }
                    composer.r(false)

                    composer.W(-1633490746)
                    val rotation = thirdAction
                    val rotationChanged = composer.h(rotation)
                    val buttonAlpha = fourthAction
                    val changed = rotationChanged or composer.h(buttonAlpha)
                    var buttonBlock: Any? = composer.K()
                    // Same caching as the amount block, keyed on thirdAction and fourthAction,
                    // with GraphicsLayerLambda built with 3 instead of 2.
                    if (changed || buttonBlock == empty) {
                        buttonBlock = app.dispatch3.GraphicsLayerLambda(3, rotation, buttonAlpha)
                        composer.h0(buttonBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function = buttonBlock as (Any?) -> Any?
                    composer.r(false)
                    // fifthAction is passed to the button, so this body uses all five actions.
                    RewardButton(androidx.compose.ui.graphics.a_2.a(modifier, function), fifthAction, composer, 0)
                    composer.r(true)
                }
                return mn.b0_2.a
            }

            else -> {
                val composer = o1 as d1.n_2
                if (((o3 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Rows follow the declaration order of SettingItem.entries, and each item's
                    // ordinal picks its action below.
                    val items = SettingItem.entries
                    val modifier = androidx.compose.foundation.layout.a_2.o(p1.p_2.a, 0.0f, 6f, 1)
                    val measurePolicy = i0.u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, modifier)
                    val factory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, measurePolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setHash = o2.j_2.j
                    if (composer.O || composer.K() != compositeKeyHash) {
                        j6.a_2.v(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, materialized)

                    composer.W(-182067379)
                    val iterator = items.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val nextIndex = index + 1
                        val item = iterator.next()
                        composer.W(-182063873)
                        // Only the version row shows the given text as trailing content
                        val trailing: l1.b_2 = if (item == SettingItem.Version) {
                            l1.c_2.e(204262232, composer, app.ui.consent.TextContentLambda(text, 29))
                        } else {
                            app.mypage.SettingSingletons.defaultTrailing
                        }
                        composer.r(false)
                        // Ordinal 5 reads payload as an action, which holds only because kind 1
                        // came from the seven-action constructor; ordinals above 5 throw g0_2.
                        val action: co.a_2 = when (item.ordinal) {
                            0 -> firstAction
                            1 -> secondAction
                            2 -> thirdAction
                            3 -> fourthAction
                            4 -> fifthAction
                            5 -> payload as co.a_2
                            else -> throw androidx.fragment.app.g0_2(0)
                        }
                        SettingRow(null, item, trailing, action, composer, 0)
                        composer.W(-182023218)
                        // No divider after the last item: with six entries, indices 0 to 4 get one
                        // each, five in all.
                        if (index != items.lastIndex) {
                            SectionDivider(null, DividerMargin.HorizontalMargin, composer, 48, 1)
                        }
                        composer.r(false)
                        index = nextIndex
                    }
                    composer.r(false)
                    composer.r(true)
                }
                return mn.b0_2.a
            }
        }
    }
}
