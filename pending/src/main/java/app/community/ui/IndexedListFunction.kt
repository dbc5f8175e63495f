/*
 * Looks up or builds a value according to kind, over a shared items list. Most kinds treat the
 * argument as an Int index, cast that element to the expected model type and return an identifying
 * field, and kind 10 returns the element itself. Kind 2 wraps the argument in a ChartHolder and
 * plots every item as an ArtistRank. Kind 11 adds all items to a LazyListScope, and any unlisted
 * kind reads a Gift id.
 */
package app.community.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.toArgb
import community.CommunityItem
import community.CommunityReply
import app.model.VoteItem
import app.model3.ArtistRank
import app.model3.Gift
import app.model3.InAppStorePackageBundle
import app.model3.InAppStoreProduct
import app.model3.Notification2
import app.model3.RaffleTicketBoxEvent
import app.theme3.ColorPalette
import app.ui.compose.ArtistRankRenderer
import app.ui.compose.AxisLabelFormatter
import app.ui.compose.MonthAxisRenderer
import community.VoteRewardsHistory
import app.vote.SchedulePagerContent
import app.vote.model.VoteRankingItem
import charts.ChartHolder
import com.github.mikephil.charting.data.Entry

class IndexedListFunction(val items: List<Any?>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (kind) {
        // A non-Int argument or an element of the wrong type throws ClassCastException, and an
        // out-of-range index throws IndexOutOfBoundsException.
        0 -> ((items[it as Int] as InAppStorePackageBundle).id)
        1 -> ((items[it as Int] as InAppStorePackageBundle).isRecommended)
        2 -> {
            val chartRenderer = ChartHolder(it as zd.c_2)


            // This is the highest finite rank, ignoring Int.MAX_VALUE entries. It is 0 when items
            // is empty or every rank is Int.MAX_VALUE.
            val typicalRank = items.filter{(it as ArtistRank).rank != (Int.MAX_VALUE)}.maxOfOrNull{(it as ArtistRank).rank } ?: 0
            val entries = items.mapIndexed { idx, it ->
                val m=(it as ArtistRank)
                // Unranked items are plotted 20 above the highest finite rank instead of at
                // Int.MAX_VALUE, so ranks 3, 7 and MAX_VALUE become y values 3, 7 and 27. X is the
                // list position, and the ArtistRank is attached to its Entry.
                val avg = if (m.rank != (Int.MAX_VALUE)) m.rank.toFloat() else typicalRank +20
                Entry(idx.toFloat(),avg.toFloat(), m )
            }
            chartRenderer.data = (entries)


            val chart = chartRenderer.chart

            chart.setRenderer(ArtistRankRenderer(chart, chart.animator, chart.viewPortHandler))

            chart.setXAxisRenderer(
                MonthAxisRenderer(chartRenderer.data, chart.viewPortHandler, chart.xAxis, chart.W, chart.context ))

            with(chart) {
                legend.a = false
                description.a = false
                setDoubleTapToZoomEnabled(false)
                setScaleEnabled(false)
            }

            // maxOf and minOf below throw on an empty list, so with no entries the axis setup,
            // data set and invalidate are all skipped.
            if (chartRenderer.data.isNotEmpty()) {
                with(chart.xAxis) {
                    // label count capped at 25 and at least 2
                    n = chartRenderer.data.size.run{if(this> 25) 25 else this}.coerceAtLeast( 2 )
                    o = true
                    g = ColorPalette.textGray2.toArgb()
                    h = ie.f_2.c(1f)
                    e = ColorPalette.gridGray.toArgb()
                    d = ie.f_2.c(8f)
                    A = 5
                    f = AxisLabelFormatter(chartRenderer)
                }

                with(chart.axisLeft) {
                    // maximum at 120% of the highest value
                    val maximum = chartRenderer.data.maxOf { it.y } * 1.2f
                    v = true
                    w = maximum
                    y = Math.abs(maximum - x)
                    // minimum at 10% of the lowest value
                    val minimum = chartRenderer.data.minOf { it.y } * 0.1f
                    u = true
                    x = minimum
                    // y is assigned again from w and the new minimum, which overrides the earlier
                    // assignment that used the previous x. For y values 5 to 27, w is 32.4, x is
                    // 0.5 and y is 31.9.
                    y = Math.abs(w - minimum)
                    B = true
                    q = false
                    p = false
                    r = false
                    j = ie.f_2.c(1f)
                    i = ColorPalette.axisGray.toArgb()
                }

                // 오른쪽 Y 비활성화
                with(chart.axisRight) {
                    q = false
                    p = false
                    r = false
                }

                val set1 = be.d_2(chartRenderer.data, "DataSet 1")
                // data set colour
                if (set1.a == null) set1.a = ArrayList()
                set1.a.clear()
                set1.a.add(chartRenderer.color)
                // circle colour
                if (set1.z == null) set1.z = ArrayList()
                set1.z.clear()
                set1.z.add(chartRenderer.color)
                set1.x = ie.f_2.c(2f)
                set1.B = ie.f_2.c(5f)
                set1.C = ie.f_2.c(2.5f)
                val data = be.c_2(listOf(set1))
                chart.data = data

                (chart.data!!.i).forEach { (it as be.d_2).e = false  }
                for (set in chart.data!!.i) (set as be.d_2).b.also{it.clear(); it.add(chartRenderer.color)}

                chart.invalidate()
            }
            // Kind 2 acts only on the chart and yields Unit rather than a field value.
            Unit
        }
        3 -> ((items[it as Int] as InAppStoreProduct).productId)
        4 -> ((items[it as Int] as VoteRewardsHistory).voteId)
        5 -> ((items[it as Int] as CommunityItem).communityId)
        6 -> ((items[it as Int] as Notification2).id)
        7 -> ((items[it as Int] as Notification2).category.name)
        8 -> ((items[it as Int] as VoteItem).voteId)
        9 -> ((items[it as Int] as CommunityReply).id)
        10 -> (items[it as Int])
        11 -> {
        val scope = it as LazyListScope
        val items1 = items
        // One lazy item is added per element, and SchedulePagerContent gets the whole list plus 2
        // to render each one.
        scope.items(items1.size, itemContent = SchedulePagerContent(items1, 2))
        }
        12 -> ((items[it as Int] as RaffleTicketBoxEvent).id)
        13 -> ((items[it as Int] as VoteRankingItem).id)
        14 -> ((items[it as Int] as VoteRankingItem).id)
        else -> ((items[it as Int] as Gift).id)
    }
}
