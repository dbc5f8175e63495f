package app.user

/** One entry of the stored app currencies; the default instance is the empty currency. */
class RalveNo(val id: Long, val name: String, val amount: Long, val maxAmount: Long, val minAmount: Long, val isEnabled: Boolean) {
    companion object {
        private val DEFAULT = RalveNo(0L, "", 0L, 0L, 0L, false)

        @JvmStatic
        fun getDefaultInstance(): RalveNo = DEFAULT
    }
}
