package kr.landebex.solroro.util

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/** The behaviour ImprovedAppBarLayout gives its coordinator: AppBarLayout's own. */
class AppBarLayoutBehavior(context: Context, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs)
