package preferences

/** The user's preferences as the hall of fame's view model keeps them (it reads none). */
interface UserPreferences
