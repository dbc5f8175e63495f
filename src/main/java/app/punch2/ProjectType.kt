package app.punch2

/** How a project is run: a patron project may pass its goal (up to 9999 percent), a funding one shows at most 100. */
enum class ProjectType { PATRON, FUNDING }
