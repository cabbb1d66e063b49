/*
 * Wraps an ExoPlayer instance behind IFtvVideoPlayer. The init block builds the bandwidth meter,
 * load control, HTTP and cache data sources, an optional Widevine session manager and a DASH, HLS,
 * SmoothStreaming or progressive media source for the video URL. Callers then attach a surface,
 * call prepare and toggle play-when-ready, while one Player.Listener turns ExoPlayer events into
 * Listener callbacks and keeps state and the live flag current. Every track choice validates a
 * TrackFormat against the renderer's mapped track groups, then writes overrides or renderer flags
 * into the DefaultTrackSelector parameters. release nulls the fields, so later calls through the
 * player do nothing.
 */
package fr.telrobex.player.core.video.player.exo

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import android.view.TextureView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.offline.FilteringManifestParser
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist as HlsMasterPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.ParsingLoadable
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.collect.ImmutableList
import com.vualto.vudrm.HttpKidSource
import com.vualto.vudrm.widevine.AssetConfiguration
import com.vualto.vudrm.widevine.OfflineAssetConfiguration
import com.vualto.vudrm.widevine.WidevineCallback
import com.vualto.vudrm.widevine.vudrm
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.scheduler.Workflow
import fr.telrobex.player.core.video.SurfaceRenderer
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.core.video.player.IFtvVideoPlayer
import fr.telrobex.player.core.video.player.IFtvVideoPlayer.Listener
import fr.telrobex.player.core.video.player.IFtvVideoPlayer.State
import fr.telrobex.player.core.video.player.mediasession.MediaSessionAction
import fr.telrobex.player.core.video.player.mediasession.MediaSessionManager
import fr.telrobex.player.core.video.player.p2p.P2pManager
import fr.telrobex.player.manager.UserPreferencesRepository
import fr.telrobex.player.util.DeviceUtil
import fr.telrobex.player.util.NetworkUtil
import fr.telrobex.player.util.QualityUtils
import fr.telrobex.player.util.QualityUtils.Quality
import fr.telrobex.player.util.TimeUtil
import fr.telrobex.player.util.UserAgentUtils
import fr.telrobex.player.util.UserPrefsUtils
import fr.telrobex.player.util.extensions.isBehindLiveWindow
import fr.telrobex.player.util.extensions.isIndexOutOfBounds
import fr.telrobex.player.util.logger.Log
import java.net.MalformedURLException
import java.net.URL

/**
 * trackSelector must be non-null at construction, because the init block passes it with !! to the
 * ExoPlayer builder. It is nulled only by release. listener is a var, and every callback reads it
 * at call time, so it can be swapped later.
 */
