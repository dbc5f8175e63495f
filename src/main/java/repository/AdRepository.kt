package repository

import android.content.SharedPreferences

/** The ads' store on the device (AlmeVexViewModel): the shared preferences that keep the ad view count. */
class AdRepository(val localDataSource: AdLocalDataSource)

class AdLocalDataSource(val preferenceStorage: PreferenceStorage)

class PreferenceStorage(val sharedPreferences: SharedPreferences)
