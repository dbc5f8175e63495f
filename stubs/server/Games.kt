// Stand-in for the app's backend server: the mini-games' list (/v1/games) and info popups, and the lucky spin
// (/v1/games/lucky-spin) and dice rush (/v1/games/dice-rush), with their daily spins and rolls, prizes and winners;
// battle seven (/v1/games/battle-seven): rock-paper-scissors rounds against the house, "go" plays on, "stop" banks.
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.WeakHashMap

const val LUCKY_SPINS_A_DAY = 3L
const val LUCKY_SPIN_COST = 10L
const val DICE_ROLLS_A_DAY = 3L
const val DICE_ROLL_COST = 10L
const val BATTLE_SEVEN_ENTRIES_A_DAY = 3L
const val BATTLE_SEVEN_ROUNDS = 7L

/** A battle-seven entry: the round played (1..7), its tries (draws replay it), the choices, and how it stands. */
class BattleEntry(val id: Long, val userId: Long, val day: LocalDate) {
    var round = 1L
    var tries = 0L
    /** Each try's (player, house) choices: 0 rock, 1 paper, 2 scissors (the app's codes). */
    val choices = ArrayList<Pair<Int, Int>>()
    /** Rounds won so far; a win waits for "go" or "stop". */
    var won = 0L
    var waiting = false
    var over = false
    var banked: Long? = null

    /** The house's choice for the try now open, drawn from the entry, the round and the try. */
    fun house() = ((id * 5 + round * 3 + tries * 7 + userId) % 3).toInt()
}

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

    /** Battle seven's prize for winning round r: it doubles each round. */
    fun battlePrize(round: Long) = SpinPrize(round, 10L shl (round - 1).toInt())
    val battles = ArrayList<BattleEntry>()

    fun battlesToday(user: User) = battles.count { it.userId == user.id && it.day == LocalDate.now() }.toLong()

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
    // A roll walks the user's piece from START by the two dice (the app walks it over cells 1..sum), and pays the cell's prize.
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
        val at = dice1 + dice2 - 1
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
    // Battle seven: an entry a day is free, up to BATTLE_SEVEN_ENTRIES_A_DAY; each round is rock-paper-scissors
    // against the house's choice, drawn from the entry and the try. A draw replays the round, a loss ends the entry
    // with nothing, a win offers "stop" (bank the round's prize) or "go" (play the next round for the doubled prize);
    // winning the seventh round banks its prize at once.
    fun Call.battleInfo(): Map<String, Any?> {
        val done = store.games.battlesToday(user)
        return mapOf("id" to 3, "entryCost" to mapOf("amount" to 0, "costType" to 0, "hasAdPass" to false),
            "currentEntryCount" to done, "maxEntryCount" to BATTLE_SEVEN_ENTRIES_A_DAY,
            "remainEntryCount" to BATTLE_SEVEN_ENTRIES_A_DAY - done,
            "rewardCandidates" to (1..BATTLE_SEVEN_ROUNDS).map { store.games.battlePrize(it).let { p -> mapOf("viewOrder" to it, "rank" to it, "round" to it, "rewards" to p.rewards()) } })
    }
    fun Call.battle(): BattleEntry = synchronized(store.games) {
        store.games.battles.firstOrNull { it.id == id("entryId") && it.userId == user.id }
    } ?: throw ApiFailure(404, "No entry ${params["entryId"]}")
    fun BattleEntry.bank(call: Call): Map<String, Any?> {
        val prize = call.store.games.battlePrize(won)
        over = true; waiting = false; banked = prize.amount
        call.user.earn(SOLRORO, prize.amount, "Battle seven")
        return mapOf("entryId" to id, "currentRound" to won, "rewards" to prize.rewards())
    }
    route("GET", "games/battle-seven") { call -> call.battleInfo() }
    route("POST", "games/battle-seven/entries") { call ->
        val user = call.user
        val games = call.store.games
        synchronized(games) {
            if (games.battlesToday(user) >= BATTLE_SEVEN_ENTRIES_A_DAY) throw ApiFailure(409, "No entries left today")
            val entry = BattleEntry(games.battles.size + 1L, user.id, LocalDate.now())
            games.battles += entry
            mapOf("entryId" to entry.id, "currentRound" to entry.round)
        }
    }
    route("POST", "games/battle-seven/entries/{entryId}/play") { call ->
        val entry = call.battle()
        synchronized(entry) {
            if (entry.over || entry.waiting) throw ApiFailure(409, "Round ${entry.round} is not open")
            val mine = (((call.body as? JsonObject)?.get("choice") as? JsonPrimitive)?.content?.toIntOrNull() ?: 0).mod(3)
            val house = entry.house()
            entry.tries++
            entry.choices += mine to house
            // Paper (1) beats rock (0), scissors (2) beats paper, rock beats scissors.
            val result = when ((mine - house).mod(3)) { 0 -> 0; 1 -> 1; else -> 2 }
            var rewards: Any = emptyList<Any>()
            if (result == 1) { entry.won = entry.round; entry.waiting = true }
            if (result == 2) entry.over = true
            if (result == 1 && entry.round == BATTLE_SEVEN_ROUNDS) rewards = entry.bank(call)["rewards"]!!
            mapOf("myChoice" to mine, "opponentChoice" to house, "isGameOver" to entry.over,
                "isFinalRound" to (entry.round == BATTLE_SEVEN_ROUNDS), "tryNo" to entry.tries, "currentRound" to entry.round,
                "result" to result, "rewards" to rewards,
                "roundDecisions" to (if (entry.waiting) listOf(0 to entry.round + 1, 1 to entry.round) else emptyList()).map { (type, round) ->
                    mapOf("type" to type, "round" to round, "rewards" to call.store.games.battlePrize(round).rewards())
                })
        }
    }
    route("POST", "games/battle-seven/entries/{entryId}/go") { call ->
        val entry = call.battle()
        synchronized(entry) {
            if (!entry.waiting) throw ApiFailure(409, "No round won to go on from")
            entry.waiting = false
            entry.round++
            entry.tries = 0
            mapOf("entryId" to entry.id, "currentRound" to entry.won, "nextRound" to entry.round)
        }
    }
    route("POST", "games/battle-seven/entries/{entryId}/stop") { call ->
        val entry = call.battle()
        synchronized(entry) {
            if (!entry.waiting) throw ApiFailure(409, "No round won to stop at")
            entry.bank(call)
        }
    }
}
