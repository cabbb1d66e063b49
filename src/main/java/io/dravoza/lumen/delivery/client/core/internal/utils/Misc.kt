/*
 * Small standalone helpers for running a shell command and reading its output, reading a file line
 * by line, exact percentage maths, and Android calls that differ by API level or need a cast.
 * execute hands the started process to useLines, which destroys it whether reading succeeds or
 * fails.
 */
package io.dravoza.lumen.delivery.client.core.internal.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.text.Html
import android.text.Spanned
import java.io.RandomAccessFile
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicReference

/**
 * API 24 and above take the compact-mode overload; older devices fall back to the single-argument
 * form that the newer API replaced.
 */
fun String.fromHtmlSR(): Spanned = if (Build.VERSION.SDK_INT >= 24) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
} else {
    @Suppress("DEPRECATION")
    Html.fromHtml(this)
}

/**
 * The strings go to exec as an argument array, so no shell parses them, and the block sees only
 * standard output; standard error is never read.
 */
fun <T> execute(vararg commands: String, block: Sequence<String>.() -> T): T {
    val process = Runtime.getRuntime().exec(commands)
    return process.useLines(block)
}

fun <T> Process.useLines(block: Sequence<String>.() -> T): T {
    val result = try {
        // The block must finish with the sequence here, because use closes the reader once it
        // returns.
        inputStream.bufferedReader().use { block(it.lineSequence()) }
    } catch (e: Throwable) {
        // The process is destroyed even when reading fails, without hiding the original error
        try {
            destroy()
        } catch (destroyError: Throwable) {
            e.addSuppressed(destroyError)
        }
        throw e
    }
    // The success path also destroys the process, after the result has been read out.
    destroy()
    return result
}

/**
 * Each new iterator seeks back to offset 0, so a second pass starts over from the top of the file.
 * All iterators share one file pointer, so interleaving them mixes their lines.
 */
fun RandomAccessFile.lineSequence(): Sequence<String> {
    return object : Sequence<String> {
        override fun iterator(): Iterator<String> {
            seek(0L)
            var line: String? = readLine()
            return object : Iterator<String> {
                override fun hasNext() = line != null
                override fun next(): String {
                    val oldLine = line
                    line = readLine()
                    // Calling next past the end fails here with a NullPointerException.
                    return oldLine!!
                }
            }
        }
    }
}

/**
 * A zero divisor gives NaN instead of an ArithmeticException. For example, 25 of 200 is 0.125,
 * times 100 is 12.5, and scaling to two places gives 12.50, returned as 12.5.
 */
internal fun Long.percentageOf(other: Long): Double {
    if (other == 0L) return Double.NaN

    val bigA = BigDecimal.valueOf(this)
    val bigB = BigDecimal.valueOf(other)
    return bigA.divide(bigB, MathContext.DECIMAL64)
        .multiply(ONE_HUNDRED)
        .setScale(2, RoundingMode.HALF_UP)
        .toDouble()
}

/**
 * The result is the argument itself, not a value read back from the reference.
 */
fun <T> AtomicReference<T>.setAndGet(newValue: T): T {
    this.set(newValue)
    return newValue
}

@Suppress("UNCHECKED_CAST")
internal inline fun <T> Context.getAndroidService(serviceName: String): T {
    // The cast is unchecked, so a wrong T only fails later, where the result is used as that type.
    return getSystemService(serviceName) as T
}

internal fun Context.packageInfo(): PackageInfo = packageManager.getPackageInfo(packageName, 0)

/**
 * Allows to create an infinite Sequence of the same [value]
 */
fun toFixSequence(value: Long): Sequence<Long> {
    // There is no seed and no terminating null, so the sequence never ends; callers must bound it,
    // for example with take.
    return generateSequence { value }
}

private val ONE_HUNDRED: BigDecimal = BigDecimal.valueOf(100)
