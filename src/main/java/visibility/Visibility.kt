package visibility

import android.view.View

/** True for View.VISIBLE; INVISIBLE and GONE hide. */
fun isVisibleFlag(visibility: Int): Boolean = visibility == View.VISIBLE
