/*
 * Measures the offsets GridSpacingItemDecoration gives a three-column grid of six 50-pixel items
 * at spacing 30, with and without edge spacing. offsets lays out a real RecyclerView at 300 by
 * 1000, so all six items exist as children. It then asks the decoration for each child's rect.
 */
package kr.landebex.solroro.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridSpacingItemDecorationTest {

    private fun offsets(includeEdge: Boolean): List<Rect> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 6
        }
        // Three columns and spacing 30, matching the layout manager's span count.
        val decoration = GridSpacingItemDecoration(3, 30, includeEdge)
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 1000)
        return (0 until list.childCount).map { i ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }
        }
    }

    @Test
    fun edgeSpacingSplitsColumnsAndPadsFirstRowTop() {
        val rects = offsets(includeEdge = true)
        // Each column gets 40 in all. It is split so that neighbouring gaps add up to 30 (10 + 20,
        // then 20 + 10), and each outer edge gets 30.
        assertEquals(listOf(30 to 10, 20 to 20, 10 to 30), rects.take(3).map { it.left to it.right })
        // Only the first row gets top spacing. The gap below is bottom spacing, as rects[5].bottom
        // shows for the last item.
        assertEquals(listOf(30, 30, 30, 0, 0, 0), rects.map { it.top })
        assertEquals(30, rects[5].bottom)
    }

    @Test
    fun innerSpacingLeavesOuterEdgesAndFirstRowBare() {
        val rects = offsets(includeEdge = false)
        // Neighbouring gaps still add up to 30 (20 + 10, then 10 + 20), but the outer edges get 0,
        // and each column gets 20 in all.
        assertEquals(listOf(0 to 20, 10 to 10, 20 to 0), rects.take(3).map { it.left to it.right })
        // Only the second row gets top spacing, and that spacing forms the gap between the two
        // rows.
        assertEquals(listOf(0, 0, 0, 30, 30, 30), rects.map { it.top })
    }
}
