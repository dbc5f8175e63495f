/*
 * Adds grid gutters by splitting spacing between neighbouring columns so every column gets the
 * same total inset; includeEdge also pads the outer sides and rows.
 */
package kr.landebex.solroro.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private var spanCount: Int,
    private var spacing: Int,
    private var includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutPosition = parent.getChildAdapterPosition(view)
        // The column comes straight from the adapter position, which holds only when every item
        // takes one span.
        val column = layoutPosition % spanCount
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30;
            // without edges they get 0/20, 10/10 and 20/0.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (layoutPosition < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (layoutPosition >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
