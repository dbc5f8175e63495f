package app.community.quit

/** The quit screen's state (QuitCommunityViewModel.quitState): None until the server has let the user leave, then Quit. */
enum class QuitAction { None, Quit }
