package app.galnenor.open2

import kotlin.jvm.internal.Lambda

/**
 * Navigation callback: kinds 0 and 1 take a link and open the policy or the open-galnenor about page
 * when it is non-empty; any other kind takes an order id and opens its inquiry page.
 */
class AboutLinkHandler(val navController: e4.l0_2, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val url = p1 as String
        if (url.isNotEmpty()) e4.v_2.v(navController, "detail/about/policy", null, 6)
      }
      1 -> {
        val url = p1 as String
        if (url.isNotEmpty()) e4.v_2.v(navController, "detail/about/qualania", null, 6)
      }
      else -> {
        val postId = p1 as Number
        e4.v_2.v(navController, "my/orderdetail/inquiry/" + postId.toLong(), null, 6)
      }
    }
  }
}
