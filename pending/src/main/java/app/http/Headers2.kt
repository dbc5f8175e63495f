/*
 * Backs several unrelated interfaces with one data field, and each method assumes its own shape
 * for that field. The header methods treat it as a map from names to value lists. frames, isStatic
 * and toString treat it as a keyframe list. The window checks reuse it as a WindowInfo, enqueue as
 * a bounded ArrayDeque, and build as a Source. The kind-only constructor picks the shape per kind.
 * The player methods also require the object itself to be a PlayerCore, and they call verifyThread
 * before reading repeat mode, shuffle or commands and before each seek. A method whose shape does
 * not match data fails at its cast.
 */
package app.http

import androidx.compose.runtime.d_2
import animation.Keyframe
import callbacks.BoundAction
import app.ui5.CollectionUtils
import collections.Store
import listeners.Listener
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.SimpleLoader
import loaders.Source
import playback.PlayerApi
import playback.PlayerCore
import playback.WindowInfo
import pool.PoolKey
import templates.TemplateData
import util.CharTable
import values.StringValues
import values.ValueMap
import values.ValuesBuilder
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections

@Suppress("UNCHECKED_CAST")
abstract class Headers2 : FrameSource, PlayerApi, LoaderFactory, ValuesBuilder {

    val kind: Int
    /**
     * It is a var, so a subclass or caller can swap the backing object after construction; for
     * kind 2 it stays null until something assigns it.
     */
    var data: Any? = null

    /**
     * Caller-supplied data is stored as is; kind is then used only by toString, not to build data.
     */
    constructor(data: Any?, kind: Int) {
        this.kind = kind
        this.data = data
    }

    /**
     * Kind decides the default backing object; kinds 0, 1, 4, 6 and 8 and any unlisted value take
     * the else branch.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                // no backing data for this kind
            }
            3 -> {
                this.data = WindowInfo()
            }
            5 -> {
                this.data = Store()
            }
            7 -> {
                // touches the table so its class is initialised first
                @Suppress("UNUSED_VARIABLE")
                val chars = CharTable.chars
                this.data = ArrayDeque<PoolKey>(20)
            }
            9 -> {
                this.data = ValueMap()
            }
            else -> {
                this.data = d_2.j(false)
            }
        }
    }

    /**
     * Both hooks accept everything here; an override that throws rejects the name or value before
     * it is stored.
     */
    open fun validateName(name: String) {
    }

    open fun validateValue(value: String) {
    }

    /**
     * Wrapped so callers cannot add or remove entries through the returned set, which still
     * reflects later changes to the map.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> {
        val set = (data as Map<String, List<String>>).entries
        return Collections.unmodifiableSet(set)
    }

    override fun frames(): List<Keyframe> {
        return data as List<Keyframe>
    }

    /**
     * The value is checked on every add, but the name only when its list is first created.
     */
    open fun add2(name: String, value: String) {
        validateValue(value)
        getOrCreateList(name).add(value)
    }

    open fun forEach(stringValues: StringValues) {
        stringValues.forEachEntry(BoundAction(this, 10))
    }

    open fun clear2() {
        (data as MutableMap<*, *>).clear()
    }

    open fun contains(name: String): Boolean {
        return (data as Map<*, *>).containsKey(name)
    }

    /**
     * validateName runs only for a new name, and before the empty list is stored, so a rejecting
     * override leaves the map unchanged. A later call with the same name returns the stored list
     * itself.
     */
    open fun getOrCreateList(name: String): MutableList<String> {
        val headers = data as MutableMap<String, MutableList<String>>
        var list = headers[name]
        if (list == null) {
            list = ArrayList()
            validateName(name)
            headers[name] = list
        }
        return list
    }

    /**
     * An empty list counts as static, and so does a single frame that is itself static. Two or
     * more frames are never static: [a, b] returns false even if both frames are static.
     */
    override fun isStatic(): Boolean {
        val frames = data as List<*>
        return frames.isEmpty() || frames.size == 1 && (frames[0] as Keyframe).isStatic()
    }

