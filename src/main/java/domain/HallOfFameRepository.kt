package domain

import app.model.Gender
import halloffame.HallOfFame

/** The hall of fame by year and gender. */
interface HallOfFameRepository {
    suspend fun getHallOfFame(year: Int, gender: Gender): HallOfFame
}
