/*
 * Extends ImageProvider with a read-only ExoPlayer Cache that implementers must supply.
 */
package fr.telrobex.player.offline

import com.google.android.exoplayer2.upstream.cache.Cache
import fr.telrobex.player.manager.ImageProvider

interface FtvOfflineProvider : ImageProvider {
    val cache: Cache
}
