package domain

import app.model.Gender
import halloffame.HallOfFame

/** The hall of fame by year and gender, of one artist theme ("all" by default). */
interface HallOfFameRepository {
    suspend fun getHallOfFame(year: Int, gender: Gender, themeId: String = "all"): HallOfFame
}
