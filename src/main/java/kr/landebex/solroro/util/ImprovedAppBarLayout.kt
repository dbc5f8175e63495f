/*
 * AppBarLayout that gives CoordinatorLayout an AppBarLayoutBehavior built from the same context
 * and XML attributes, created once in init and returned by every getBehavior call.
 */
package kr.landebex.solroro.util

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ImprovedAppBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {
    private val behavior: AppBarLayoutBehavior

    init {
        behavior = AppBarLayoutBehavior(context, attrs)
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return behavior
    }
}
