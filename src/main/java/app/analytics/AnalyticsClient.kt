package app.analytics

import android.content.Context
import app.repository.PodoalsRepository2

/** What the house ad (the Replaced stage) runs with: the application context and the repository of the ad it shows. */
class AnalyticsClient(val context: Context, val repository: PodoalsRepository2)
