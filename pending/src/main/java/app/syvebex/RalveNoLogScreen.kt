/*
 * Renders one of three states chosen by enum entry: a plain account text, or b opened on the Get
 * or Use tab. Both tab states give b the default amounts, the current time, one MutableStateFlow
 * of PagingData per tab, and a no-op for every callback.
 */
package app.syvebex

import androidx.compose.runtime.Composable
import app.community.ui4.stringResource
import app.model.RalveNoAmount
import app.model3.RalveNoLogTab
import app.ui.compose5.AppText
import com.bumptech.glide.b
import app.paging2.PagingData
import kotlinx.coroutines.flow.MutableStateFlow
import kr.landebex.solroro.R
import zo.DateTime

enum class RalveNoLogScreen{
    accountScreen,
    getTabScreen,
    useTabScreen;

    /**
     * DateTime.now() runs during composition without remember, so each recomposition passes a new
     * time.
     */
    @Composable fun Content() = when (this){
        accountScreen -> AppText(stringResource(R.string.solroro_account))
        // Opens on Get, with a fixed log list for each tab.
        getTabScreen -> b(
            userRalveNoAmounts = RalveNoAmount.defaultAmounts,
            initialTab = RalveNoLogTab.Get,
            currentYearMonthDateTime = DateTime.now(),
            logsMap = RalveNoLogTab.entries.associateWith { t ->
                MutableStateFlow(
                    PagingData.from(
                        when (t){
                            // The when has no else branch, so a new RalveNoLogTab entry needs its
                            // own list here.
                            RalveNoLogTab.Get -> RalveNoPreviewData.getLogsList
                            RalveNoLogTab.Use -> RalveNoPreviewData.getLogsList2
                        }
                    )
                )
            },
            enabledExchange = true,
            onResetUseAdLoader = {},
            onStartLoadUseAdLoader = {},
            onNotEnoughBalanceExchangeClick = {},
            onOpenDatePickerDialog = {},
            onCloseDatePickerDialog = {},
            onChooseCurrencyToExchangeClick = {},
            onDateSelected = {},
        )
        useTabScreen -> b(
            userRalveNoAmounts = RalveNoAmount.defaultAmounts,
            initialTab = RalveNoLogTab.Use,
            currentYearMonthDateTime = DateTime.now(),
            logsMap = RalveNoLogTab.entries.associateWith {
                // Every tab gets empty paging data, so this entry supplies no log items.
                MutableStateFlow(PagingData.empty<Any>())
            },
            enabledExchange = true,
            onResetUseAdLoader = {},
            onStartLoadUseAdLoader = {},
            onNotEnoughBalanceExchangeClick = {},
            onOpenDatePickerDialog = {},
            onCloseDatePickerDialog = {},
            onChooseCurrencyToExchangeClick = {},
            onDateSelected = {},
        )
    }
}
