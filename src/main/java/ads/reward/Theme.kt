package ads.reward

/** The ad reward screen's ended state (ShowEndedState). */
interface Theme
