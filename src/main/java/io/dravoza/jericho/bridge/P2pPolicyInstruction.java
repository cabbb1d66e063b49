package io.dravoza.jericho.bridge;

/**
 * Which peer-to-peer rule a policy call is about: a direction, either for every network (mGlobal) or for
 * one network (mNetwork).
 */
public final class P2pPolicyInstruction {
    final TransmitDirection mDirection;
    final boolean mGlobal;
    final NetworkStatus mNetwork;

    public P2pPolicyInstruction(TransmitDirection direction, boolean global, NetworkStatus network) {
        this.mDirection = direction;
        this.mGlobal = global;
        this.mNetwork = network;
    }
}
