package app.time

import androidx.datastore.core.DataStore
import app.user.AppCurrencies

/** The app's stored currencies (the AppCurrencies proto store) that AppComponent.createDateFormatter hands to the repositories. */
class DelayProvider(val store: DataStore<AppCurrencies>)
