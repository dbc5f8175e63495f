package network2

// Which currency log entries to list, sent as its code: the ones saved (earned) or used (spent).
enum class LogFilter(val code: Int) {
    Save(1),
    Use(2)
}
