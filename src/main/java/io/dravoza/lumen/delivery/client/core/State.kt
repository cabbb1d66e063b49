/*
 * The state handed to InformationCallback.onInformation with each report.
 */
package io.dravoza.lumen.delivery.client.core

enum class State {
    LOADING,
    TERMINATED,
    RUNNING,
    DISABLED_BY_BYPASS,
    DISABLED_BY_ACTIVATION_RATIO,
    USAGE_QUOTA_REACHED,
    INVALID_DRAVOZA_KEY,
    LOADING_FAILED,
    ACTIVATION_FAILED
}
