/*
 * Holds the process-wide init state for this package: one initializer built over a DC loader for
 * the "maestro_mesh" shared lib, an atomic flag, an atomic watcher slot and small lookup helpers.
 */
package io.dravoza.lumen.delivery.client.core.internal.init

import android.content.Context
import io.dravoza.lumen.delivery.client.core.internal.system.DCCompatibilityResult
import io.dravoza.lumen.delivery.client.core.internal.system.SystemCompatibilityMatrix
import io.dravoza.lumen.delivery.client.core.internal.utils.LumenDeliveryClientLookup
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

val initializer = LumenDCInitializer(LumenDCSharedLibLoader("maestro_mesh"))
internal var alreadyInitialized = AtomicBoolean(false)
internal var lifecycleWatcher = AtomicReference<SRLifecycleInitWatcher?>(null)

internal fun implicitDCKey(context: Context) =
    LumenDeliveryClientLookup.implicitDeliveryClientKey(context)

internal fun compatibleResult(context: Context): DCCompatibilityResult =
    SystemCompatibilityMatrix(context).isCompatibleResult

/**
 * The && short-circuits, so initializer.activated() is consulted only when the system matrix
 * reports compatibility, and each call builds a new SystemCompatibilityMatrix.
 */
internal fun activatableResult(context: Context): Boolean =
    compatibleResult(context).isCompatible && initializer.activated()
