/*
 * Builds a MemberProfileSecondaryCollector from the dialog and binder on each call and passes it
 * to R0 on the dialog's viewLifecycleOwner; invoke suspends, so callers need a coroutine.
 */
package app.community.ui

import app.binding.NetworkGoodsInquiryResponseSerializer
import kotlin.jvm.internal.R0
import kr.landebex.solroro.dialog.community.MemberProfileDialog

/**
 * [dialog] 의 viewLifecycleOwner 에서 [MemberProfileSecondaryCollector] 를 실행한다.
 */
internal class MemberProfileLoader(
    private val dialog: MemberProfileDialog,
    private val binder: NetworkGoodsInquiryResponseSerializer,
) {
    suspend operator fun invoke() {
        dialog.viewLifecycleOwner.R0(
            MemberProfileSecondaryCollector(dialog, binder),
        )
    }
}
