package app.ui

import app.model.ProportionInfo
import app.model2.AdLoadStatus
import app.model2.MealData
import app.model2.Meals
import network2.NetworkMeals

/** The meal reward as the app shows it: the meal now served, its reward in [currency], and the next meal's time. */
fun NetworkMeals.toMealOrder(currency: ProportionInfo): Meals = Meals(
    AdLoadStatus.valueOf(type.name), currency, amount,
    MealData(nextMealData.type.code, nextMealData.startTime, nextMealData.endTime),
)
