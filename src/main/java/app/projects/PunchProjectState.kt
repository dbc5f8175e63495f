package app.projects

/** The crowdfunding projects' load state (written from its implementations). */
interface PunchProjectState
