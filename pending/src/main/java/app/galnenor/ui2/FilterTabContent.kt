/*
 * Draws one labelled switch for a tab, and tabType decides which of three tab families an instance
 * handles: 0 for certificate filters, 1 for goods tabs and any other value for the my-page tabs. A
 * render method that does not match tabType draws nothing. Every switch's click passes the enum
 * value it was drawn for to onTabSelect. The selected flag only sets the checked state and is not
 * changed here.
 */
package app.galnenor.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter
import app.goods.GoodsTab
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaTabs
import app.ui.compose4.HeaderComposables
import app.checkout.ui.CheckoutUiKt

class FilterTabContent(private val tabType: Int, private val onTabSelect: (Any) -> Unit) {
    @Composable
    fun renderFilterTab(filter: GalnenorCertificateFilter, selected: Boolean) {
        if (tabType == 0) {
            // This when covers every enum constant, so adding a filter constant will not compile
            // until that constant gets a label.
            val labelId = when (filter) {
                GalnenorCertificateFilter.ALL -> R.string.galnenor_certificate_filter_all
                GalnenorCertificateFilter.OFFICIAL -> R.string.mypage_open_galnenor_official
                GalnenorCertificateFilter.OPEN -> R.string.mypage_open_open
            }
            val s = stringResource(labelId)
            CheckoutUiKt.LabeledSwitch(label = s, checked = selected, onClick = { onTabSelect(filter) })
        }
    }

    @Composable
    fun renderGoodsTab(channel: GoodsTab, selected: Boolean) {
        if (tabType == 1) {
            val s = stringResource(HeaderComposables.tabLabelRes(channel))
            CheckoutUiKt.LabeledSwitch(label = s, checked = selected, onClick = { onTabSelect(channel) })
        }
    }

    @Composable
    fun renderMyOpenTab(tabs: MyQualaNiaTabs, selected: Boolean) {
        if (tabType != 0 && tabType != 1) {
            val labelId = when (tabs) {
                MyQualaNiaTabs.GALNENOR_HISTORY -> R.string.mypage_galnenor_record
                MyQualaNiaTabs.MY_OPEN_GALNENOR_HISTORY -> R.string.mypage_my_open_galnenor_history
            }
            val s = stringResource(labelId)
            CheckoutUiKt.LabeledSwitch(label = s, checked = selected, onClick = { onTabSelect(tabs) })
        }
    }
}
