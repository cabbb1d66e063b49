/*
 * Immutable snapshot of SDK status: an overall main state, separate activation states for the mesh
 * and the orchestrator, a termination reason and a free-text message. Values are fixed at
 * construction and exposed through getters and toString.
 */
package io.dravoza.jericho.bridge;

/**
 * Various information about the state of the SDK.
 * <p>
 * mMain: SDK global state
 * mMeshActivationState: activation state of the mesh
 * mOrchestratorActivationState: activation state of the orchestrator
 * mTerminationReason: reason for termination
 * mMessage: state message
 */
final class SdkState {
    final SdkMainState mMain;
    /**
     * Mesh and orchestrator share the ActivationState type, so the constructor's second and third
     * arguments can be swapped without a compile error; keep their order.
     */
    final ActivationState mMeshActivationState;
    final ActivationState mOrchestratorActivationState;

    final TerminationReason mTerminationReason;
    final String mMessage;

    public SdkState(SdkMainState main,
                    ActivationState meshActivationState,
                    ActivationState orchestratorActivationState,
                    TerminationReason terminationReason,
                    String message) {
        // Fields are stored as passed, with no null checks, so any getter may return null.
        this.mMain = main;
        this.mMeshActivationState = meshActivationState;
        this.mOrchestratorActivationState = orchestratorActivationState;
        this.mTerminationReason = terminationReason;
        this.mMessage = message;
    }

    public SdkMainState getMain() {
        return mMain;
    }

    public ActivationState getMeshActivationState() {
        return mMeshActivationState;
    }

    public ActivationState getOrchestratorActivationState() {
        return mOrchestratorActivationState;
    }

    public TerminationReason getTerminationReason() {
        return mTerminationReason;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null in the output.
        return "SdkState{" +
                "mMain=" + mMain +
                ",mMeshActivationState=" + mMeshActivationState +
                ",mOrchestratorActivationState=" + mOrchestratorActivationState +
                ",mTerminationReason=" + mTerminationReason +
                ",mMessage=" + mMessage +
                "}";
    }
}
