/*
 * Implements the provider by always building an ExoPlayer-backed FtvExoPlayer. It passes the
 * arguments straight through and adds the video's track keys as an extra argument.
 */
package fr.telrobex.player.injection

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.util.EventLogger
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.video.player.IFtvVideoPlayer
import fr.telrobex.player.core.video.player.exo.FtvExoPlayer
import fr.telrobex.player.core.video.player.p2p.P2pManager
import fr.telrobex.player.manager.UserPreferencesRepository
import org.json.JSONException

internal class FtvVideoPlayerProviderImpl : FtvVideoPlayerProvider {

    /**
     * The exceptions from the interface are repeated here so that Java callers of the
     * implementation also see them in its signature.
     */
    @Throws(
        PackageManager.NameNotFoundException::class,
        FtvPlayerException::class,
        JSONException::class
    )
    /**
     * The concrete FtvExoPlayer return type gives callers holding the implementation its own
     * members without a cast.
     */
    override fun createPlayer(context: Context, attrs: FtvPlayerAttrs, video: FtvVideo, listener: IFtvVideoPlayer.Listener, p2pManager: P2pManager?, cache: Cache?, defaultTrackSelector: DefaultTrackSelector?, eventLogger: EventLogger, userPreferencesRepository: UserPreferencesRepository): FtvExoPlayer {
        // The constructor order differs from the interface: the track keys come right after the
        // video, and the listener follows the cache.
        return FtvExoPlayer(context, attrs, video, video.trackKeys, p2pManager, cache, listener, defaultTrackSelector, eventLogger, userPreferencesRepository)
    }
}
