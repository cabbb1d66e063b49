/*
 * Receives what fetchStats gathers: state, CDN, peer and upload counts, peers.
 */
package io.dravoza.lumen.delivery.client.core

interface InformationCallback {
    fun onInformation(state: State, cdn: Long, p2p: Long, upload: Long, peers: Int)
}
