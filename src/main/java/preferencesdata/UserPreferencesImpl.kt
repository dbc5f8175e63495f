package preferencesdata

import preferences.UserPreferences

/** The user's preferences (UserPreferences), as the hall of fame's view model is handed them. */
class UserPreferencesImpl : UserPreferences