class FtvExoPlayer(
    private val context: Context,
    private val attrs: FtvPlayerAttrs,
    private val ftvVideo: FtvVideo,
    private val streamKeys: List<StreamKey>?,
    private val p2pManager: P2pManager?,
    private val cache: Cache?,
    override var listener: Listener,
    private var trackSelector: DefaultTrackSelector?,
    private val eventLogger: EventLogger,
    private val userPreferencesRepository: UserPreferencesRepository
) : IFtvVideoPlayer {

    /**
     * Mirrors the last state pushed to the listener. prepare sets it to PREPARING, and
     * onPlaybackStateChanged overwrites it with the mapped ExoPlayer state.
     */
    override var state: State = State.IDLE
    override var exoPlayer: ExoPlayer? = null
        private set
    /**
     * A reused scratch Period that calculatePosition passes to Timeline.getPeriod, so no new
     * object is allocated on each position read.
     */
    val period = Timeline.Period()
    /**
     * Recomputed on every timeline change from the current manifest. loadUserPrefs reads it to
     * skip applying a saved speed on live streams.
     */
    override var isPlayingLiveManifest = false
        private set
    /**
     * Assigned exactly once in the init block, from the P2P manager when P2P is available or from
     * a default meter otherwise. Its transferListener is fed to every data source factory built
     * here.
     */
    val bandwidthMeter: BandwidthMeter

    /**
     * Classes in charge to build the media source
     */
    private var videoSource: MediaSource? = null
    /**
     * Built once in init, before buildMediaSource runs. buildMediaSource returns null if this is
     * null, so the order of those two steps matters.
     */
    private var mediaDataSourceFactory: DataSource.Factory? = null

    /**
     * Declared above the init block, like playerListener, so both are already initialised when
     * init calls initMediaSession and addListener.
     */
    private var mediaSessionManager = MediaSessionManager()
    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            listener.onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.pixelWidthHeightRatio)
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // A media playlist without an end tag means the HLS stream is still growing. A DASH
            // manifest is live when it is dynamic. Any other or missing manifest counts as
            // on-demand.
            when (val manifest = exoPlayer?.currentManifest) {
                is HlsManifest -> {
                    isPlayingLiveManifest = !manifest.mediaPlaylist.hasEndTag
                }

                is DashManifest -> {
                    isPlayingLiveManifest = manifest.dynamic
                }

                else -> {
                    isPlayingLiveManifest = false
                }
            }
        }

        override fun onTracksChanged(tracks: Tracks) {
            // Video tracks are reported on every change. Audio and subtitle lists are built only
            // when accessibility is enabled.
            val videoTracks: ArrayList<TrackFormat>? = getTrackFormats(TrackType.VIDEO)
            listener.onVideoTracksDetected(videoTracks)

            if (!attrs.accessibilityEnabled) return

            val audioTracks: ArrayList<TrackFormat>? = getTrackFormats(TrackType.AUDIO)
            val subtitleTracks: ArrayList<TrackFormat>? = getTrackFormats(TrackType.SUBTITLE)
            // Saved preferences are applied before the audio and subtitle lists reach the
            // listener, so the listener sees the tracks after selection.
            if (listener.shouldLoadUserPrefs()) loadUserPrefs()
            listener.onAudioAndSubtitleTracksDetected(subtitleTracks, audioTracks)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // Play is refused while the app is in the background by forcing playWhenReady back to
            // false. That forced change comes back through this callback as false and is then
            // forwarded normally.
            if (listener.isInBackground() && playWhenReady) {
                setPlayWhenReady(false)
                return
            }
            listener.onPlayWhenReadyChanged(playWhenReady, reason)
            // Only a pause caused by losing audio focus gets the extra onAudioFocusLost signal.
            // Pauses from the user or other reasons do not.
            if (!playWhenReady && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS) {
                listener.onAudioFocusLost()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // The state field is updated before the listener runs, so a listener that reads state
            // sees the new value.
            this@FtvExoPlayer.state = getFTVPlayerState(playbackState)
            listener.onPlaybackStateChanged(this@FtvExoPlayer.state)
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            listener.onRenderedFirstFrame()
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            // Only user seeks and the player's own seek adjustments are reported. Transitions,
            // removals and other discontinuities are ignored.
            if (reason == Player.DISCONTINUITY_REASON_SEEK ||
                reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT
            ) {
                listener.onSeekDiscontinuity()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // A behind-live-window or index-out-of-bounds failure triggers a live restart. If the
            // restart succeeds the helper returns null and the error is swallowed. If it fails,
            // the wrapping exception is reported instead of the original error.
            val exception = when {
                error is ExoPlaybackException
                    && (error.isBehindLiveWindow() || error.isIndexOutOfBounds())
                -> retryPlaybackOnLiveException() ?: return

                else -> error
            }
            listener.onError(exception)
        }

        override fun onCues(cues: List<Cue>) {
            listener.onCuesUpdated(cues)
        }
    }

    /**
     * Does nothing once release has nulled trackSelector. getTracks yields a pair whose first
     * element is the audio preference and whose second is the subtitle preference. A null
     * preference always counts as selectable.
     */
    private fun loadUserPrefs() {
        trackSelector?.let {
            // Load preferences
            val audioTrack = userPreferencesRepository.getTracks(context)?.first
            val audioTrackValidationData = buildTrackValidation(TrackType.AUDIO, audioTrack)
            val canSelectAudioTrack = audioTrack == null || !audioTrackValidationData.shouldDisable()
            val subtitleTrack = userPreferencesRepository.getTracks(context)?.second
            val subtitleValidationData = buildTrackValidation(TrackType.SUBTITLE, subtitleTrack)
            val canSelectSubtitleTrack = subtitleTrack == null || !subtitleValidationData.shouldDisable()

            // Select preferences or disable them
            val audioTrackSelected: TrackFormat?
            val subtitleTrackSelected: TrackFormat?
            if (canSelectAudioTrack && canSelectSubtitleTrack) {
                audioTrackSelected = this.selectTrackOrDisable(TrackType.AUDIO, audioTrack, audioTrackValidationData)
                subtitleTrackSelected =
                    this.selectTrackOrDisable(TrackType.SUBTITLE, subtitleTrack, subtitleValidationData)
            } else {
                audioTrackSelected = this.checkAndSelectTrack(TrackType.AUDIO, null)
                subtitleTrackSelected =
                    this.checkAndSelectTrack(TrackType.SUBTITLE, if (canSelectSubtitleTrack) null else subtitleTrack)
            }

            // Load speed
            val speed = UserPrefsUtils.getSelectedSpeed(context)
            // A saved speed is applied only to on-demand content. Live playback keeps its current
            // speed, but the saved value is still reported to the listener.
            if (!isPlayingLiveManifest) setSpeed(speed)

            // Load video quality
            val videoQuality = UserPrefsUtils.getSelectedVideoQualityOrNull(context)
            videoQuality?.let { setVideoQuality(it) }

            listener.onUserPrefsApplied(audioTrackSelected, subtitleTrackSelected, speed, videoQuality)
        }
    }

    /**
     * Reports 0 before init has built the player or after release. Otherwise it converts the
     * player's millisecond duration with TimeUtil.
     */
    override val duration: Int
        get() = if (exoPlayer == null) 0 else with(TimeUtil) { exoPlayer!!.duration.toSeconds() }

    override val currentPosition: Int
        get() = calculatePosition()

    override val bufferPercentage: Int
        get() = exoPlayer?.bufferedPercentage ?: 0

    override fun isPlaying(): Boolean {
        return exoPlayer?.isPlaying ?: false
    }

    /**
     * A SurfaceView takes precedence when both views are set. With neither view, or a null
     * renderer, the video surface is cleared.
     */
    override fun setSurface(surfaceRenderer: SurfaceRenderer?) {
        if (surfaceRenderer?.surfaceView != null) {
            exoPlayer?.setVideoSurfaceHolder(surfaceRenderer.surfaceView?.holder)
        } else if (surfaceRenderer?.textureView != null) {
            surfaceRenderer.textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {}
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                // On destruction the player is detached from the TextureView before the
                // SurfaceTexture is released, so no further frames target a released texture.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    exoPlayer?.clearVideoTextureView(surfaceRenderer.textureView)
                    surface.release()
                    return true
                }
            }
            exoPlayer?.setVideoTextureView(surfaceRenderer.textureView)
        } else {
            exoPlayer?.setVideoSurface(null)
        }
    }

    /**
     * startPosition is in seconds and is converted to milliseconds for the seek; for example, 30
     * seeks to 30000 ms. The media source is reused from init each time, so calling prepare again
     * restarts the same stream.
     */
    override fun prepare(startPosition: Int) {
        exoPlayer?.let { player ->
            state = State.PREPARING
            listener.onPlaybackStateChanged(state)

            // Any non-negative start seeks first. Negative values skip the seek.
            if (startPosition >= 0) player.seekTo(startPosition * 1000L)

            videoSource?.let { source ->
                player.setMediaSource(source, startPosition == C.INDEX_UNSET)
                player.prepare()
            }
        }
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        exoPlayer?.playWhenReady = playWhenReady
    }

    override fun seekTo(position: Int) {
        // position is in seconds, unlike the media session's onSeekTo, which forwards milliseconds
        // unchanged.
        exoPlayer?.seekTo(position * 1000L)
    }

    override fun stop() {
        exoPlayer?.stop()
    }

    override fun setSpeed(speed: Float) {
        // Only the speed is given; PlaybackParameters keeps its default pitch.
        exoPlayer?.setPlaybackParameters(PlaybackParameters(speed))
    }

    override fun mute(mute: Boolean) {
        exoPlayer?.volume = if (mute) 0f else 1f
    }

    override fun onPause() {
        mediaSessionManager.onPause(exoPlayer?.isPlaying)
    }

    override fun onResume() {
        mediaSessionManager.onResume()
    }

    override fun onStop() {
        mediaSessionManager.onStop()
    }

    /**
     * Listeners are removed before the player is released, so teardown does not fire callbacks
     * into this object. The nulled fields then turn later calls into no-ops and make
     * checkAndSelectTrack return its input unchanged.
     */
    override fun release() {
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.removeAnalyticsListener(eventLogger)
        exoPlayer?.release()
        exoPlayer = null
        videoSource = null
        mediaDataSourceFactory = null
        trackSelector = null
        mediaSessionManager.release()
        p2pManager?.closeP2pClient()
    }

    override fun isMediaSessionPlaying(): Boolean {
        return mediaSessionManager.isPlaying
    }

    override val mediaSession: MediaSessionCompat
        get() = mediaSessionManager.mediaSession!!

    init {
        val loadControl: LoadControl

        // isP2pAvailable is re-evaluated on each read. P2P supplies both its own bandwidth meter
        // and its own load control, otherwise the defaults are used.
        if (isP2pAvailable) {
            bandwidthMeter = p2pManager!!.getCustomBandwidthMeter()
            loadControl = p2pManager.getCustomLoadControl()
        } else {
            bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
            loadControl = DefaultLoadControl()
        }

        // Create cache aware data source factory
        mediaDataSourceFactory = buildCacheDataSourceFactory(
            bandwidthMeter.transferListener,
            buildHttpDataSourceFactory(bandwidthMeter.transferListener)
        )

        // ExoPlayer handles audio focus on phones and tablets but not on devices detected as TVs.
        val audioFocus = !DeviceUtil.isTVDevice(context)
        exoPlayer = ExoPlayer.Builder(context)
            .setBandwidthMeter(bandwidthMeter)
            .setAudioAttributes(AudioAttributes.DEFAULT, audioFocus)
            .setTrackSelector(trackSelector!!)
            .setLoadControl(loadControl).build()

        // The P2P client needs the built player, and it may replace the manifest URL. This
        // therefore has to run after the builder and before the URL is parsed, so the media source
        // loads through the URL returned by the P2P manager.
        if (isP2pAvailable) {
            p2pManager!!
            p2pManager.initP2pClient(this.ftvVideo, exoPlayer!!)
            this.ftvVideo.media?.url = p2pManager.getNewManifestUrl()
        }

        // The URL passed to buildMediaSource drives content-type detection and, for DRM, the KID
        // provider.
        val uri: Uri = Uri.parse(this.ftvVideo.media?.url)
        videoSource = buildMediaSource(uri)

        // Needs exoPlayer to be non-null, so it must follow the builder call.
        initMediaSession()
        exoPlayer?.addListener(playerListener)
        exoPlayer?.addAnalyticsListener(eventLogger)
        NetworkUtil.enabledDefaultCookieManager()
    }

    /**
     * Bridges media-session callbacks to the player and the listener. The manager is given the
     * same ExoPlayer instance that this class drives.
     */
    private fun initMediaSession() {
        mediaSessionManager.init(context, exoPlayer!!, ftvVideo)
        mediaSessionManager.listener = object : MediaSessionManager.Listener {
            override fun onSeekTo(pos: Long) {
                // pos is passed straight through as milliseconds, with no seconds conversion.
                exoPlayer?.seekTo(pos)
            }

            override fun onAction(action: MediaSessionAction) {
                listener.onMediaSessionAction(action)
            }

            override fun hasCaption(): Boolean {
                val subtitles: ArrayList<TrackFormat>? = getTrackFormats(TrackType.SUBTITLE)
                // False both when the track groups are not yet known (null) and when no supported
                // subtitle survives the filter in getTrackFormats.
                return subtitles != null && subtitles.isNotEmpty()
            }

            override fun onMediaSessionUpdated(info: String) {
                listener.onMediaSessionUpdated(info)
            }

            override fun onCaptionChange(enabled: Boolean) {
                val subtitles: ArrayList<TrackFormat>? = getTrackFormats(TrackType.SUBTITLE)
                // Enabling captions picks the first track in the sorted subtitle list. Disabling
                // sends null.
                val selectedSubtitle = if (enabled && subtitles != null) subtitles[0] else null
                listener.onSubtitleSelected(selectedSubtitle)
            }
        }
    }

    override fun setVideoTrack(trackFormat: TrackFormat?) {
        checkAndSelectTrack(TrackType.VIDEO, trackFormat)
    }

    /**
     * If no track matches the requested quality, the saved preference falls back to AUTOMATIC. The
     * call then passes null, which clears the video override and hands the choice back to the
     * track selector.
     */
    override fun setVideoQuality(quality: Quality) {
        val videoTracks = getTrackFormats(TrackType.VIDEO)
        val videoTrack = QualityUtils.getTrackForQuality(quality, videoTracks, NetworkUtil.isWifiConnected(context))

        if (videoTrack == null) {
            UserPrefsUtils.saveSelectedVideoQuality(context, Quality.AUTOMATIC)
        }

        checkAndSelectTrack(TrackType.VIDEO, videoTrack)
    }

    override fun setSubtitleTrack(trackFormat: TrackFormat?): TrackFormat? {
        return checkAndSelectTrack(TrackType.SUBTITLE, trackFormat)
    }

    override fun setAudioTrack(trackFormat: TrackFormat?): TrackFormat? {
        return checkAndSelectTrack(TrackType.AUDIO, trackFormat)
    }

    /**
     * Returns the requested format unchanged when there is no track selector, for example after
     * release.
     */
    private fun checkAndSelectTrack(type: TrackType, trackFormat: TrackFormat?): TrackFormat? {
        if (trackSelector == null) return trackFormat
        return selectTrackOrDisable(type, trackFormat, buildTrackValidation(type, trackFormat))
    }

    /**
     * An override is written only when a format was requested, the renderer has track groups and
     * validation does not ask to disable. A video request that fails any of these clears video
     * overrides instead of keeping an old one.
     */
    private fun selectTrackOrDisable(
        type: TrackType,
        trackFormat: TrackFormat?,
        validationData: TrackValidationData
    ): TrackFormat? {
        if (trackFormat != null && validationData.trackGroupArray != null && !validationData.shouldDisable()) {
            selectTrackFormat(
                validationData.trackGroupArray!!,
                validationData.trackCandidate!!.groupIndex,
                validationData.trackCandidate!!.trackIndex
            )
        } else if (type == TrackType.VIDEO) {
            clearVideoTrackSelection()
        }

        // For subtitles, the renderer's disabled flag always follows the validation result. When
        // disabled, the caller's requested format is returned rather than the validation's
        // candidate.
        if (type == TrackType.SUBTITLE) {
            updateSubtitleRenderer(validationData)
            if (validationData.shouldDisable()) return trackFormat
        }

        return validationData.toTrackFormat()
    }

    /**
     * The renderer index is resolved even when no lookup is possible. A null format or missing
     * track groups yields validation data with only that index, which makes selectTrackOrDisable
     * clear video overrides for the video type.
     */
    private fun buildTrackValidation(
        type: TrackType,
        trackFormat: TrackFormat?
    ): TrackValidationData {
        val rendererIndex = getRendererIndex(type)
        // currentMappedTrackInfo stays null until the track selector has mapped tracks for the
        // current source, so early calls get no groups.
        val trackGroups = trackSelector?.currentMappedTrackInfo?.getTrackGroups(rendererIndex)
        if (trackFormat == null || trackGroups == null) return TrackValidationData(null, null, rendererIndex)
        val findTrack = ExoPlayerHelper.findTrackCandidate(trackGroups, trackFormat, type)
        return TrackValidationData(findTrack, trackGroups, rendererIndex)
    }

    /**
     * Rebuilds the parameters from the current ones, so other settings and overrides are kept and
     * only this renderer's disabled flag changes.
     */
    private fun updateSubtitleRenderer(trackValidationData: TrackValidationData) {
        (trackSelector?.buildUponParameters()?.setRendererDisabled(
            trackValidationData.rendererIndex,
            trackValidationData.shouldDisable()
        ))?.let {
            trackSelector?.parameters = it.build()
        }
    }

    private fun selectTrackFormat(trackGroupArray: TrackGroupArray, groupIndex: Int, trackIndex: Int) {
        val trackSelectionOverride =
            TrackSelectionOverride(trackGroupArray[groupIndex], ImmutableList.of(trackIndex))
        // setOverrideForType replaces any existing override of the same track type, so a new audio
        // choice drops the previous audio override.
        setTrackSelectionOverrides { setOverrideForType(trackSelectionOverride) }
    }

    private fun clearVideoTrackSelection() {
        setTrackSelectionOverrides { clearOverridesOfType(C.TRACK_TYPE_VIDEO) }
    }

    /**
     * Read-modify-write of the selector parameters. The block edits a builder seeded from the
     * current parameters, and the result is written back only if trackSelector is still set.
     */
    private fun setTrackSelectionOverrides(trackSelectionOverrides: DefaultTrackSelector.Parameters.Builder.() -> Unit) {
        trackSelector?.buildUponParameters()?.apply(trackSelectionOverrides)?.let {
            trackSelector?.parameters = it.build()
        }
    }

    /**
     * Returns null when tracks are not yet mapped, and an empty list when the renderer has groups
     * but no format passes the filters.
     */
    private fun getTrackFormats(type: TrackType): ArrayList<TrackFormat>? {
        val rendererIndex = getRendererIndex(type)
        val groups = trackSelector?.currentMappedTrackInfo?.getTrackGroups(rendererIndex) ?: return null

        val trackFormats = ArrayList<TrackFormat>()

        for (groupIndex in 0 until groups.length) {
            val trackGroup = groups[groupIndex]

            for (trackIndex in 0 until trackGroup.length) {
                val format = trackGroup.getFormat(trackIndex)
                // A track is kept only if its MIME type fits the requested kind and its renderer
                // reports FORMAT_HANDLED. Formats the renderer can only partly handle, or cannot
                // handle, are dropped.
                if (ExoPlayerHelper.checkFormatMimeType(type, format.sampleMimeType)) {
                    val isTrackSupported = trackSelector?.currentMappedTrackInfo?.getTrackSupport(rendererIndex, groupIndex, trackIndex)
                    val isSuportedFormat = isTrackSupported == RendererCapabilities.FORMAT_HANDLED
                    // Subtitle formats with no container MIME type, no language and zero selection
                    // flags are skipped.
                    val isSubtitleWithEmptyAttributes =
                        type == TrackType.SUBTITLE && format.containerMimeType == null &&
                            format.language == null && format.selectionFlags == 0
                    if (isSuportedFormat && !isSubtitleWithEmptyAttributes) trackFormats.add(TrackFormat(format))
                }
            }
        }

        // Sorted by TrackFormat's natural ordering. This order decides which subtitle
        // onCaptionChange treats as first.
        trackFormats.sort()
        return trackFormats
    }

    /**
     * Both the token and the KID provider come from the video's media. Building the URL throws
     * MalformedURLException for a bad or null media URL, which buildMediaSource maps to a KID
     * generation error.
     */
    private fun buildDrmSessionManager(): DefaultDrmSessionManager {
        val configuration = AssetConfiguration.Builder()
            .tokenWith(ftvVideo.media?.token)
            .kidProviderWith(HttpKidSource(URL(this.ftvVideo.media?.url)))
            .build()

        val vuDrm = WidevineCallback(configuration)

        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(vudrm.widevineDRMSchemeUUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .build(vuDrm)
    }

    /**
     * Offline playback uses a stored license. The callback targets the configuration's license URL
     * with the app's user agent, and setMode in MODE_PLAYBACK makes sessions restore keys from the
     * given license bytes.
     */
    private fun buildOfflineDrmSessionManager(license: ByteArray): DefaultDrmSessionManager {
        val configuration = OfflineAssetConfiguration.Builder()
            .kidProviderWith(HttpKidSource(URL(this.ftvVideo.media?.url)))
            .build()

        val vuDrm = HttpMediaDrmCallback(
            configuration.licenseURL.toString(),
            DefaultHttpDataSource.Factory().setUserAgent(UserAgentUtils.getUserAgent(context))
        )

        val drmSessionManager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(vudrm.widevineDRMSchemeUUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .build(vuDrm)

        drmSessionManager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, license)
        return drmSessionManager
    }

    private fun buildMediaSource(uri: Uri): MediaSource? {
        val mediaItem = MediaItem.Builder().setUri(uri).build()
        var drmSessionManager: DrmSessionManager = DrmSessionManager.DRM_UNSUPPORTED

        // DRM is wired only for this workflow value. Every other workflow keeps DRM_UNSUPPORTED,
        // so encrypted streams in those workflows cannot obtain keys.
        if (this.ftvVideo.media?.workflow == Workflow.WORKFLOW_TOKEN_VUALTO.value) {
            try {
                // Creating a FrameworkMediaDrm probes whether the device supports the Widevine
                // scheme. Any failure here lands in the generic Exception branch below.
                Assertions.checkNotNull(FrameworkMediaDrm.newInstance(vudrm.widevineDRMSchemeUUID))

                drmSessionManager = if (this.ftvVideo.media?.type== FtvVideo.Type.OFFLINE) {
                    // An offline video without a license key makes checkNotNull throw, which
                    // surfaces as DrmAssetsGenerationError.
                    buildOfflineDrmSessionManager(checkNotNull(this.ftvVideo.media?.licenseKey))
                } else {
                    buildDrmSessionManager()
                }
            } catch (e: MalformedURLException) {
                throw FtvPlayerException(FtvPlayerError.DrmKIDGenerationError, null, e)
            } catch (e: Exception) {
                throw FtvPlayerException(FtvPlayerError.DrmAssetsGenerationError, null, e)
            }
        }

        return mediaDataSourceFactory?.let {
            val errorPolicy = FtvLoadErrorHandlingPolicy()
            // The type is inferred from the URI alone, with no extension override; for example, a
            // path ending in .m3u8 gives TYPE_HLS and .mpd gives TYPE_DASH. Any other inferred
            // type throws below.
            when (val type = Util.inferContentType(uri, null)) {
                C.TYPE_DASH -> DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(it),
                    buildCacheDataSourceFactory(bandwidthMeter.transferListener, buildHttpDataSourceFactory(null))
                )
                    .setDrmSessionManagerProvider { drmSessionManager }
                    .setLoadErrorHandlingPolicy(errorPolicy)
                    .setManifestParser(FilteringManifestParser(DashManifestParser(), streamKeys))
                    .createMediaSource(mediaItem)

                C.TYPE_HLS -> HlsMediaSource.Factory(it)
                    .setDrmSessionManagerProvider { drmSessionManager }
                    .setLoadErrorHandlingPolicy(errorPolicy)
                    .setPlaylistParserFactory(object : HlsPlaylistParserFactory {
                        override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
                            return FilteringManifestParser(HlsPlaylistParser(), streamKeys)
                        }

                        // This overload parses media playlists in the context of the multivariant
                        // playlist and the previous media playlist, applying the same stream-key
                        // filter.
                        override fun createPlaylistParser(
                            masterPlaylist: HlsMasterPlaylist,
                            previousMediaPlaylist: HlsMediaPlaylist?
                        ): ParsingLoadable.Parser<HlsPlaylist> {
                            return FilteringManifestParser(
                                HlsPlaylistParser(masterPlaylist, previousMediaPlaylist),
                                streamKeys
                            )
                        }
                    }).createMediaSource(mediaItem)

                C.TYPE_SS -> SsMediaSource.Factory(
                    DefaultSsChunkSource.Factory(it),
                    buildCacheDataSourceFactory(bandwidthMeter.transferListener, buildHttpDataSourceFactory(bandwidthMeter.transferListener))
                )
                    .setDrmSessionManagerProvider { drmSessionManager }
                    .setLoadErrorHandlingPolicy(errorPolicy)
                    .setManifestParser(FilteringManifestParser(SsManifestParser(), streamKeys))
                    .createMediaSource(mediaItem)

                C.TYPE_OTHER -> ProgressiveMediaSource.Factory(it)
                    .setDrmSessionManagerProvider { drmSessionManager }
                    .setLoadErrorHandlingPolicy(errorPolicy).createMediaSource(mediaItem)

                else -> {
                    throw IllegalStateException("Unsupported type: " + type)
                }
            }
        }
    }

    /**
     * DefaultDataSource wraps the HTTP factory so that file, asset and content URIs also resolve.
     * The transfer listener is attached to that wrapper.
     */
    private fun buildCacheDataSourceFactory(
        transferListener: TransferListener?,
        baseDataSourceFactory: DataSource.Factory
    ): DataSource.Factory {
        val default = DefaultDataSource.Factory(context, baseDataSourceFactory)
        default.setTransferListener(transferListener)

        cache?.let {
            // setCacheWriteDataSinkFactory(null) makes the cache read-only here.
            // FLAG_IGNORE_CACHE_ON_ERROR makes reads go to the network after a cache read error.
            return CacheDataSource.Factory().setCache(it)
                .setUpstreamDataSourceFactory(default)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .setEventListener(null)
        }

        return default
    }

    private fun buildHttpDataSourceFactory(transferListener: TransferListener?): HttpDataSource.Factory {
        return DefaultHttpDataSource.Factory()
            .setUserAgent(UserAgentUtils.getUserAgent(context))
            .setTransferListener(transferListener)
            .setAllowCrossProtocolRedirects(true)
    }

    /**
     * Any unrecognised ExoPlayer state maps to IDLE.
     */
    private fun getFTVPlayerState(exoplayerState: Int): State {
        return when (exoplayerState) {
            Player.STATE_IDLE -> State.IDLE
            Player.STATE_BUFFERING -> State.BUFFERING
            Player.STATE_READY -> State.READY
            Player.STATE_ENDED -> State.ENDED
            else -> State.IDLE
        }
    }

    /**
     * Returns the first renderer whose type equals the TrackType's ExoPlayer key. It falls back to
     * 0 when none matches or when no player exists.
     */
    private fun getRendererIndex(type: TrackType): Int {
        for (i in 0 until (exoPlayer?.rendererCount ?: 0)) {
            if (exoPlayer?.getRendererType(i) == type.exoPlayerKey) return i
        }
        return 0
    }

    /**
     * Forces play, then calls prepare(-1), which skips the seek and resets the position so the
     * stream restarts at its default position. Returns null on success, or a wrapping exception if
     * preparation throws.
     */
    private fun retryPlaybackOnLiveException(): Exception? {
        return try {
            Log.w(LOG_TAG, "BehindLiveWindowException intercept, try to relaunch player.")
            exoPlayer?.playWhenReady = true
            this.prepare(-1)
            listener.onRetryLive()
            null
        } catch (e: Exception) {
            Log.w(LOG_TAG, "Retry play live failed: ", e)
            Exception("Fail to relaunch video player after BehindLiveWindowException", e)
        }
    }

    private val isP2pAvailable: Boolean
        get() = p2pManager != null && p2pManager.isP2pAvailableForVideo(attrs, this.ftvVideo)

    /**
     * Timeshiftable videos report the raw window position. Otherwise the period's offset in the
     * window is subtracted. For example, a window position of 10000 ms with positionInWindowMs of
     * -3600000 gives 3610000 ms before the seconds conversion.
     */
    private fun calculatePosition(): Int {
        var global = exoPlayer?.currentPosition ?: 0L

        if (ftvVideo.isTimeshiftable()) {
            return with(TimeUtil) { global.toSeconds() }
        }

        exoPlayer?.currentTimeline?.let {
            if (!it.isEmpty) {
                // The scratch period field is filled in place. An empty timeline skips the
                // adjustment.
                global -= it.getPeriod(exoPlayer?.currentPeriodIndex ?: 0, period).positionInWindowMs
            }
        }

        return with(TimeUtil) { global.toSeconds() }
    }

    companion object {
        private val LOG_TAG: String = "FtvExoPlayer"
    }
}
