package app.galnenor.open2

import kotlin.jvm.internal.Lambda

/**
 * Navigation callback: kinds 0 and 1 take a link and open the policy or the open-galnenor about page
 * when it is non-empty; any other kind takes an order id and opens its inquiry page.
 */
class AboutLinkHandler(val navController: androidx.navigation.NavController, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val url = p1 as String
        if (url.isNotEmpty()) navController.navigate("detail/about/policy")
      }
      1 -> {
        val url = p1 as String
        if (url.isNotEmpty()) navController.navigate("detail/about/qualania")
      }
      else -> {
        val postId = p1 as Number
        navController.navigate("my/orderdetail/inquiry/" + postId.toLong())
      }
    }
  }
}
