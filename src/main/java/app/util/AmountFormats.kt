package app.util

import kr.landebex.solroro.extension.ui.formatCount

/** An amount with thousands grouping, e.g. 12500 -> "12,500". */
fun formatAmount(amount: Long): String = amount.formatCount()
