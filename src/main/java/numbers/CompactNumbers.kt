package numbers

import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/** 1500 -> "1.5k", 1234567 -> "1.2M"; below 1000 (and 0 or less) the whole number with grouping. */
fun formatCompactNumber(number: Number): String {
    val value = number.toLong()
    val exponent = floor(log10(value.toDouble())).toInt()
    val base = exponent / 3
    val suffix = " kMBTPE"
    return if (exponent >= 3 && base < suffix.length) DecimalFormat("#0.0").format(value / 10.0.pow(base * 3)) + suffix[base]
    else DecimalFormat("#,##0").format(value)
}
