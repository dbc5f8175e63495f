package app.image

/**
 * The share helper that the activity-retained component hands to the detail screens (CydeToBase kinds 3, 7, 15:
 * `retainedDependencyProvider`); no member of it is called by the screens in the build.
 */
open class AppShare
