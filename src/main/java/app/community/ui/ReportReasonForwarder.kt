/*
 * Wraps a shared Ref holder of a report-reason callback. The callback is looked up each time the
 * returned lambda runs, so the holder can be filled or replaced later.
 */
package app.community.ui

import app.model.ReportReason
import kotlin.jvm.internal.Ref

/**
 * If the holder's element is null at call time, the reason is silently dropped.
 */
private fun reportReasonForwarder(
    reportReasonCallback: Ref.ObjectRef<((reason: String, reasonType: ReportReason) -> Unit)?>,
): (reason: String, reasonType: ReportReason) -> Unit = { reason, reasonType ->
    reportReasonCallback.element?.invoke(reason, reasonType)
}

/**
 * This variant's holder has a non-null type, so the element is invoked without a null check.
 */
private fun requiredReportReasonForwarder(
    reportReasonCallback: Ref.ObjectRef<(reason: String, reportReasonType: ReportReason) -> Unit>,
): (reason: String, reportReasonType: ReportReason) -> Unit = { reason, reportReasonType ->
    reportReasonCallback.element.invoke(reason, reportReasonType)
}
