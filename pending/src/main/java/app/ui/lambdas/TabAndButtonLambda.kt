/*
 * Renders one text piece for a composable slot, with kind choosing both how the receiver is cast
 * and which layout and style the text gets. invoke casts p1 to BoxScope for kind 0 and any kind
 * outside 1 to 5, and to RowScope for kinds 1 to 5, so the caller must pass a receiver of the
 * matching scope. Every branch first checks p3 against the 0x51 mask and may skip. It then reads a
 * style from the composer's current values and hands text, that style and flags derived from bits
 * to c4_2.b.
 */
package app.ui.lambdas

import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import androidx.compose.material3.t_2
import androidx.compose.material3.u_2
import app.groups.ComposeGroups
import app.layout.Alignments
import app.modifier.ModifierCompanion
import app.nodes.ComposeNodes
import app.screens.TextUnits
import app.sets.Applier
import app.sets.Composer
import app.sets.ComposerImpl
import app.sets.SkippableUpdater
import app.theme.TextStyles
import app.theme.Typography
import app.ui.compose6.BoxScope
import app.ui.compose6.RowScope
import app.uinode.NodeSetters
import kotlin.jvm.internal.Lambda

// 탭·검색 화면 제목(BoxScope)과 버튼 라벨(RowScope)을 kind 값으로 나눠 그린다.
class TabAndButtonLambda(val text: String, val bits: Int, val kind: Int) :
    Lambda<Unit>(3), Function3<Any?, Composer?, Int, Unit> {
    override fun invoke(p1: Any?, p2: Composer?, p3: Int) {
        when (kind) {
            0 -> renderContent(p1 as BoxScope, p2, p3)
            // Kinds 1 to 5 need a RowScope receiver; a mismatched p1 fails the cast with
            // ClassCastException before anything is drawn.
            1, 2, 3, 4, 5 -> renderButton(p1 as RowScope, p2, p3)
            else -> renderContent(p1 as BoxScope, p2, p3)
        }
    }

    // kind 0: 탭 라벨, 그 외: 검색 화면 제목.
    private fun renderContent(boxScope: BoxScope, it: Composer?, scale: Int) {
        val companion = ModifierCompanion.INSTANCE
        when (kind) {
            0 -> {
                // 바뀐 인자가 없고 건너뛸 수 있으면 그룹 끝으로 이동한다.
                if ((scale and 0x51) == 16) {
                    val composer = it as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Built inside out: companion first goes through c_2.f with 1.0f, and that result
                // goes through c_2.h with 54f.
                val modifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(companion, 1.0f), 54f)
                val alignment = Alignments.boxAlignment
                val composer = it as ComposerImpl
                // The measure policy, compound key hash, locals, factory and materializer are all
                // obtained before the node is started, because they are written into it or used
                // right after.
                val measurePolicy = ComposeGroups.boxMeasurePolicy(composer, 733328855, alignment, false, composer, -1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val factory = NodeSetters.constructorFactory
                val materializer = androidx.compose.ui.layout.a_2.l(modifier)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                // A reusable node is started, then either created through factory while the
                // composer is inserting, or reused through useNode otherwise.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Policy and locals are written into the node through their NodeSetters setters on
                // every pass, not only on insertion.
                com.bumptech.glide.d_2.O(composer, measurePolicy, NodeSetters.setPolicy)
                com.bumptech.glide.d_2.O(composer, locals, NodeSetters.setLocals)
                val keySetter = NodeSetters.setKeyHash
                // The key hash is rewritten only when inserting or when the remembered value
                // differs; for example, a remembered hash of 5 against a current keyHash of 5
                // skips the update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeNodes.updateKeyHash(keyHash, composer, keyHash, keySetter)
                }
                // Content is applied through the modifier materializer wrapped in a
                // SkippableUpdater, with 0 as the changed value and the two fixed group keys.
                ComposeGroups.applyContent(0, materializer, SkippableUpdater(composer), composer, 2058660585, -431590370)
                // The title4 style is read here, before composer.end(false), and passed to the
                // text call that follows.
                val styles = composer.current(Typography.resolver) as TextStyles
                composer.end(false)
                // Only the low bits of bits reach c4_2.b: with bits = 0x36, bits and 0xe gives 6,
                // while 0 and 65534 are fixed extra arguments.
                c4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.title4, composer,
                    bits and 0xe, 0, 65534)
                ComposeNodes.endBox(composer, false, true, false, false)
                return
            }
            6 -> {
                // Skip check: mask 0x51 keeps bits 0, 4 and 6 of scale, and only the value 16 (bit
                // 4 alone) allows skipping. scale = 0x10 goes on to check isSkipping, while scale
                // = 0x11 gives 0x11 and always renders.
                if ((scale and 0x51) == 16) {
                    val composer = it as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 6 and every other kind routed here (6 and above, or negative) build the
                // same modifier and text: c_2.g wraps a_2.y applied to a_2.x applied to companion,
                // with 16f, 24f, 2 and 13 passed as given.
                val modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.y(androidx.compose.foundation.layout.a_2.x(companion,
                    16f, 0.0f, 2), 0.0f, 24f, 0.0f, 0.0f, 13))
                val local = i4_2.a
                val style = ((it as ComposerImpl).current(local) as h4_2).g
                // Line height is fixed at 26 sp, whatever the style read above holds.
                val lineHeight = TextUnits.sp(26)
                // Flags shift bits right by 3: bits = 0x50 gives 0xa and 0xe = 0xa, then or 0x30
                // gives 0x3a; bits = 0 still yields 0x30.
                c4_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, style, it,
                    ((bits shr 3) and 0xe) or 0x30, 6, 64508)
                return
            }
            else -> {
                // Same skip rule and same drawing as kind 6.
                if ((scale and 0x51) == 16) {
                    val composer = it as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.y(androidx.compose.foundation.layout.a_2.x(companion,
                    16f, 0.0f, 2), 0.0f, 24f, 0.0f, 0.0f, 13))
                val local = i4_2.a
                val style = ((it as ComposerImpl).current(local) as h4_2).g
                val lineHeight = TextUnits.sp(26)
                c4_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, style, it,
                    ((bits shr 3) and 0xe) or 0x30, 6, 64508)
                return
            }
        }
    }

    // 버튼 안의 라벨 텍스트.
    private fun renderButton(rowScope: RowScope, it: Composer?, scale: Int) {
        // Only kinds 1 to 5 reach here, so the else branch covers kind 5 alone.
        when (kind) {
            1 -> {
                if ((scale and 0x51) == 16) {
                    val composer = it as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 1 is the only button label that picks the h style and also a color,
                // obtained with r() on the value at u_2.a; kinds 2 to 5 use the m style and pass
                // 0L for color.
                val local = i4_2.a
                val composer = it as ComposerImpl
                val style = (composer.current(local) as h4_2).h
                val color = (composer.current(u_2.a) as t_2).r()
                // bits shifted right by 3 and masked: bits = 0x30 gives 6. 65530 is used here
                // where a color is passed, against 65534 in the branches that pass none.
                c4_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, it,
                    (bits shr 3) and 0xe, 0, 65530)
                return
            }
            // Kinds 2, 3, 4 and 5 all run this same code.
            2 -> {
                if ((scale and 0x51) == 16) {
                    val composer = it as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val local = i4_2.a
                // Kinds 2 to 5 take the flag from bits shifted right by 6: bits = 0x180 gives 6,
                // and bits = 0x3f gives 0.
                c4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((it as ComposerImpl).current(local) as h4_2).m, it, (bits shr 6) and 0xe, 0, 65534)
                return
            }
            3 -> {
                if ((scale and 0x51) == 16) {
                    val composer = it as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val local = i4_2.a
                c4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((it as ComposerImpl).current(local) as h4_2).m, it, (bits shr 6) and 0xe, 0, 65534)
                return
            }
            4 -> {
                if ((scale and 0x51) == 16) {
                    val composer = it as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val local = i4_2.a
                c4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((it as ComposerImpl).current(local) as h4_2).m, it, (bits shr 6) and 0xe, 0, 65534)
                return
            }
            else -> {
                if ((scale and 0x51) == 16) {
                    val composer = it as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val local = i4_2.a
                c4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((it as ComposerImpl).current(local) as h4_2).m, it, (bits shr 6) and 0xe, 0, 65534)
                return
            }
        }
    }
}
