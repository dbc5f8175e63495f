package toast

import android.content.Context
import kr.landebex.solroro.util.showToast

/** Shows the string [resId] in a short toast (its callers: InviteResponseEffect, LikeResultToastAction). */
fun showFormattedToast(context: Context, resId: Int) = context.showToast(context.getString(resId))
