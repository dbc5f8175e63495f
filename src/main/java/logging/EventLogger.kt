package logging

import javax.inject.Inject

/** The event logger the home tab is handed; the home tab itself logs nothing through it. */
class EventLogger @Inject constructor()
