/*
 * Immutable snapshot of one mesh, filled by a single constructor call, with package-private
 * fields. The byte counts, peer counts and cache sizes are primitives and so always hold a number;
 * the boxed Double and Long fields are what allow null, and unboxing one of them into a double or
 * long throws when it is null.
 */
package io.dravoza.jericho.bridge;

/**
 * Stats of a mesh: bytes from the CDN, from peers and sent to peers, the peers, the cache and the player's
 * buffer; the last six are null when unknown.
 */
public final class MeshStats {
    final long mCdn;
    final long mP2p;
    final long mUpload;
    final String mPeerId;
    final int mPeersMatched;
    final int mPeersOfferAttempted;
    final int mPeersOfferReceived;
    final int mPeersConnected;
    final int mPeersDisconnected;
    final String mContentId;
    /**
     * Both cache sizes are primitive longs, so unlike the fields after them they cannot be null.
     */
    final long mP2pCacheSize;
    final long mP2pMaxCacheSize;
    final Double mLatency;
    final Double mBufferTarget;
    final Double mBufferSize;
    final String mTrackId;
    final Long mTrackBitrate;
    final Long mBandwidth;

    /**
     * Eighteen arguments in field order; runs of the same type, such as cdn, p2p and upload, or
     * the five peer counts, can be swapped without a compile error.
     */
    public MeshStats(long cdn, long p2p, long upload, String peerId, int peersMatched, int peersOfferAttempted,
                     int peersOfferReceived, int peersConnected, int peersDisconnected, String contentId,
                     long p2pCacheSize, long p2pMaxCacheSize, Double latency, Double bufferTarget, Double bufferSize,
                     String trackId, Long trackBitrate, Long bandwidth) {
        this.mCdn = cdn;
        this.mP2p = p2p;
        this.mUpload = upload;
        this.mPeerId = peerId;
        this.mPeersMatched = peersMatched;
        this.mPeersOfferAttempted = peersOfferAttempted;
        this.mPeersOfferReceived = peersOfferReceived;
        this.mPeersConnected = peersConnected;
        this.mPeersDisconnected = peersDisconnected;
        this.mContentId = contentId;
        this.mP2pCacheSize = p2pCacheSize;
        this.mP2pMaxCacheSize = p2pMaxCacheSize;
        this.mLatency = latency;
        this.mBufferTarget = bufferTarget;
        this.mBufferSize = bufferSize;
        this.mTrackId = trackId;
        this.mTrackBitrate = trackBitrate;
        this.mBandwidth = bandwidth;
    }
}
