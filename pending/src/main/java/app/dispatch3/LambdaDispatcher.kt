/*
 * Acts as one shared function object whose behaviour is picked by the integer marker fixed at
 * construction, with each marker mapping to a separate small task. Each branch casts its single
 * argument to the type it expects and returns a value. Depending on the branch, that value is an
 * id or a fixed string, a duration, a view model, a list of database values, a fully configured
 * bar chart, or Unit. Branches that only act on their argument, such as the JSON settings or the
 * overlay drawing, return Unit. Any marker without its own branch also returns Unit.
 */
package app.dispatch3

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.Log
import android.view.GestureDetector
import android.view.ViewConfiguration
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.board.ui.Complete
import app.board.ui.InitialScreenState
import app.board.ui.StateMarker
import app.dispatch4.CompleteState
import app.dispatch4.IdleState
import app.dispatch4.LoadState
import app.layout.measure2.ContentDrawScope
import app.punch2.PunchNotice
import app.theme3.ColorPalette
import app.ui.compose.AxisLabelFormatter
import app.ui.compose5.Visibility
import chartanimation.ChartAnimator
import chartcomponents.Description
import chartcomponents.Legend
import chartcomponents.LegendEntry
import chartcomponents.XAxis
import chartcomponents.YAxis
import charthighlight.Highlighter
import chartrenderer.BarChartRenderer
import chartrenderer.LegendRenderer
import chartrenderer.XAxisRenderer
import chartrenderer.YAxisRenderer
import charts.BarChart
import charttouch.ChartTouchListener
import chartutils.ChartUtils
import chartutils.ChartViewport
import chartutils.FloatPoint
import chartutils.MPPointD
import community.CommunityAttendance
import community.CommunityPostItem
import drawing.DrawFunctions
import json.JsonBuilder
import kotlin.time.Duration.Companion.seconds
import navcompose.ComposeDestination
import navcompose.ComposeGraph
import navcompose.EntryViewModel
import solroro.ui.order.OrderComposables
import navigation.NavBackStackEntry
import sqlite.SQLiteStatement
import transform.ValueTransformer
import transition.TransitionScope

/**
 * The marker never changes after construction, so each instance always runs the same branch. The
 * casts are unchecked at compile time, so passing an argument of the wrong type throws
 * ClassCastException.
 */
