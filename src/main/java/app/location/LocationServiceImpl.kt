package app.location

import android.content.Context

/**
 * The app-wide store the component builds over the application context and hands to the notice
 * repository; none of its callers reads a member.
 */
class LocationServiceImpl(val context: Context)
