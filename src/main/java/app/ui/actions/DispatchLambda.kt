/*
 * Runs one of four certificate-screen actions, chosen by index, whenever the object is called as a
 * zero-argument function. invoke only forwards to dispatch and returns Unit, so nothing is handed
 * back to the caller. Each branch then works with the certificate fragment, its view model or a
 * callback.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.runtime.State
import app.galnenor.certificate.CertificatesUiState
import app.galnenor.certificate.YearSelectHandler
import app.model.GalnenorCertificate
import app.util.ContextActions
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.date.DialogDatePicker
import kr.landebex.solroro.feature.galnenor.certificate.CertificateFragment
import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter

/**
 * A single zero-argument action whose behaviour depends on index. target and arg are cast per
 * case, so a mismatched pair throws ClassCastException when invoked. The kinds: 7, 8, 9 and 11 (the certificates'
 * screen); any other index, 10 too, throws IllegalArgumentException.
 */
class DispatchLambda(
    val index: Int,
    val target: Any?,
    val arg: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        dispatch()
        return Unit
    }

    fun dispatch() {
        when (index) {
            7 -> {
                val targetCertificateFragment = target as CertificateFragment
                val certificatesUiState = arg as State<CertificatesUiState>
                val year = certificatesUiState.value.year
                val yearSelectHandler = YearSelectHandler(targetCertificateFragment.viewModel)
                val string3 = targetCertificateFragment.getString(R.string.mypage_certi_year)
                // The picker starts at the year in the current UI state and lists years in reverse
                // order. With months and days hidden, only a year is picked, and that pick goes to
                // a YearSelectHandler built with the fragment's view model.
                DialogDatePicker(string3, reversedYears = true, minYear = 2021, defaultYear = year, displayMonths = false,
                    displayDaysOfMonth = false, maxDate = null, yearRange = 0, onDateSelected = yearSelectHandler).show(
                    targetCertificateFragment.childFragmentManager, null)
            }
            8 -> {
                val context3 = target as Context
                // The guide message is shown before the view model records that the guide was
                // shown.
                ContextActions.showString(context3, R.string.certi_guide, "getString(...)", context3)
                val certificate = arg as CertificateFragment
                certificate.viewModel.onGuideShown()
            }
            9 -> {
                val galnenorCertificate = target as (Any?) -> Unit
                val target7 = arg as GalnenorCertificate
                // Only the certificate's type is passed to the callback, not the certificate
                // itself.
                galnenorCertificate.invoke(target7.type)
            }
            11 -> {
                val galnenorCertificate2 = target as (GalnenorCertificateFilter) -> Unit
                galnenorCertificate2.invoke(arg as GalnenorCertificateFilter)
            }
            else -> throw IllegalArgumentException("DispatchLambda kind $index")
        }
    }
}
