// Stand-in for the app's backend server: the mini-games' list (/v1/games) and info popups, and the lucky spin
// (/v1/games/lucky-spin) and dice rush (/v1/games/dice-rush), with their daily spins and rolls, prizes and winners.
package server

import kotlinx.serialization.json.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.WeakHashMap

const val LUCKY_SPINS_A_DAY = 3L
const val LUCKY_SPIN_COST = 10L
const val DICE_ROLLS_A_DAY = 3L
const val DICE_ROLL_COST = 10L

/** A prize of the wheel: its rank and the Solroro it pays. */
class SpinPrize(val rank: Long, val amount: Long)

class Games {
    val prizes = listOf(100L, 50L, 30L, 20L, 10L, 5L).mapIndexed { i, amount -> SpinPrize(i + 1L, amount) }
    /** Each user's spins: the day and the prize drawn. */
    val spins = HashMap<Long, MutableList<Pair<LocalDate, SpinPrize>>>()
    /** The latest winners, newest first: who, when and what. */
    val winners = ArrayList<Triple<String, Instant, SpinPrize>>()

    /** The dice rush's board: cell n (1..12) pays its Solroro. */
    val cells = (1..12L).map { SpinPrize(it, listOf(5L, 10L, 20L, 50L)[(it % 4).toInt()]) }
    /** Each user's rolls: the day, the two dice and the cell landed on. */
    val rolls = HashMap<Long, MutableList<Pair<LocalDate, Triple<Int, Int, SpinPrize>>>>()

    fun rollsToday(user: User) = rolls[user.id].orEmpty().count { it.first == LocalDate.now() }.toLong()

    fun spinsToday(user: User) = spins[user.id].orEmpty().count { it.first == LocalDate.now() }.toLong()
}

private val gamesOf = WeakHashMap<Store, Games>()
val Store.games: Games get() = synchronized(gamesOf) { gamesOf.getOrPut(this) { Games() } }

