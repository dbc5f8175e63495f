package helpers

/**
 * The profile screen's injected helper (its Hilt base, app.hilt.BaseCydeTo kind 0, fills it from
 * a provider the activity component does not hold); the screen calls none of its members.
 */
class ProfileHelper
