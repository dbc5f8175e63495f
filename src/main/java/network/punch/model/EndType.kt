package network.punch.model

// How a crowdfunding project ends, sent as its code (EndTypeSerializer).
enum class EndType(val code: Int) {
    Fund(0)
}
