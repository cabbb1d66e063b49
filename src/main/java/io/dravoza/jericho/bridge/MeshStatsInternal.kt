/*
 * Snapshot that copies every field of a MeshStats once, at construction, so later changes to the
 * source are not seen here. empty() builds one from a MeshStats with zero counters, two empty
 * strings and six nulls, passed in that constructor's argument order.
 */
package io.dravoza.jericho.bridge

class MeshStatsInternal(stats: MeshStats) {

    val cdn = stats.mCdn
    val p2p = stats.mP2p
    val upload = stats.mUpload
    val peerId: String = stats.mPeerId
    val peersMatched = stats.mPeersMatched
    val peersOfferAttempted = stats.mPeersOfferAttempted
    val peersOfferReceived = stats.mPeersOfferReceived
    val peersConnected = stats.mPeersConnected
    val peersDisconnected = stats.mPeersDisconnected
    val contentId: String = stats.mContentId
    val p2pCacheSize = stats.mP2pCacheSize
    val p2pMaxCacheSize = stats.mP2pMaxCacheSize
    val latency = stats.mLatency
    val bufferTarget = stats.mBufferTarget
    val bufferSize = stats.mBufferSize
    val trackId = stats.mTrackId
    val trackBitrate = stats.mTrackBitrate
    val bandwidth = stats.mBandwidth

    companion object {
        /**
         * The six trailing nulls mean the fields filled from them must accept null values.
         */
        fun empty(): MeshStatsInternal {
            return MeshStatsInternal(
                MeshStats(
                    0L,
                    0L,
                    0L,
                    "",
                    0,
                    0,
                    0,
                    0,
                    0,
                    "",
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
