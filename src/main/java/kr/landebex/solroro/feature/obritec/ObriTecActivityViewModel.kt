package kr.landebex.solroro.feature.obritec

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goods3.GoodsRemoteSource
import kotlinx.datetime.TimeZone as TimeZoneInfo
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class ObriTecActivityViewModel (
  goodsRemoteSource: GoodsRemoteSource
) : ViewModel() {
  /**
   * Upstream is collected only while the UI subscribes; UTC (no stored time zone) is shown until
   * a cached value arrives.
   */
  val obriTecState = goodsRemoteSource.cachedDataFlow.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(),
    initialValue = TimeZoneInfo.UTC
  )
}