    /**
     * An absent name gives null; otherwise the first element of the stored list is taken.
     */
    open fun getFirst(name: String): String? {
        val list = getAll(name)
        if (list != null) {
            return CollectionUtils.firstOrNull(list) as String?
        }
        return null
    }

    /**
     * The registry is ignored; the loader wraps data as its Source.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return SimpleLoader(data as Source, 2)
    }

    /**
     * The list is created, and the name validated, even when values is empty. Values are checked
     * one by one, so a rejected value leaves the earlier ones already added.
     */
    override fun appendAll(name: String, values: Iterable<String>) {
        val list = getOrCreateList(name)
        for (value in values) {
            validateValue(value)
            list.add(value)
        }
    }

    override fun getAll(name: String): List<String>? {
        return (data as Map<String, List<String>>)[name]
    }

    override fun names(): Set<String> {
        return (data as Map<String, *>).keys
    }

    /**
     * Valid only when this object is a PlayerCore; command is used as a bit index into the current
     * command flags.
     */
    open fun hasCommand(command: Int): Boolean {
        val player = this as PlayerCore
        player.verifyThread()
        return player.commands.flags.bits.get(command)
    }

    /**
     * These three checks share the WindowInfo in data, which timeline.window refills on each call;
     * an empty timeline returns false without touching it. Only the kind 3 constructor creates
     * that WindowInfo.
     */
    open fun isCurrentWindowDynamic(): Boolean {
        val player = this as PlayerCore
        val timeline = player.timeline()
        return !timeline.isEmpty() && timeline.window(player.windowIndex(), data as WindowInfo, 0L).isDynamic
    }

    open fun isCurrentWindowSeekable(): Boolean {
        val player = this as PlayerCore
        val timeline = player.timeline()
        return !timeline.isEmpty() && timeline.window(player.windowIndex(), data as WindowInfo, 0L).isSeekable()
    }

    open fun isCurrentWindowLive(): Boolean {
        val player = this as PlayerCore
        val timeline = player.timeline()
        return !timeline.isEmpty() && timeline.window(player.windowIndex(), data as WindowInfo, 0L).isLive
    }

