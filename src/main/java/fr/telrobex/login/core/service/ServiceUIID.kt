/*
 * Keeps the latest UUID and pushes it to registered callbacks; a callback added after a value is
 * set receives it at once.
 */
package fr.telrobex.login.core.service

import java.util.UUID

object ServiceUIID {
    private val mDelegateObserver = mutableListOf<(UUID) -> Unit>()
    private var serviceUIContent: UUID? = null

    fun addObserverUi(delegate: (UUID) -> Unit) {
        mDelegateObserver.add(delegate)
        serviceUIContent?.let {
            delegate(it)
        }
    }

    fun setUUID(newOneUUID: UUID) {
        serviceUIContent = newOneUUID
        invokeObservers()
    }

    private fun invokeObservers() {
        serviceUIContent?.apply {
            for (function in mDelegateObserver) {
                function.invoke(this)
            }
        }
    }

    /**
     * Only the callbacks are dropped; the stored UUID stays and reaches the next callback added.
     */
    fun removeObservers() {
        mDelegateObserver.clear()
    }
}
