package app.community.ui3

/** The community tab's create check: its states (Error, ...). */
interface CommunityCreationState