    /**
     * Kind 0 prints values=[...] for a non-empty list and an empty string otherwise; other kinds
     * fall back to the default Object form.
     */
    override fun toString(): String {
        when (kind) {
            0 -> {
                val builder = StringBuilder()
                val frames = data as List<*>
                if (!frames.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(frames.toTypedArray()))
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Once 20 keys are queued, further keys are dropped without error.
     */
    open fun enqueue(key: PoolKey) {
        val pool = data as ArrayDeque<PoolKey>
        if (pool.size < 20) {
            pool.offer(key)
        }
    }

    /**
     * Does nothing on an empty timeline or when seeking is blocked. When a previous window exists,
     * it seeks there. Otherwise, if the current window is both seekable and dynamic, it seeks
     * within the current window, passing the same constant position as the other window seeks.
     */
    open fun seekToPreviousWindow() {
        val player = this as PlayerCore
        if (!player.timeline().isEmpty() && !player.isSeekBlocked()) {
            val timeline = player.timeline()
            val index = if (timeline.isEmpty()) {
                -1
            } else {
                val current = player.windowIndex()
                player.verifyThread()
                val mode = player.repeatMode
                // mode 1 is looked up as mode 0
                val lookupMode = if (mode == 1) 0 else mode
                player.verifyThread()
                timeline.previousIndex(current, lookupMode, player.shuffleEnabled)
            }
            // The target is computed again from a fresh timeline; if it equals the current window,
            // seekTo gets true as its third argument, otherwise false.
            if (index != -1) {
                val latest = player.timeline()
                val target = if (latest.isEmpty()) {
                    -1
                } else {
                    val current = player.windowIndex()
                    player.verifyThread()
                    val mode = player.repeatMode
                    val lookupMode = if (mode == 1) 0 else mode
                    player.verifyThread()
                    latest.previousIndex(current, lookupMode, player.shuffleEnabled)
                }
                if (target != -1) {
                    if (target == player.windowIndex()) {
                        player.verifyThread()
                        player.seekTo(-9223372036854775807L, player.windowIndex(), true)
                        return
                    }
                    player.verifyThread()
                    player.seekTo(-9223372036854775807L, target, false)
                    return
                }
            } else if (isCurrentWindowSeekable() && isCurrentWindowDynamic()) {
                val current = player.windowIndex()
                player.verifyThread()
                player.seekTo(-9223372036854775807L, current, false)
            }
        }
    }

    /**
     * The target is clamped to at least 0 and, unless duration equals the constant, to at most
     * duration. For example, position 5000 with offset -8000 gives 0; position 9000 with offset
     * 3000 and duration 10000 gives 10000.
     */
    open fun seekBy(offsetMs: Long) {
        val player = this as PlayerCore
        val target = player.currentPosition() + offsetMs
        val duration = player.duration()
        val clamped = Math.max(if (duration != -9223372036854775807L) Math.min(target, duration) else target, 0L)
        val current = player.windowIndex()
        player.verifyThread()
        player.seekTo(clamped, current, false)
    }

    /**
     * Does nothing on an empty timeline or when seeking is blocked. A seekable window that is not
     * live moves to the next window if one exists, and otherwise nothing happens. Any other window
     * moves to the next window only at position 3000 or below; for example, 2500 moves on, while
     * 4000 falls through to the seek to 0.
     */
    open fun seekToNextWindow() {
        val player = this as PlayerCore
        if (!player.timeline().isEmpty() && !player.isSeekBlocked()) {
            val timeline = player.timeline()
            val index = if (timeline.isEmpty()) {
                -1
            } else {
                val current = player.windowIndex()
                player.verifyThread()
                val mode = player.repeatMode
                // mode 1 is looked up as mode 0
                val lookupMode = if (mode == 1) 0 else mode
                player.verifyThread()
                timeline.nextIndex(current, lookupMode, player.shuffleEnabled)
            }
            val hasAdjacent = index != -1
            if (isCurrentWindowSeekable() && !isCurrentWindowLive()) {
                if (hasAdjacent) {
                    val latest = player.timeline()
                    val target = if (latest.isEmpty()) {
                        -1
                    } else {
                        val current = player.windowIndex()
                        player.verifyThread()
                        val mode = player.repeatMode
                        val lookupMode = if (mode == 1) 0 else mode
                        player.verifyThread()
                        latest.nextIndex(current, lookupMode, player.shuffleEnabled)
                    }
                    if (target != -1) {
                        if (target == player.windowIndex()) {
                            player.verifyThread()
                            player.seekTo(-9223372036854775807L, player.windowIndex(), true)
                            return
                        }
                        player.verifyThread()
                        player.seekTo(-9223372036854775807L, target, false)
                        return
                    }
                }
            } else {
                if (hasAdjacent) {
                    val position = player.currentPosition()
                    player.verifyThread()
                    if (position <= 3000L) {
                        val latest = player.timeline()
                        val target = if (latest.isEmpty()) {
                            -1
                        } else {
                            val current = player.windowIndex()
                            player.verifyThread()
                            val mode = player.repeatMode
                            val lookupMode = if (mode == 1) 0 else mode
                            player.verifyThread()
                            latest.nextIndex(current, lookupMode, player.shuffleEnabled)
                        }
                        if (target == -1) {
                            return
                        }
                        if (target == player.windowIndex()) {
                            player.verifyThread()
                            player.seekTo(-9223372036854775807L, player.windowIndex(), true)
                            return
                        }
                        player.verifyThread()
                        player.seekTo(-9223372036854775807L, target, false)
                        return
                    }
                }
                // Reached when there is no next window or the position is past 3000: the current
                // window restarts from 0.
                val current = player.windowIndex()
                player.verifyThread()
                player.seekTo(0L, current, false)
            }
        }
    }

    abstract fun release()
    abstract fun addListener(listener: Listener)
    abstract fun describe(): String?
    abstract fun current(): Any?
    abstract fun snapshot(): Any?
    abstract fun apply(value: Any?)
    abstract fun bind(templateData: TemplateData)
}
