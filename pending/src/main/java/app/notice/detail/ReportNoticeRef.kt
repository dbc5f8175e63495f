/*
 * Binds the reportNotice member of a notice detail view model as a two-argument function, so a
 * caller can pass it as a plain callback. Calling it launches ReportNoticeCoroutine in the view
 * model's scope and returns without waiting for it to finish.
 */
package app.notice.detail

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import kr.landebex.solroro.core.model.common.ReportReasonType
import kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel

class ReportNoticeRef(
    model: QualaNiaNoticeDetailViewModel
) : FunctionReferenceImpl(2, model, QualaNiaNoticeDetailViewModel::class.java, "reportNotice", "reportNotice(Ljava/lang/String;Lkr/landebex/solroro/core/model/common/ReportReasonType;)V", 0), Function2<String, ReportReasonType, Unit> {

    override fun invoke(noticeId: String, reason: ReportReasonType) {
        val model = this.receiver as QualaNiaNoticeDetailViewModel
        model.viewModelScope.launch(block = ReportNoticeCoroutine(model, noticeId, reason, null))
    }
}
