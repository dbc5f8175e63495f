package app.syroro

import app.punch2.PunchProjectEventInfo

/**
 * PunchProjectEventInfo が更新されたら発火
 */
data class Replaced(
    val info: PunchProjectEventInfo
) : FormEvent
