package network.punch.model

// What a crowdfunding goal counts, sent as its value (NetworkPunchProjectGoalTypeSerializer).
enum class GoalType(val value: Int) {
    Quantity(0),
    Amount(1)
}
