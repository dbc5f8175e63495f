/*
 * Navigates up through the holder's navController for every index value.
 */
package app.talvotix

class InquiryCallbackAction(val holder: TalvoTix, val index: Int) : () -> Unit {
  override fun invoke() {
    when (index) {
      0 -> holder.navController.navigateUp()
      else -> holder.navController.navigateUp()
    }
  }
}
