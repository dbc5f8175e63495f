/*
 * Reformats phone number text as it is typed and builds offset maps between the raw input and the
 * formatted output. Each call resets a shared as-you-type formatter, replays every non-separator
 * character into it while marking the one at the cursor, then derives two index lists from the
 * result and returns them with the formatted text. The formatter is a field reused across calls,
 * so the reset at the start is what keeps earlier input out of the result.
 */
package phone.format

import android.telephony.PhoneNumberUtils
import android.text.Selection

import app.delegate.CallbackAdapter

import editor.input.e0_2
import editor.input.g0_2

import text.ranges.g_2

/**
 * 电话号码的可视化转换：
 * 使用逐位格式化器格式化输入内容，
 * 并生成原始文本与格式化文本之间的偏移映射。
 */
class PhoneNumberFormatter(val countryCode: String) : g0_2 {
    val phoneUtil: lk.d_2 = lk.d_2.f()

    // 使用指定的国家代码初始化逐位格式化器
    val asYouTypeFormatter: lk.a_2 = lk.a_2(countryCode)

    val plusPrefix = "+${phoneUtil.e(countryCode)}" // 带 + 号的国家呼叫代码

    override fun a(text: g_2): e0_2 {
        // Index just before the cursor; it is -1 or lower when the cursor is at 0 or there is no
        // selection, so then no character is marked.
        val selectedEndLoc = Selection.getSelectionEnd(text) - 1
        var lastNonSeparatorChar: Char = 0.toChar()

        var formatted: String? = null
        var insertedFlag = false

        // 重置格式化器的内部状态
        asYouTypeFormatter.c.setLength(0)
        asYouTypeFormatter.d.setLength(0)
        asYouTypeFormatter.a.setLength(0)
        asYouTypeFormatter.m = 0
        asYouTypeFormatter.b = ""
        asYouTypeFormatter.n.setLength(0)
        asYouTypeFormatter.p = ""
        asYouTypeFormatter.q.setLength(0)
        asYouTypeFormatter.e = true
        asYouTypeFormatter.f = false
        asYouTypeFormatter.g = false
        asYouTypeFormatter.h = false
        asYouTypeFormatter.r.clear()
        asYouTypeFormatter.o = false
        // l is recomputed from j through three lookups on i only when it differs from k, falling
        // back to lk.a_2.t when the last lookup returns null.
        if (asYouTypeFormatter.l != asYouTypeFormatter.k) {
            val util = asYouTypeFormatter.i
            asYouTypeFormatter.l = util.h(util.l(util.e(asYouTypeFormatter.j))) ?: lk.a_2.t
        }

        // Feed every non-separator char to the formatter, remembering the one at the cursor
        for (i in text.b.indices) {
            val ch = text.b[i]
            if (PhoneNumberUtils.isNonSeparator(ch)) {
                // Characters are fed one step late so the flag set at the cursor index applies to
                // the previous one: for "12-3" with the cursor after "-", "2" is fed with true.
                if (lastNonSeparatorChar != 0.toChar()) {
                    formatted = if (insertedFlag) {
                        asYouTypeFormatter.h(lastNonSeparatorChar, true)
                    } else {
                        asYouTypeFormatter.h(lastNonSeparatorChar, false)
                    }
                    insertedFlag = false
                }

                lastNonSeparatorChar = ch
            }

            if (i == selectedEndLoc) {
                insertedFlag = true
            }
        }

        // Feeds the last character, which the loop never passes on; formatted stays null when the
        // text has no non-separator characters.
        if (lastNonSeparatorChar != 0.toChar()) {
            formatted =
                if (insertedFlag) {
                    asYouTypeFormatter.h(lastNonSeparatorChar, true)
                } else {
                    asYouTypeFormatter.h(lastNonSeparatorChar, false)
                }
        }

        // For "12 3", originalToTransformed becomes [0,1,3,4] and transformedToOriginal
        // [0,1,1,2,3]; the space maps to the input character before it.
        val originalToTransformed = arrayListOf<Int>()
        val transformedToOriginal = arrayListOf<Int>()

        var specialCharsCount = 0
        var lengthCount = 0

        formatted?.let {
            for (char in it) {
                if (PhoneNumberUtils.isNonSeparator(char)) {
                    originalToTransformed.add(specialCharsCount)
                    transformedToOriginal.add(specialCharsCount - lengthCount)
                } else {
                    lengthCount++
                    transformedToOriginal.add(specialCharsCount - lengthCount)
                }

                specialCharsCount++
            }
        }

        // The extra entry maps the end position, so with no formatted text both lists are just
        // [0].
        originalToTransformed.add(
            originalToTransformed.lastOrNull()?.plus(1) ?: 0
        )

        transformedToOriginal.add(
            transformedToOriginal.lastOrNull()?.plus(1) ?: 0
        )

        return e0_2(
            g_2(formatted.orEmpty()),
            CallbackAdapter(
                Transformation(
                    formatted,
                    originalToTransformed,
                    transformedToOriginal
                )
            )
        )
    }
}
