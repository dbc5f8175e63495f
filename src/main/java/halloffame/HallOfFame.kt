package halloffame

import app.comment.GalnenorHonor

/** One year's hall of fame: the first of each ended vote, and the years and months that hold any. */
data class HallOfFame(
    val years: List<Int>,
    val months: List<Int>,
    val honors: List<GalnenorHonor>,
)
