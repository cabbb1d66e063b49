/*
 * Declares the single factory that turns a context, player attrs, a video and supporting ExoPlayer
 * pieces into an IFtvVideoPlayer. The player reports back through the given listener.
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
import fr.telrobex.player.core.video.player.p2p.P2pManager
import fr.telrobex.player.manager.UserPreferencesRepository
import org.json.JSONException

/**
 * Injection de dépendances pour le player vidéo
 */
interface FtvVideoPlayerProvider {

    /**
     * Kotlin does not force callers to handle these exceptions, so callers must expect a missing
     * package, a player error or malformed JSON on their own.
     */
    @Throws(
        PackageManager.NameNotFoundException::class,
        FtvPlayerException::class,
        JSONException::class
    )
    /**
     * The P2P manager, the cache and the track selector may be null, while the event logger and
     * the preferences repository are required.
     */
    fun createPlayer(context: Context,
                     attrs: FtvPlayerAttrs,
                     video: FtvVideo,
                     listener: IFtvVideoPlayer.Listener,
                     p2pManager: P2pManager?,
                     cache: Cache?,
                     defaultTrackSelector: DefaultTrackSelector?,
                     eventLogger: EventLogger,
                     userPreferencesRepository: UserPreferencesRepository
    ): IFtvVideoPlayer
}
