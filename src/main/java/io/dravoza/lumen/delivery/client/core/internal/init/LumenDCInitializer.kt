/*
 * Starts SDK activation for an app: it checks device compatibility, then launches an
 * initialization task with the delivery-client key, cancelling any previous task before replacing
 * it, and remembers the key once activation succeeds. Calls are serialized on the instance lock,
 * and the caller's listener receives the resulting status.
 */
package io.dravoza.lumen.delivery.client.core.internal.init

import android.content.Context
import io.dravoza.lumen.delivery.client.core.internal.system.SystemCompatibilityMatrix
import io.dravoza.lumen.delivery.client.core.internal.utils.LumenDeliveryClientLookup
import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LumenDCInitializer internal constructor(
    private val libLoader: LumenSharedLibLoader,
    private val backendUrl: String = "https://backend.activation-service.example/distributor/delivery-client-activation"
) {
    private val initTask = AtomicReference<InitTask?>(null)
    /**
     * Set only when a task reports activation; read by defaultDCKey.
     */
    private val appDCKey = AtomicReference<String?>(null)

    fun defaultDCKey() = appDCKey.get()

    fun initializeApp(context: Context, listener: (DCInitStatus) -> Unit) {
        // Falls back to the key found implicitly for this context.
        initializeApp(context, LumenDeliveryClientLookup.implicitDeliveryClientKey(context), listener)
    }

    fun initializeApp(context: Context, deliveryClientKey: String?, listener: (DCInitStatus) -> Unit) {
        synchronized(this) {
            val isCompatibleResult = SystemCompatibilityMatrix(context).isCompatibleResult
            when {
                !isCompatibleResult.isCompatible -> {
                    SRLogger.w { "[DC_ACTIVATION] - Activation aborted => ${isCompatibleResult.reason}" }
                    // Incompatible devices get a FAILED library status, delivered asynchronously
                    // on the main dispatcher rather than before this call returns.
                    GlobalScope.launch (Dispatchers.Main){
                        listener.invoke(
                            DCInitStatus(libStatus = DCInitStatusLibLoad.FAILED)
                        )
                    }
                }

                else -> {
                    // A previous initialization still running is cancelled and replaced
                    initTask.get()?.apply {
                        SRLogger.w { "[DC_ACTIVATION] - Calling initialization multiple times" }
                        cancel()
                    }
                    initTask.set(
                        InitTask(context, deliveryClientKey ?: "", backendUrl, libLoader) {
                            if(it.activated){
                                appDCKey.set(deliveryClientKey)
                            }
                            listener.invoke(it)
                        }
                    )
                }
            }
        }
    }

    fun activated(): Boolean {
        synchronized(this) {
            // False until a task exists and holds an activated result.
            return initTask.get()?.initResult?.get()?.activated ?: false
        }
    }
}
