package app.projects

/** The crowdfunding projects' load state. */
interface PunchProjectState
