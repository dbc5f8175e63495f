/*
 * Returns a different value for each index. Index 1 reads the category navigation argument, and
 * index 2 builds an InquiryImageAdapter backed by Glide for the fragment. Index 0 and every other
 * index run runAction and return Unit.
 */
package app.inquiry

import android.widget.Toast
import com.bumptech.glide.Glide
import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment
import app.galnenor.comment.InquiryFragmentArgs

class InquiryFragmentAction(val fragment: InquiryFragment, val index: Int) : () -> Any? {
  override fun invoke(): Any? {
    return when (index) {
      0 -> {
        runAction()
        Unit
      }
      1 -> {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        val arguments = fragment.requireArguments()
        InquiryFragmentArgs.fromBundle(arguments).category
      }
      2 -> {
        val glide = Glide.with(fragment)
        InquiryImageAdapter(glide, fragment)
      }
      else -> {
        runAction()
        Unit
      }
    }
  }

  /**
   * Index 0 only navigates up. Every other index first shows a short toast (duration 0) and then
   * navigates up.
   */
  fun runAction() {
    when (index) {
      0 -> fragment.navigateUp()
      else -> {
        Toast.makeText(fragment.context, fragment.getString(2132017860), 0).show()
        fragment.navigateUp()
      }
    }
  }
}
