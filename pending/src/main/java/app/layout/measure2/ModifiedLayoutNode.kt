/*
 * Wraps a layout node's child so that measuring and every intrinsic-size query go through a
 * MeasuringModifier, which receives this wrapper and the wrapped child. Placement then places
 * children from the stored measure result. Drawing passes straight to the child and can add a
 * bounds outline. The optional DelegatingMeasurable cache acts as the draw delegate and supplies
 * alignment lines.
 */
package app.layout.measure2

import app.compose.ui.AlignmentLine
import app.compose.ui.PlaceableItem
import app.graphics.Canvas2
import app.graphics.ColorFactory
import app.graphics.ColorValue
import app.graphics.layer.DrawContext
import app.modifier.ModifierNodeBase
import app.navigation2.Paint2
import app.ui.view.LayoutBoundsProvider

internal class ModifiedLayoutNode(
    layoutNode: LayoutNodeData,
    modifier: MeasuringModifier,
) : LayoutWrapper(layoutNode) {
    @JvmField
    var modifier: MeasuringModifier = modifier

    /**
     * Created up front only when the layout node has layoutParams; ensureDrawModifier creates it
     * later when needed.
     */
    @JvmField
    var cache: DelegatingMeasurable? = if (layoutNode.layoutParams != null) DelegatingMeasurable(this) else null

    init {
        // Nodes carrying this kind bit are not supported here.
        if (((modifier as ModifierNodeBase).node.kindSet and 0x200) != 0) {
            throw ClassCastException()
        }
    }

    override fun minIntrinsicWidth(height: Int): Int {
        // wrapped must be set before any measure or intrinsic call, otherwise the !! throws.
        return modifier.minIntrinsicWidth(this, wrapped!!, height)
    }

    override fun minIntrinsicHeight(width: Int): Int {
        return modifier.minIntrinsicHeight(this, wrapped!!, width)
    }

    override fun ensureDrawModifier() {
        cache = cache ?: DelegatingMeasurable(this)
    }

    override fun measure(constraints: Long): PlaceableItem {
        // Constraints are recorded before the modifier measures, and onMeasured runs only once
        // measureResult holds the new result.
        setMeasureConstraints(constraints)
        measureResult = modifier.measure(this, wrapped!!, constraints)
        onMeasured()
        return this
    }

    override fun getDrawDelegate(): MeasurableBase? {
        return cache
    }

    override fun getLayoutNode(): ModifierNodeBase {
        return (modifier as ModifierNodeBase).node
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        return modifier.maxIntrinsicWidth(this, wrapped!!, height)
    }

    /**
     * Draws the wrapped content and, when enabled, the layout bounds.
     */
    override fun draw(canvas: Canvas2, drawScope: DrawContext?) {
        wrapped!!.drawInto(canvas, drawScope)

        if ((UsedState.ownerOf(layoutNode) as LayoutBoundsProvider).showLayoutBounds) {
            // measuredSize packs width in the upper 32 bits and height in the lower 32; a 100 by
            // 40 size gives a rectangle from 0.5,0.5 to 99.5,39.5.
            val size = measuredSize
            canvas.drawRect(
                0.5f,
                0.5f,
                (size shr 32).toInt() - 0.5f,
                (size and 0xffffffffL).toInt() - 0.5f,
                paint
            )
        }
    }

    override fun placeAt(position: Long, zIndex: Float, layerBlock: Function1<*, Unit>?) {
        // Both placement entry points go through placeInternal and then updateLayerState; they
        // differ only in passing a layer block or a layer.
        placeInternal(position, zIndex, layerBlock, null)
        updateLayerState()
    }

    override fun placeWithLayer(position: Long, zIndex: Float, layer: DrawContext?) {
        placeInternal(position, zIndex, null, layer)
        updateLayerState()
    }

    fun updateLayerState() {
        if (!isPlacing) {
            updatePlacement()
            measureResult.placeChildren()
            wrapped!!
        }
    }

    fun setModifier(modifier: MeasuringModifier) {
        // The kind check runs only for a modifier that differs from the current one, and a
        // rejected modifier throws before assignment, so the old modifier stays.
        if (modifier != this.modifier && ((modifier as ModifierNodeBase).node.kindSet and 0x200) != 0) {
            throw ClassCastException()
        }
        this.modifier = modifier
    }

    override fun getAlignmentLine(line: AlignmentLine?): Int {
        val measurable = cache
        // With a cache, the line is looked up in its stored alignment lines and an unknown line
        // yields Int.MIN_VALUE; without a cache, the line is calculated.
        return if (measurable != null) {
            val key = measurable.alignmentLines
            val index = key.indexOf(line)
            if (index >= 0) {
                key.values[index]
            } else {
                Int.MIN_VALUE
            }
        } else {
            calculateAlignmentLine(this, line)
        }
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        return modifier.maxIntrinsicHeight(this, wrapped!!, width)
    }

    companion object {
        @JvmField
        val paint: Paint2 = ColorFactory.create().apply {
            setColor(ColorValue.boundsColor)
            setStrokeWidth(1f)
            setStrokeCap(1)
            // Style 1 is stroke, so the bounds draw as a 1px outline rather than a filled rectangle.
            setStyle(1)
        }
    }
}
