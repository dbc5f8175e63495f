/*
 * Routes every log call to two sinks in turn: a matrix sink that turns each message into a
 * MatrixLogEvent handed to MatrixLogDispatcher, and a logcat sink. Every public level method
 * funnels through one of the two dispatch overloads, which write to the matrix sink first and then
 * to logSink. logSink starts as AndroidLogSink, which prints only INFO, WARN and ERROR. initialize
 * may replace it once with DebugLogSink, which prints all five levels prefixed with the calling
 * file and line. Messages logged before initialize go to the default sink.
 */
package com.kakao.adfit.exposure

import android.content.Context
import android.util.Log
import com.kakao.adfit.common.matrix.MatrixLevel
import com.kakao.adfit.event.MatrixLogEvent
import com.kakao.adfit.report.MatrixLogDispatcher

object AdLog {

    private const val LOG_TAG = "AdFit3.12.9"

    /**
     * Set by the first initialize call. Later calls return at once, so the sink is chosen only
     * once.
     */
    private var isInitialized = false

    /**
     * Replaced only in initialize. dispatch reads it on each call, so a swap takes effect for the
     * next message.
     */
    private var logSink: LogSink = AndroidLogSink()

    /**
     * Never replaced, so every message reaches MatrixLogWriter whatever logSink is.
     */
    private val matrixSink: MatrixLogSink = MatrixLogWriter()

    @JvmStatic
    fun verbose(message: String) = dispatch(Log.VERBOSE, message)

    @JvmStatic
    fun debug(message: String) = dispatch(Log.DEBUG, message)

    @JvmStatic
    fun debug(message: String, throwable: Throwable) =
        dispatch(Log.DEBUG, message, throwable)

    @JvmStatic
    fun info(message: String) = dispatch(Log.INFO, message)

    @JvmStatic
    fun warning(message: String) = dispatch(Log.WARN, message)

    @JvmStatic
    fun warning(message: String, throwable: Throwable) =
        dispatch(Log.WARN, message, throwable)

    @JvmStatic
    fun error(message: String) = dispatch(Log.ERROR, message)

    @JvmStatic
    fun error(message: String, throwable: Throwable) =
        dispatch(Log.ERROR, message, throwable)

    /**
     * Switches to DebugLogSink only when isLibraryQaInstalled is true for this context; otherwise
     * the default sink stays. The flag is set either way, so a later call with another context
     * changes nothing.
     */
    fun initialize(context: Context) {
        if (!isInitialized) {
            if (context.isLibraryQaInstalled && logSink !is DebugLogSink) {
                logSink = DebugLogSink()
            }
            isInitialized = true
        }
    }

    /**
     * Compares the signature hash that PackageUtils reports for that package name with a fixed
     * constant. It is true only on exact equality.
     */
    private val Context.isLibraryQaInstalled: Boolean
        get() = PackageUtils.getSignatureHashCode(
            context = this,
            packageName = "com.kakao.adfit.libraryqa"
        ) == -325445849

    /**
     * The matrix sink is written before logSink, so the matrix event is recorded even when logcat
     * output is dropped for that level.
     */
    private fun dispatch(level: Int, message: String) {
        matrixSink.write(level, LOG_TAG, message)
        logSink.write(level, LOG_TAG, message)
    }

    private fun dispatch(level: Int, message: String, throwable: Throwable) {
        matrixSink.write(level, LOG_TAG, message, throwable)
        logSink.write(level, LOG_TAG, message, throwable)
    }

    interface LogSink {

        fun write(level: Int, tag: String, message: String)

        fun write(level: Int, tag: String, message: String, throwable: Throwable)
    }

    /**
     * Has no VERBOSE or DEBUG branch, so those levels, and any int outside the handled constants,
     * print nothing here.
     */
    class AndroidLogSink : LogSink {

        override fun write(level: Int, tag: String, message: String) {
            when (level) {
                Log.INFO -> Log.i(tag, message)
                Log.WARN -> Log.w(tag, message)
                Log.ERROR -> Log.e(tag, message)
            }
        }

        override fun write(level: Int, tag: String, message: String, throwable: Throwable) {
            when (level) {
                Log.INFO -> Log.i(tag, message, throwable)
                Log.WARN -> Log.w(tag, message, throwable)
                Log.ERROR -> Log.e(tag, message, throwable)
            }
        }
    }

    class DebugLogSink : LogSink {

        override fun write(level: Int, tag: String, message: String) {
            val caller = Throwable().stackTrace[3]
            val callerInfo = "(" + caller.fileName + ":" + caller.lineNumber + ") "
            when (level) {
                Log.VERBOSE -> Log.v(tag, callerInfo + message)
                Log.DEBUG -> Log.d(tag, callerInfo + message)
                Log.INFO -> Log.i(tag, callerInfo + message)
                Log.WARN -> Log.w(tag, callerInfo + message)
                Log.ERROR -> Log.e(tag, callerInfo + message)
            }
        }

        override fun write(level: Int, tag: String, message: String, throwable: Throwable) {
            // Same frame depth as the three-argument write, since both are reached through the
            // matching dispatch overload.
            val caller = Throwable().stackTrace[3]
            val callerInfo = "(" + caller.fileName + ":" + caller.lineNumber + ") "
            when (level) {
                Log.VERBOSE -> Log.v(tag, callerInfo + message, throwable)
                Log.DEBUG -> Log.d(tag, callerInfo + message, throwable)
                Log.INFO -> Log.i(tag, callerInfo + message, throwable)
                Log.WARN -> Log.w(tag, callerInfo + message, throwable)
                Log.ERROR -> Log.e(tag, callerInfo + message, throwable)
            }
        }
    }

    interface MatrixLogSink {

        fun write(level: Int, tag: String, message: String)

        fun write(level: Int, tag: String, message: String, throwable: Throwable)
    }

    class MatrixLogWriter : MatrixLogSink {

        /**
         * Maps the five android.util.Log levels to MatrixLevel. Any other int gives null, which is
         * passed to MatrixLogEvent.create as is.
         */
        private fun getMatrixLevel(level: Int): MatrixLevel? {
            return when (level) {
                Log.VERBOSE -> MatrixLevel.LOG
                Log.DEBUG -> MatrixLevel.DEBUG
                Log.INFO -> MatrixLevel.INFO
                Log.WARN -> MatrixLevel.WARNING
                Log.ERROR -> MatrixLevel.ERROR
                else -> null
            }
        }

        /**
         * The tag is ignored; only the message and the mapped level go into the event.
         */
        override fun write(level: Int, tag: String, message: String) {
            MatrixLogDispatcher.dispatch(
                MatrixLogEvent.create(
                    message,
                    matrixLevel = getMatrixLevel(level)
                )
            )
        }

        /**
         * The throwable is appended after a newline through its string form, so the event carries
         * its class and message but no stack trace.
         */
        override fun write(level: Int, tag: String, message: String, throwable: Throwable) {
            MatrixLogDispatcher.dispatch(
                MatrixLogEvent.create(
                    "$message\n$throwable",
                    matrixLevel = getMatrixLevel(level)
                )
            )
        }
    }
}
