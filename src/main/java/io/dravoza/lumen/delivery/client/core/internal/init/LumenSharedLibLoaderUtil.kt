/*
 * Gates native calls on libLoaded, which the DC loader sets only after a successful link; the
 * JvmName fixes the Java-facing class name.
 */
@file:JvmName("LumenSharedLibLoaderKt")

package io.dravoza.lumen.delivery.client.core.internal.init

import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger
import java.util.concurrent.atomic.AtomicBoolean

internal val libLoaded = AtomicBoolean(false)

/**
 * Yields null both when the lib is not loaded and when block throws UnsatisfiedLinkError; other
 * exceptions still propagate.
 */
internal fun <T> ifSharedLibReadyWithPartialCatch(block: () -> T): T? =
    if (libLoaded.get()) {
        try {
            block()
        } catch (er: UnsatisfiedLinkError) {
            SRLogger.e { er.toString() }
            null
        }
    } else {
        SRLogger.w { "Native DC lib not loaded ${Thread.currentThread().stackTrace.joinToString("\n")}" }
        null
    }

/**
 * When the flag is unset, it throws a message-less UnsatisfiedLinkError instead of returning.
 */
internal fun <T> ifSharedLibReadyElseThrow(block: () -> T): T =
    if (libLoaded.get()) {
        block()
    } else {
        SRLogger.w { "Native DC lib not loaded ${Thread.currentThread().stackTrace}" }
        throw UnsatisfiedLinkError()
    }
