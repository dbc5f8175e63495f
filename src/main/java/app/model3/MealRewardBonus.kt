package app.model3

/** The bonus offered beside a meal reward (Coupang). */
interface MealRewardBonus
