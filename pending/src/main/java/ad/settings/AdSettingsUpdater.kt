/*
 * Replaces the ad-config entries of an AdConfigList with one AdConfig built from each held
 * AdSettingData, copying its id, name, timeoutSeconds and apply.
 */
package ad.settings

import app.user.AdConfig
import app.user.AdConfigList
import app.user.copy

class AdSettingsUpdater(
    private val adSettings: ArrayList<AdSettingData>,
) {

    fun update(config: AdConfigList): AdConfigList {
        return config.copy {
            // Inside copy, unqualified adSettings is the copied config's list, so clearing it
            // before addAll replaces old entries instead of appending; the qualified reference
            // below reads this updater's own list.
            adSettings.clear()
            adSettings.addAll(
                this@AdSettingsUpdater.adSettings.map {
                    AdConfig.newBuilder().apply {
                        id = it.id
                        name = it.name
                        timeoutSeconds = it.timeoutSeconds
                        apply = it.apply
                    }.build()
                }
            )
        }
    }
}
