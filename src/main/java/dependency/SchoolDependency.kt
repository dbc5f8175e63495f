package dependency

/** What the quiz fragment is handed for its screens; it reads nothing of it. */
interface SchoolDependency
