/*
 * Translates between the SDK's own enums and state objects and the public Lumen types: log level
 * and playback state go from public to internal, while activation state, maestro state, mesh
 * statistics and orchestrator statistics go from internal to public. MaestroState.from assembles a
 * LumenSdkState and sends both nested activation states through the private activation mapper.
 * Every function is a stateless conversion, and the exhaustive when expressions over enums mean
 * that a constant added on one side will not compile until it is mapped here.
 */
package io.dravoza.jericho.bridge

import io.dravoza.lumen.delivery.client.core.LumenCdnRecordStats
import io.dravoza.lumen.delivery.client.core.LumenLogLevel
import io.dravoza.lumen.delivery.client.core.LumenMaestroMainState
import io.dravoza.lumen.delivery.client.core.LumenMeshStats
import io.dravoza.lumen.delivery.client.core.LumenOrchestratorStats
import io.dravoza.lumen.delivery.client.core.LumenSdkState
import io.dravoza.lumen.delivery.client.core.LumenSdkStateActivation
import io.dravoza.lumen.delivery.client.core.LumenSdkStateMain
import io.dravoza.lumen.delivery.client.core.LumenSdkStateTermination
import io.dravoza.lumen.delivery.client.core.LumenVideoPlaybackState

/**
 * Each public level maps to the internal constant with the LOG_ prefix, so OFF becomes LOG_OFF
 * rather than being dropped.
 */
internal fun LumenLogLevel.toPrivateLogLevel(): LogLevel = when (this) {
    LumenLogLevel.TRACE -> LogLevel.LOG_TRACE
    LumenLogLevel.CRITICAL -> LogLevel.LOG_CRITICAL
    LumenLogLevel.ERROR -> LogLevel.LOG_ERROR
    LumenLogLevel.WARNING -> LogLevel.LOG_WARNING
    LumenLogLevel.INFO -> LogLevel.LOG_INFO
    LumenLogLevel.DEBUG -> LogLevel.LOG_DEBUG
    LumenLogLevel.OFF -> LogLevel.LOG_OFF
}

/**
 * This is a one-to-one mapping by constant name, with INVALID passed through like any other state.
 */
internal fun LumenVideoPlaybackState.toPrivate(): VideoPlaybackState = when (this) {
    LumenVideoPlaybackState.INVALID -> VideoPlaybackState.INVALID
    LumenVideoPlaybackState.IDLE -> VideoPlaybackState.IDLE
    LumenVideoPlaybackState.PLAYING -> VideoPlaybackState.PLAYING
    LumenVideoPlaybackState.PAUSED -> VideoPlaybackState.PAUSED
    LumenVideoPlaybackState.SEEKING -> VideoPlaybackState.SEEKING
    LumenVideoPlaybackState.REBUFFERING -> VideoPlaybackState.REBUFFERING
    LumenVideoPlaybackState.ENDED -> VideoPlaybackState.ENDED
}

/**
 * This is private and is called only from MaestroState.from, once for the mesh state and once for
 * the orchestrator state.
 */
private fun from(state: ActivationState): LumenSdkStateActivation = when (state) {
    ActivationState.INVALID -> LumenSdkStateActivation.INVALID
    ActivationState.STARTED -> LumenSdkStateActivation.STARTED
    ActivationState.LOADING -> LumenSdkStateActivation.LOADING
    ActivationState.ACCESS_REQUESTED -> LumenSdkStateActivation.ACCESS_REQUESTED
    ActivationState.ACCESS_GRANTED -> LumenSdkStateActivation.ACCESS_GRANTED
    ActivationState.ENABLED -> LumenSdkStateActivation.ENABLED
    ActivationState.SDK_LOADING_FAILED -> LumenSdkStateActivation.SDK_LOADING_FAILED
    ActivationState.INSUFFICIENT_RESOURCE -> LumenSdkStateActivation.INSUFFICIENT_RESOURCE
    ActivationState.IDLE -> LumenSdkStateActivation.IDLE
    ActivationState.CONTENT_NOT_ACTIVATED -> LumenSdkStateActivation.CONTENT_NOT_ACTIVATED
    ActivationState.USAGE_QUOTA_REACHED -> LumenSdkStateActivation.USAGE_QUOTA_REACHED
    ActivationState.ACTIVATION_RATIO_FAILED -> LumenSdkStateActivation.ACTIVATION_RATIO_FAILED
    ActivationState.INVALID_DRAVOZA_KEY -> LumenSdkStateActivation.INVALID_DRAVOZA_KEY
    ActivationState.SECURITY_VIOLATION -> LumenSdkStateActivation.SECURITY_VIOLATION
    ActivationState.STOPPED -> LumenSdkStateActivation.STOPPED
    ActivationState.QOS_TESTER -> LumenSdkStateActivation.QOS_TESTER
    ActivationState.LOW_RESOURCE -> LumenSdkStateActivation.LOW_RESOURCE
    ActivationState.NETWORK_ERROR -> LumenSdkStateActivation.NETWORK_ERROR
    ActivationState.PROTOCOL_ERROR -> LumenSdkStateActivation.PROTOCOL_ERROR
    ActivationState.BYPASSED -> LumenSdkStateActivation.BYPASSED
}

