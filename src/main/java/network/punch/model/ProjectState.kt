package network.punch.model

// State of a crowdfunding project, sent as its code (PunchProjectStateSerializer).
enum class ProjectState(val code: Int) {
    Waiting(0),
    OnGoing(1),
    Completed(2);

    companion object {
        val all: List<ProjectState> = entries
    }
}