fun Server.gameRoutes() {
    fun SpinPrize.rewards() = listOf(mapOf("type" to 0, "currencyId" to SOLRORO, "amount" to amount))
    // The day's first spin is free; the others cost LUCKY_SPIN_COST, or an ad watched for them.
    fun Call.spinInfo(): Map<String, Any?> {
        val games = store.games
        val done = games.spinsToday(user)
        val cost = if (done == 0L) mapOf("amount" to 0, "costType" to 0, "hasAdPass" to false)
            else mapOf("amount" to LUCKY_SPIN_COST, "costType" to 1, "currencyId" to SOLRORO, "hasAdPass" to false)
        return mapOf("id" to 1, "entryCost" to cost, "currentEntryCount" to done, "maxEntryCount" to LUCKY_SPINS_A_DAY,
            "remainEntryCount" to LUCKY_SPINS_A_DAY - done,
            "rewardCandidates" to games.prizes.map { mapOf("viewOrder" to it.rank, "rank" to it.rank, "image" to "", "rewards" to it.rewards()) },
            "gameBroadCasts" to games.winners.take(10).map { (name, time, prize) ->
                mapOf("createTime" to time.toString(), "nickName" to name, "rewards" to prize.rewards())
            })
    }

    // The dice rush: like the spin, the day's first roll is free and the others cost DICE_ROLL_COST or an ad.
    fun Call.diceInfo(): Map<String, Any?> {
        val games = store.games
        val done = games.rollsToday(user)
        val cost = if (done == 0L) mapOf("amount" to 0, "costType" to 0, "hasAdPass" to false)
            else mapOf("amount" to DICE_ROLL_COST, "costType" to 1, "currencyId" to SOLRORO, "hasAdPass" to false)
        return mapOf("id" to 2, "entryCost" to cost, "currentEntryCount" to done, "maxEntryCount" to DICE_ROLLS_A_DAY,
            "remainEntryCount" to DICE_ROLLS_A_DAY - done,
            "rewardCandidates" to games.cells.map { mapOf("viewOrder" to it.rank, "rank" to it.rank, "image" to "", "rewards" to it.rewards()) },
            "gameBroadCasts" to games.winners.take(10).map { (name, time, prize) ->
                mapOf("createTime" to time.toString(), "nickName" to name, "rewards" to prize.rewards())
            })
    }

    route("GET", "games/lucky-spin") { call -> call.spinInfo() }
    // The games' main: each game (id 1 lucky spin, 2 dice rush, 3 battle seven) with the user's entries today,
    // sorted into challenge (type 1) and casual (type 0) games; the counts reset at the next midnight.
    route("GET", "games") { call ->
        val spin = call.spinInfo()
        val free = mapOf("amount" to 0, "costType" to 0, "hasAdPass" to false)
        val games = listOf(Triple(1, "Lucky spin", 0), Triple(2, "Dice rush", 0), Triple(3, "Battle seven", 1)).map { (id, name, type) ->
            val done = if (id == 1) spin["currentEntryCount"] else if (id == 2) call.store.games.rollsToday(call.user) else 0L
            mapOf("id" to id, "name" to name, "type" to type, "viewOrder" to id, "hasInfoPopup" to true,
                "bestReward" to call.store.games.prizes.first().rewards().single(),
                "entryCost" to when (id) { 1 -> spin["entryCost"]; 2 -> call.diceInfo()["entryCost"]; else -> free }, "currentEntryCount" to done,
                "maxEntryCount" to LUCKY_SPINS_A_DAY, "remainEntryCount" to LUCKY_SPINS_A_DAY - (done as Long))
        }
        mapOf("games" to games, "resetTime" to LocalDate.now().plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toString())
    }
    route("GET", "games/dice-rush") { call -> call.diceInfo() }
    // A roll moves the user's piece by the two dice from where the last roll left it, and pays the cell's prize.
    route("POST", "games/dice-rush/entries") { call ->
        val user = call.user
        val games = call.store.games
        val done = games.rollsToday(user)
        if (done >= DICE_ROLLS_A_DAY) throw ApiFailure(409, "No rolls left today")
        val ad = (call.body as? JsonObject)?.get("entryCostAd") as? JsonObject
        if (done > 0 && ad == null) user.spend(SOLRORO, DICE_ROLL_COST, "Dice rush")
        val all = games.rolls.getOrPut(user.id) { ArrayList() }
        val dice1 = ((user.id + all.size * 5) % 6).toInt() + 1
        val dice2 = ((user.id * 3 + all.size) % 6).toInt() + 1
        val at = ((all.lastOrNull()?.second?.third?.rank ?: 0L) + dice1 + dice2 - 1) % games.cells.size
        val cell = games.cells[at.toInt()]
        all += LocalDate.now() to Triple(dice1, dice2, cell)
        user.earn(SOLRORO, cell.amount, "Dice rush")
        games.winners.add(0, Triple(user.nickName, Instant.now(), cell))
        mapOf("viewOrder" to cell.rank, "rank" to cell.rank, "image" to "", "rewards" to cell.rewards(),
            "diceRushInfo" to mapOf("sum" to dice1 + dice2, "dices" to listOf(dice1, dice2)))
    }
    // A game's info popup: its title and rules.
    for ((game, title) in listOf("lucky-spin" to "Lucky spin", "dice-rush" to "Dice rush", "battle-seven" to "Battle seven")) {
        route("GET", "games/$game/infos") { call ->
            call.user
            mapOf("id" to 1, "title" to "$title: how to play", "contents" to listOf(emptyMap<String, Any>()), "descriptions" to listOf(emptyMap<String, Any>()))
        }
    }
    // A spin draws a prize from the user's own count of spins, pays it, and names the winner.
    route("POST", "games/lucky-spin/entries") { call ->
        val user = call.user
        val games = call.store.games
        val done = games.spinsToday(user)
        if (done >= LUCKY_SPINS_A_DAY) throw ApiFailure(409, "No spins left today")
        val ad = (call.body as? JsonObject)?.get("entryCostAd") as? JsonObject
        if (done > 0 && ad == null) user.spend(SOLRORO, LUCKY_SPIN_COST, "Lucky spin")
        val all = games.spins.getOrPut(user.id) { ArrayList() }
        val prize = games.prizes[((user.id * 7 + all.size * 3) % games.prizes.size).toInt()]
        all += LocalDate.now() to prize
        user.earn(SOLRORO, prize.amount, "Lucky spin")
        games.winners.add(0, Triple(user.nickName, Instant.now(), prize))
        mapOf("viewOrder" to prize.rank, "rank" to prize.rank, "image" to "", "rewards" to prize.rewards())
    }
}
