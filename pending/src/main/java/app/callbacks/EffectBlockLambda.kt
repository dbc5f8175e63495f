/*
 * Runs either a placement pass or a draw pass, chosen by variant. Variants 0 and 1 hand both item
 * lists to an ItemsInvoker of the same variant, bracket that call with isMotionFramePlacement,
 * then read a state value. Any other variant draws the content and then, when the visibility
 * callback returns true, a path, optionally mirrored. The fields source, flag, first and second
 * take different meanings per variant.
 */
package app.callbacks

import app.api2.MiscHelpers
import app.compose.ui.LayoutScope
import app.layout.measure2.ContentDrawScope
import collection.CollectionHashKt
import compose.runtime.internal.MutableState
import drawtransform.Canvas2
import graphics.DrawStyle
import graphics.Path

class EffectBlockLambda private constructor(
    val variant: Int,
    val source: Any,
    val flag: Boolean,
    val first: Any,
    val second: Any,
) : Function1<Any?, Unit>
{
    /**
     * Always selects the drawing branch: source holds the visibility callback, flag the mirror
     * switch, first the path and second the style.
     */
    constructor(isVisible: () -> Boolean, mirrored: Boolean, path: Path, style: DrawStyle) :
        this(2, isVisible, mirrored, path, style)

    /**
     * Maps invalidator to source, isLookingAhead to flag, items to first and extraItems to second,
     * keeping the caller's variant.
     */
    constructor(
        invalidator: MutableState<*>,
        items: ArrayList<*>,
        extraItems: List<*>,
        isLookingAhead: Boolean,
        variant: Int,
    ) : this(variant, invalidator, isLookingAhead, items, extraItems)

    override fun invoke(p1: Any?)
    {
        when (variant)
        {
            0 ->
            {
                val scope = p1 as LayoutScope
                val placer = ItemsInvoker(first as ArrayList<*>, second as List<*>, flag, 0)
                // The flag is true only while the placer runs, so placements made inside see it
                // set, and it reads false again afterwards.
                scope.isMotionFramePlacement = true
                placer.invoke(scope)
                scope.isMotionFramePlacement = false
                // Reading the state registers this placement as its observer
                (source as MutableState<*>).value
            }
            1 ->
            {
                val scope = p1 as LayoutScope
                val placer = ItemsInvoker(first as ArrayList<*>, second as List<*>, flag, 1)
                scope.isMotionFramePlacement = true
                placer.invoke(scope)
                scope.isMotionFramePlacement = false
                (source as MutableState<*>).value
            }
            else ->
            {
                val scope = p1 as ContentDrawScope
                // Content is drawn first so the path lands on top of it.
                scope.drawContent()
                if ((source as () -> Boolean).invoke())
                {
                    val mirrored = flag
                    val style = second as DrawStyle
                    val path = first as Path
                    if (mirrored)
                    {
                        val drawScope = scope.canvasDrawScope
                        val center = drawScope.center
                        val drawContext = drawScope.drawContext
                        val previousSize = drawContext.size
                        // Saves the canvas so the flip applies only to this path; the finally
                        // block restores it even if drawing throws.
                        drawContext.canvas.save()
                        try
                        {
                            // Flip horizontally around the center before drawing
                            (drawContext.transform as Canvas2).scale(-1.0f, 1.0f, center)
                            MiscHelpers.drawPath(scope, path, 0L, style, 46)
                        }
                        finally
                        {
                            CollectionHashKt.restoreCanvas(drawContext, previousSize)
                        }
                    }
                    else
                    {
                        MiscHelpers.drawPath(scope, path, 0L, style, 46)
                    }
                }
            }
        }
    }
}