class LambdaDispatcher(
    val _internalArgumentMarker: Int
) : Function1<Any?, Any?> {
    /**
     * Markers 26 to 28 and every value not listed, including negative ones, fall through to Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (_internalArgumentMarker) {
            // Yields true for every Visibility value except Hidden.
            0 -> (p1 as Visibility) != Visibility.Hidden
            // Markers 63 and 64, like 17 to 24 further down, come in pairs: one returns the
            // argument's id and the next returns a fixed name string.
            1 -> (p1 as PunchNotice).id
            2 -> "PunchNotice"
            // The when is exhaustive over LoadState. IdleState gives zero, and any CompleteState
            // gives 0.4 seconds, which is 400 milliseconds.
            3 -> when (p1 as LoadState) {
                IdleState -> 0.seconds
                is CompleteState -> 0.4.seconds
            }
            // Builds the view model from a SavedStateHandle created out of the supplied
            // CreationExtras.
            4 -> EntryViewModel((p1 as CreationExtras).createSavedStateHandle())
            5 -> (p1 as NavBackStackEntry).id
            6 -> {
                // Two casts are chained here, one on the transition's initial state and one on its
                // destination. If either value has another type, the cast throws before the loop
                // starts.
                val destination = ((p1 as TransitionScope<*>).initialState as NavBackStackEntry).destination as ComposeDestination
                // No destination in the hierarchy supplies a transition.
                for (item in OrderComposables.hierarchy(destination)) {
                    when (item) {
                        is ComposeDestination -> Unit
                        is ComposeGraph -> Unit
                    }
                }
                // The walk above changes nothing, so this branch always returns null, whatever the
                // hierarchy contains.
                null
            }
            7 -> Unit
            // Advances the statement by one step and returns what step reports.
            8 -> (p1 as SQLiteStatement).step()
            9 -> {
                val statement = p1 as SQLiteStatement
                // Reads column 0 of every row until step returns false. A statement with no rows
                // gives an empty list.
                buildList {
                    while (statement.step()) {
                        // The long is narrowed with toInt, which keeps only the low 32 bits. For
                        // example, 4294967297 becomes 1.
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            // Turns on both lenient decoding flags on the builder it is given, then returns Unit
            // instead of the builder.
            10 -> { (p1 as JsonBuilder).apply { this.ignoreUnknownKeys = true
                this.coerceInputValues = true }
                Unit }
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> {
                // Builds a bar chart with its default configuration.
                val context = p1 as Context
                val chart = BarChart(context)
                chart.logEnabled = false
                // The chart starts with no data, so it shows noDataText until data is set.
                chart.chartData = null
                chart.highlightPerTapEnabled = true
                chart.dragDecelerationEnabled = true
                chart.dragDecelerationFrictionCoef = 0.9f
                chart.defaultValueFormatter = AxisLabelFormatter(0)
                chart.drawMarkers = true
                chart.noDataText = "No chart data available."
                // This single viewport object is shared by the legend renderer, both axis
                // transformers, every renderer and the touch listener below.
                val viewPortHandler = ChartViewport()
                chart.viewPortHandler = viewPortHandler
                chart.extraTopOffset = 0.0f
                chart.extraRightOffset = 0.0f
                chart.extraBottomOffset = 0.0f
                chart.extraLeftOffset = 0.0f
                chart.offsetsCalculated = false
                chart.maxHighlightDistance = 0.0f
                chart.jobs = ArrayList()
                chart.unbind = false
                chart.setWillNotDraw(false)
                chart.animator = ChartAnimator()
                val chartContext = chart.context
                // The fling limits are written to static ChartUtils fields, so every chart in the
                // process sees them. Without a context, the unscaled platform defaults are used,
                // an error is logged, and the display metrics are left untouched.
                if (chartContext == null) {
                    ChartUtils.minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity()
                    ChartUtils.maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity()
                    Log.e("MPChartLib-Utils", "Utils.init(...) PROVIDED CONTEXT OBJECT IS NULL")
                } else {
                    val configuration = ViewConfiguration.get(chartContext)
                    ChartUtils.minimumFlingVelocity = configuration.scaledMinimumFlingVelocity
                    ChartUtils.maximumFlingVelocity = configuration.scaledMaximumFlingVelocity
                    ChartUtils.metrics = chartContext.resources.displayMetrics
                }
                // Runs only after the ChartUtils fields above have been filled in.
                chart.maxHighlightDistance = ChartUtils.convertDpToPixel(500.0f)
                val description = Description()
                description.text = "Description Label"
                description.textAlign = Paint.Align.RIGHT
                description.textSize = ChartUtils.convertDpToPixel(8.0f)
                chart.description = description
                val legend = Legend()
                legend.entries = emptyArray<LegendEntry>()
                // The legend's alignment, orientation, direction and form are set through raw
                // integer codes.
                legend.horizontalAlignment = 1
                legend.verticalAlignment = 3
                legend.orientation = 1
                legend.direction = 1
                legend.form = 4
                legend.formSize = 8.0f
                legend.formLineWidth = 3.0f
                legend.xEntrySpace = 6.0f
                legend.formToTextSpace = 5.0f
                legend.stackSpace = 3.0f
                legend.maxSizePercent = 0.95f
                legend.neededWidth = 0.0f
                legend.neededHeight = 0.0f
                // Each list starts empty with an initial capacity of 16. They only hold layout
                // results that are computed later.
                legend.calculatedLabelSizes = ArrayList(16)
                legend.calculatedLabelBreakPoints = ArrayList(16)
                legend.calculatedLineSizes = ArrayList(16)
                legend.textSize = ChartUtils.convertDpToPixel(10.0f)
                legend.xOffset = ChartUtils.convertDpToPixel(5.0f)
                legend.yOffset = ChartUtils.convertDpToPixel(3.0f)
                chart.legend = legend
                // The renderer is given the same viewport as the chart, and it keeps a reference
                // to the legend set on the chart just above.
                val legendRenderer = LegendRenderer(viewPortHandler, 4)
                legendRenderer.computedEntries = ArrayList(16)
                legendRenderer.legendFontMetrics = Paint.FontMetrics()
                legendRenderer.linePath = Path()
                legendRenderer.legend = legend
                // Paint flag 1 is ANTI_ALIAS_FLAG.
                val labelPaint = Paint(1)
                legendRenderer.labelPaint = labelPaint
                labelPaint.textSize = ChartUtils.convertDpToPixel(9.0f)
                labelPaint.textAlign = Paint.Align.LEFT
                val formPaint = Paint(1)
                legendRenderer.formPaint = formPaint
                // This FILL style object is used again for the grid background paint.
                val style = Paint.Style.FILL
                formPaint.style = style
                chart.legendRenderer = legendRenderer
                val xAxis = XAxis()
                xAxis.labelWidth = 1
                xAxis.labelHeight = 1
                xAxis.yOffset = ChartUtils.convertDpToPixel(4.0f)
                chart.xAxis = xAxis
                chart.descPaint = Paint(1)
                chart.infoPaint = Paint(1)
                chart.infoPaint.color = Color.rgb(247, 189, 51)
                chart.infoPaint.textAlign = Paint.Align.CENTER
                chart.infoPaint.textSize = ChartUtils.convertDpToPixel(12.0f)
                if (chart.logEnabled) {
                    Log.i("", "Chart.init()")
                }
                chart.axisLeft = YAxis(1)
                chart.axisRight = YAxis(2)
                // Each axis gets its own transformer, but both are built over the same viewport.
                chart.leftAxisTransformer = ValueTransformer(viewPortHandler)
                chart.rightAxisTransformer = ValueTransformer(viewPortHandler)
                chart.axisRendererLeft = YAxisRenderer(viewPortHandler, chart.axisLeft, chart.leftAxisTransformer)
                chart.axisRendererRight = YAxisRenderer(viewPortHandler, chart.axisRight, chart.rightAxisTransformer)
                // The x-axis renderer uses the left axis transformer, so x positions are mapped
                // the same way as left-axis values.
                chart.xAxisRenderer = XAxisRenderer(viewPortHandler, chart.xAxis, chart.leftAxisTransformer)
                val highlighter = Highlighter()
                highlighter.highlightBuffer = ArrayList()
                // The highlighter and the chart hold references to each other.
                highlighter.chart = chart
                chart.setHighlighter(highlighter)
                val touchMatrix = viewPortHandler.touchMatrix
                val touchListener = ChartTouchListener()
                touchListener.touchMode = 0
                touchListener.chart = chart
                // The gesture detector sends its callbacks back to this same listener.
                touchListener.gestureDetector = GestureDetector(chart.context, touchListener)
                touchListener.matrix = Matrix()
                touchListener.savedMatrix = Matrix()
                touchListener.touchStartPoint = FloatPoint.getInstance(0.0f, 0.0f)
                touchListener.touchPointCenter = FloatPoint.getInstance(0.0f, 0.0f)
                touchListener.savedXDist = 1.0f
                touchListener.savedYDist = 1.0f
                touchListener.savedDist = 1.0f
                touchListener.decelerationLastTime = 0L
                touchListener.decelerationCurrentPoint = FloatPoint.getInstance(0.0f, 0.0f)
                touchListener.decelerationVelocity = FloatPoint.getInstance(0.0f, 0.0f)
                // This replaces the fresh Matrix assigned a few lines earlier. From here on, the
                // listener's drag and zoom changes go straight into the viewport's own touch
                // matrix.
                touchListener.matrix = touchMatrix
                // A drag starts only after about 3 dp of movement, converted to pixels with the
                // device metrics.
                touchListener.dragTriggerDistance = ChartUtils.convertDpToPixel(3.0f)
                touchListener.minScalePointerDistance = ChartUtils.convertDpToPixel(3.5f)
                chart.chartTouchListener = touchListener
                chart.gridBackgroundPaint = Paint()
                chart.gridBackgroundPaint.style = style
                chart.gridBackgroundPaint.color = Color.rgb(240, 240, 240)
                chart.borderPaint = Paint()
                chart.borderPaint.style = Paint.Style.STROKE
                chart.borderPaint.color = -16777216
                chart.borderPaint.strokeWidth = ChartUtils.convertDpToPixel(1.0f)
                // The bar renderer shares the chart's animator and viewport, so animation progress
                // and bounds come from the same objects the chart uses.
                chart.renderer = BarChartRenderer(chart, chart.animator, viewPortHandler)
                // maxVisibleCount is set to 100.
                chart.maxVisibleCount = 100
                chart.autoScaleMinMaxEnabled = false
                chart.pinchZoomEnabled = false
                chart.doubleTapToZoomEnabled = true
                chart.highlightPerDragEnabled = true
                chart.dragXEnabled = true
                chart.dragYEnabled = true
                chart.scaleXEnabled = true
                chart.scaleYEnabled = true
                chart.drawGridBackground = false
                chart.drawBorders = false
                chart.clipValuesToContent = false
                chart.minOffset = 15.0f
                chart.keepPositionOnRotation = false
                chart.drawCycles = 0L
                chart.totalTime = 0L
                chart.offsetsBuffer = RectF()
                chart.zoomMatrixBuffer = Matrix()
                Matrix()
                // Both points are taken from the shared MPPointD pool and cast, then reset to the
                // origin before the chart keeps them.
                val lowestVisible = MPPointD.pool.get() as MPPointD
                lowestVisible.x = 0.0
                lowestVisible.y = 0.0
                chart.posForGetLowestVisibleX = lowestVisible
                val highestVisible = MPPointD.pool.get() as MPPointD
                highestVisible.x = 0.0
                highestVisible.y = 0.0
                chart.posForGetHighestVisibleX = highestVisible
                // Holds one x,y pair.
                chart.pointBuffer = FloatArray(2)
                // Gives back the configured chart. It has no data and is not attached to any
                // layout yet.
                chart
            }
            16 -> {
                val scope = p1 as ContentDrawScope
                // The content is drawn first, so the overlay rectangle drawn next covers it.
                scope.drawContent()
                // The rectangle starts at offset 0L and spans the full size of the draw context,
                // so it fills the whole canvas with the overlay colour.
                DrawFunctions.drawRect(scope, ColorPalette.overlay, 0L, scope.canvasDrawScope.drawContext.size, 0.0f, null, 122)
                Unit
            }
            17 -> (p1 as CommunityAttendance).id
            18 -> "CommunityNoticePost"
            19 -> (p1 as CommunityPostItem).id
            20 -> "CommunityPost"
            21 -> (p1 as CommunityPostItem).id
            22 -> "CommunityPostItem"
            23 -> (p1 as CommunityPostItem).id
            24 -> "CommunityPostItem"
            // This mirrors marker 3 for StateMarker. InitialScreenState gives zero, and any
            // Complete gives 400 milliseconds.
            25 -> when (p1 as StateMarker) {
                InitialScreenState -> 0.seconds
                is Complete -> 0.4.seconds
            }
            26 -> Unit
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
    }
}
