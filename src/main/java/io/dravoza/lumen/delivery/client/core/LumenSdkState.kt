/*
 * Bundles the SDK's main, internal, termination and activation states with an optional message,
 * and renders them as uppercase labelled lines.
 */
package io.dravoza.lumen.delivery.client.core

data class LumenSdkState(
    val main: LumenMaestroMainState,
    val internalMain: LumenSdkStateMain?,
    val termination: LumenSdkStateTermination?,
    val message: String?,
    val activationStateOrch: LumenSdkStateActivation?,
    val activationStateMesh: LumenSdkStateActivation?
) {
    fun toLnString(): String {
        val builder = StringBuilder()
        builder.append("MAIN : ${main.toString().uppercase()}")

        termination?.let {
            builder.append("\nTERMINATED : ${it.toString().uppercase()}")
        }

        // Unlike termination, a null state here is still printed, appearing as NULL.
        builder.append("\nSDK: ${internalMain.toString().uppercase()}")
        builder.append("\nACTIVATION/ORCH : ${activationStateOrch.toString().uppercase()}")
        builder.append("\nACTIVATION/MESH : ${activationStateMesh.toString().uppercase()}")

        // An empty message is skipped like a null one.
        message?.takeIf { it.isNotEmpty() }?.let {
            builder.append("\nMESSAGE : ${it.uppercase()}")
        }


        return builder.toString()
    }
}
