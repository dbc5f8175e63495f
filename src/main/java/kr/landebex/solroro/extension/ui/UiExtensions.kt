package kr.landebex.solroro.extension.ui

import java.text.DecimalFormat

/** A count as the screens show it, grouped by thousands: 1234567 gives "1,234,567". */
fun Number.formatCount(): String = DecimalFormat("#,###").format(this)
