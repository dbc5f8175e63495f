/*
 * A suspending invocation that hands the call to the held source and returns its result.
 */
package app.inquiry

import app.ui.compose5.q2

class SubmitInquiryJob(private val source: q2) {
    suspend operator fun invoke()= source.b()
}
