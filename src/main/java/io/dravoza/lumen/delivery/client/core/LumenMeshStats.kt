/*
 * Captures a snapshot of mesh statistics from MeshStatsInternal when constructed and formats it
 * for display. printable turns the fields into an ordered label-to-text map, with byte counts made
 * readable and offload shown as a percentage. toString joins that map into one line, and
 * toHtmlString renders it as a bold-labelled HTML list converted to Spanned.
 */
package io.dravoza.lumen.delivery.client.core

import android.text.Spanned
import io.dravoza.jericho.bridge.MeshStatsInternal
import io.dravoza.lumen.delivery.client.core.internal.utils.PrettyConverter
import io.dravoza.lumen.delivery.client.core.internal.utils.fromHtmlSR
import java.util.Locale

class LumenMeshStats(statsInternal: MeshStatsInternal) {
    val cdn = statsInternal.cdn
    val p2p = statsInternal.p2p
    val upload = statsInternal.upload
    val peerId = statsInternal.peerId
    val peersMatched = statsInternal.peersMatched
    val peersOfferAttempted = statsInternal.peersOfferAttempted
    val peersOfferReceived = statsInternal.peersOfferReceived
    val peersConnected = statsInternal.peersConnected
    val peersDisconnected = statsInternal.peersDisconnected
    val contentId = statsInternal.contentId
    val p2pCacheSize = statsInternal.p2pCacheSize
    val p2pMaxCacheSize = statsInternal.p2pMaxCacheSize
    val latency = statsInternal.latency
    val bufferTarget = statsInternal.bufferTarget
    val bufferSize = statsInternal.bufferSize
    val trackId = statsInternal.trackId
    val trackBitrate = statsInternal.trackBitrate
    val bandwidth = statsInternal.bandwidth

    private fun printable(): Map<String, String?> {

        // Null buffer values display as INVALID instead of failing.
        val bufferHealth = bufferSize?.toString()?.plus("s") ?: "INVALID"
        val bufferTarget = this.bufferTarget?.toString()?.plus("s") ?: "INVALID"
        // Share of downloaded bytes that came from peers: p2p 300 and cdn 700 give 30.00 %. When
        // both are zero the division gives NaN, so the check on the sum substitutes 0.
        val offload = (p2p.toFloat() / (p2p + cdn) * 100).let {
            if ((p2p + cdn) > 0) it else 0.0f
        }
        // %% prints a literal percent sign. The decimal separator follows the default locale.
        val offloadPercent = String.format("%.2f %%", offload)
        return with(PrettyConverter) {
            // mutableMapOf keeps insertion order, so entries print in this order, with the
            // optional ones last.
            val items = mutableMapOf(
                "Cdn" to cdn.bytesToReadableFormat(),
                "Mesh" to p2p.bytesToReadableFormat(),
                "Upload" to upload.bytesToReadableFormat(),
                "Offload" to offloadPercent,
                "Peers" to "$peersConnected (m: $peersMatched, a: $peersOfferAttempted, r: $peersOfferReceived, d: $peersDisconnected)",
                "PeerID" to peerId,
                "Content ID" to contentId,
                "P2P Cache size" to "${p2pCacheSize.bytesToReadableFormat()} / ${p2pMaxCacheSize.bytesToReadableFormat()}",
                "Buffer health / Buffer target" to "$bufferHealth / $bufferTarget"
            )

            // The latency, track and bandwidth entries are added only when their source value is
            // non-null.
            latency?.toLong()?.let { l ->
                items += "Latency" to "${l}s"
            }

            // The bitrate passes through the byte formatter, is lowercased and gets a ps suffix,
            // with the track ID in parentheses.
            trackBitrate?.let { tb ->
                items += "Track" to "${tb.toLong().bytesToReadableFormat().lowercase()}ps ($trackId)"
            }

            bandwidth?.let { bw ->
                items += "Bandwidth" to "${bw.toLong().bytesToReadableFormat().lowercase()}ps"
            }

            items
        }
    }

    /**
     * Each entry becomes "key = value". Entries are comma-separated, and the result ends with a
     * newline.
     */
    override fun toString(): String = printable().entries.joinToString(prefix = "", separator = ", ", postfix = "\n") { (key, value) ->
        "$key = $value"
    }

    fun toHtmlString(): Spanned = buildString {
        // Local helper that appends count HTML line breaks.
        fun nl(count: Int = 1) = repeat(count) { append("<br>") }

        append("<strong>## MESH STATS ##</strong>")
        nl()
        printable().forEach { (key, value) ->
            append("<b>$key:</b> $value")
            nl()
        }
    }.fromHtmlSR()
}
