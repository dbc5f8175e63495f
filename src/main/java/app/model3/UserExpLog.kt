/*
 * One timestamped log entry; totalAmount is stored as given, not derived from amount and
 * extraAmount.
 */
package app.model3

import kotlinx.datetime.Instant

data class UserExpLog(
    val id: String,
    val title: String,
    val subTitle: String,
    val dateTime: Instant,
    val amount: Long,
    val extraAmount: Long,
    val totalAmount: Long
)
