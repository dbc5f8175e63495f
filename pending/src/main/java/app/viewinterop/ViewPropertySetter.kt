/*
 * Applies one property to the object that a_2.c(node) returns for a layout node, chosen by
 * caseIndex. The properties are the update and release blocks, modifier, density, lifecycle owner,
 * saved-state owner and layout direction. Each case casts the first argument to LayoutNodeScope
 * and the second to the property's type, so a mismatched argument throws ClassCastException. The
 * companion object holds one shared instance per case, and callers use these instances instead of
 * building new ones.
 */
package app.viewinterop

import android.view.View
import androidx.compose.ui.viewinterop.a_2
import androidx.fragment.app.g0_2
import androidx.lifecycle.LifecycleOwner
import app.density.LayoutDirection
import app.density.ScreenDensity
import app.modifier.Modifier2
import app.node.LayoutNodeScope
import app.savedstate.SavedStateOwner
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * arity is passed to Lambda; every companion instance uses 2, matching the two arguments of
 * invoke.
 */
class ViewPropertySetter(arity: Int, caseIndex: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?>
{
    @JvmField
    public val caseIndex: Int

    init {
        this.caseIndex = caseIndex
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val node = p1 as LayoutNodeScope
                val block = p2 as Function1<View, Unit>
                a_2.c(node).setUpdateBlock(block)
            }
            1 -> {
                val node = p1 as LayoutNodeScope
                val block = p2 as Function1<View, Unit>
                a_2.c(node).setReleaseBlock(block)
            }
            2 -> {
                val node = p1 as LayoutNodeScope
                val modifier = p2 as Modifier2
                a_2.c(node).setModifier(modifier)
            }
            3 -> {
                val node = p1 as LayoutNodeScope
                val density = p2 as ScreenDensity
                a_2.c(node).setDensity(density)
            }
            4 -> {
                val node = p1 as LayoutNodeScope
                val lifecycleOwner = p2 as LifecycleOwner
                a_2.c(node).setLifecycleOwner(lifecycleOwner)
            }
            5 -> {
                val node = p1 as LayoutNodeScope
                val savedStateOwner = p2 as SavedStateOwner
                a_2.c(node).setSavedStateRegistryOwner(savedStateOwner)
            }
            else -> {
                val node = p1 as LayoutNodeScope
                val direction = p2 as LayoutDirection
                val view: View = a_2.c(node)
                // Maps to View.LAYOUT_DIRECTION_LTR (0) or View.LAYOUT_DIRECTION_RTL (1)
                val layoutDirection = when (direction.ordinal) {
                    0 -> 0
                    1 -> 1
                    else -> throw g0_2(0)
                }
                view.layoutDirection = layoutDirection
            }
        }
        // Every case returns Unit, so the result carries no data; the call is made only for its
        // effect on the view.
        return Unit
    }

    companion object {
        @JvmField
        val updateBlockSetter = ViewPropertySetter(2, 0)
        @JvmField
        val releaseBlockSetter = ViewPropertySetter(2, 1)
        @JvmField
        val modifierSetter = ViewPropertySetter(2, 2)
        @JvmField
        val densitySetter = ViewPropertySetter(2, 3)
        @JvmField
        val lifecycleOwnerSetter = ViewPropertySetter(2, 4)
        @JvmField
        val savedStateOwnerSetter = ViewPropertySetter(2, 5)
        /**
         * caseIndex 6 has no explicit branch; it reaches the else branch, so any index other than
         * 0 to 5 also sets the layout direction.
         */
        @JvmField
        val layoutDirectionSetter = ViewPropertySetter(2, 6)
    }
}
