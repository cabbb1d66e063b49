/*
 * Combines the backend and library-load outcomes of initialization into success and activation
 * flags.
 */
package io.dravoza.lumen.delivery.client.core.internal.init

data class DCInitStatus internal constructor(
    internal val backendStatus: DCInitStatusBackend = DCInitStatusBackend.NOT_DONE,
    internal val libStatus: DCInitStatusLibLoad = DCInitStatusLibLoad.NOT_DONE
) {

    /**
     * Success needs the library loaded and a definite backend answer, YES or NO; NOT_DONE or any
     * other backend value fails.
     */
    internal val successful: Boolean
        get() = libStatus == DCInitStatusLibLoad.SUCCESS &&
            (backendStatus == DCInitStatusBackend.NO || backendStatus == DCInitStatusBackend.YES)

    val activated: Boolean
        get() =
            if (successful) {
                // Activation additionally needs a YES answer; otherwise false.
                backendStatus == DCInitStatusBackend.YES
            } else {
                DCInitStatusLibLoad.FAILED
                false
            }

}
