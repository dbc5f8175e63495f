/*
 * Both public constructors take the same two objects, and only their order sets the index: binding
 * first gives 0, fragment first gives 1. Index 0 puts the received string into the email field as
 * hint and text and stores it in originalEmail. Index 1 passes a received InquiryCategory to
 * InquiryFragment.bindCategory.
 */
package app.inquiry

import app.binding.InquiryFragmentBinding
import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment
import app.model2.InquiryCategory

class InquiryTextCallback private constructor(
  val index: Int,
  val binding: InquiryFragmentBinding,
  val fragment: InquiryFragment
) : (Any?) -> Unit {
  constructor(binding: InquiryFragmentBinding, fragment: InquiryFragment) : this(0, binding, fragment)

  constructor(fragment: InquiryFragment, binding: InquiryFragmentBinding) : this(1, binding, fragment)

  override fun invoke(value: Any?) {
    when (index) {
      0 -> {
        val text = value as String
        binding.etEmail.hint = text
        binding.etEmail.setText(text)
        fragment.originalEmail = text
      }
      else -> {
        val category = value as InquiryCategory
        InquiryFragment.bindCategory(fragment, binding, category)
      }
    }
  }
}
