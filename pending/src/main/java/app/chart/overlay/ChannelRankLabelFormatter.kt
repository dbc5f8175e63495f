package app.chart.overlay

import app.community2.ChannelRank

class ChannelRankLabelFormatter(val chartHolder: ChartHolder) : s8.c_2() {
  /**
   * Needs a highlight whose x equals value exactly; if none matches, the label is empty.
   */
  override fun a(value: Float): String {
    // 해당 value 를 x 로 가진 엔트리의 ChannelRank 주차 값에 w 를 붙여 리턴
    val rank = chartHolder
      .highlights
      .firstOrNull { it.x == value }
      ?.data as? ChannelRank ?: return ""
    return "${rank.weekOfMonth}w"
  }
}