/**
 * The nullable receiver lets callers pass an absent MeshStats: null stays null, and any other
 * value is wrapped by the MeshStatsInternal constructor.
 */
internal fun MeshStats?.from(): MeshStatsInternal? = this?.let(::MeshStatsInternal)

internal fun MeshStatsInternal.from(): LumenMeshStats = LumenMeshStats(this)

/**
 * The maestro main state is always mapped, while the five SDK-level fields are filled only when
 * sdkState is present.
 */
internal fun MaestroState.from(): LumenSdkState {
    val maestroState = this
    val main = when (maestroState.main) {
        MaestroMainState.CREATED -> LumenMaestroMainState.CREATED
        MaestroMainState.PROXY_RUNNING -> LumenMaestroMainState.PROXY_RUNNING
        MaestroMainState.PROXY_FAILED -> LumenMaestroMainState.PROXY_FAILED
    }

    val sdkState = maestroState.sdkState
    // These vals have no initializer, so Kotlin requires each one to be assigned exactly once in
    // both branches of the if below.
    val sdkStateMain: LumenSdkStateMain?
    val sdkStateTermination: LumenSdkStateTermination?
    val sdkStateMessage: String?
    val sdkStateOrchestrator: LumenSdkStateActivation?
    val sdkStateMesh: LumenSdkStateActivation?

    if (sdkState == null) {
        // With no inner SDK state, all five fields become null together, so a caller sees only the
        // maestro main state.
        sdkStateMain = null
        sdkStateTermination = null
        sdkStateMessage = null
        sdkStateOrchestrator = null
        sdkStateMesh = null
    } else {
        sdkStateMain = when (sdkState.main) {
            SdkMainState.CREATED -> LumenSdkStateMain.CREATED
            SdkMainState.ACTIVATION_FAILURE -> LumenSdkStateMain.ACTIVATION_FAILURE
            SdkMainState.CDN_FETCH_FAILED -> LumenSdkStateMain.CDN_FETCH_FAILED
            SdkMainState.STOPPED -> LumenSdkStateMain.STOPPED
            SdkMainState.WAITING_ACTIVATION -> LumenSdkStateMain.WAITING_ACTIVATION
            SdkMainState.WAITING_STREAM_TYPE -> LumenSdkStateMain.WAITING_STREAM_TYPE
            SdkMainState.RUNNING -> LumenSdkStateMain.RUNNING
        }
        // A null termination reason stays null instead of being given a default constant.
        sdkStateTermination = when (sdkState.terminationReason) {
            null -> null
            TerminationReason.NATURAL -> LumenSdkStateTermination.NATURAL
            TerminationReason.WATCHDOG -> LumenSdkStateTermination.WATCHDOG
            TerminationReason.WATCHDOG_BATTERY -> LumenSdkStateTermination.WATCHDOG_BATTERY
            TerminationReason.WATCHDOG_CPU -> LumenSdkStateTermination.WATCHDOG_CPU
            TerminationReason.WATCHDOG_MEMORY -> LumenSdkStateTermination.WATCHDOG_MEMORY
            TerminationReason.UNRECOVERABLE_ERROR -> LumenSdkStateTermination.UNRECOVERABLE_ERROR
        }
        // The mesh and orchestrator activation states share one mapper, so both always use the
        // same constant names.
        sdkStateMesh = from(sdkState.meshActivationState)
        sdkStateOrchestrator = from(sdkState.orchestratorActivationState)
        sdkStateMessage = sdkState.message
    }

    return LumenSdkState(
        main = main,
        internalMain = sdkStateMain,
        termination = sdkStateTermination,
        message = sdkStateMessage,
        activationStateOrch = sdkStateOrchestrator,
        activationStateMesh = sdkStateMesh,
    )
}

/**
 * A null stats object and a null cdns list both yield an empty list, never null. For example,
 * stats holding two CDN records produce two LumenCdnRecordStats in the same order.
 */
internal fun from(statsPublic: OrchestratorStats?): LumenOrchestratorStats =
    LumenOrchestratorStats(statsPublic?.cdns?.map { from(it) } ?: emptyList())

/**
 * The record is first wrapped in CdnRecordStatsInternal, and that wrapper, not the raw record, is
 * handed to the public type.
 */
internal fun from(cs: CdnRecordStats): LumenCdnRecordStats =
    LumenCdnRecordStats(CdnRecordStatsInternal(cs))
