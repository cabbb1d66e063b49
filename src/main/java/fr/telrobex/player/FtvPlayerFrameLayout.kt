/*
 * Hosts the player's video surface. On construction it reads a default aspect ratio from XML
 * attributes, inflates a layout whose root is an AspectRatioFrameLayout, and caches its child
 * views for the video, subtitles, widgets, ads widgets, console and background image. The attached
 * FtvPlayer is told of display mode changes and gets setPlayerView(null) when this view leaves the
 * window. Fullscreen and orientation changes switch the root between fill and the stored resize
 * mode, and the inner frame between zoom and fit. The zoom state is kept in zoomed and the user's
 * choice is saved through UserPrefsUtils.
 */
package fr.telrobex.player

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.SubtitleView

import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.state.FtvPlayerState
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.display.FullScreenCauseBy
import fr.telrobex.player.ui.layout.AutoOverlayLayout
import fr.telrobex.player.ui.utils.CaptionUtils
import fr.telrobex.player.util.ContextUtil
import fr.telrobex.player.util.DeviceUtil
import fr.telrobex.player.util.UserPrefsUtils
import fr.telrobex.player.util.logger.Log

open class FtvPlayerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AutoOverlayLayout(context, attrs, defStyleAttr) {
    /**
     * These are assigned by inflateComponentView, which runs during construction, so they are set
     * before any other method can use them.
     */
    lateinit var mRootRatioFrameLayout: AspectRatioFrameLayout
    lateinit var mPlayerFrameLayout: FrameLayout
    lateinit var mRatioFrameLayout: AspectRatioFrameLayout
    lateinit var mSubtitleView: SubtitleView
    lateinit var mWidgetsFrameLayout: FrameLayout
    lateinit var mAdsWidgetsFrameLayout: FrameLayout
    lateinit var mConsoleFrameLayout: FrameLayout

    var player: FtvPlayer? = null
        set(value) {
            field = value
        }
    private var defaultRatio = FtvPlayerAttrs.Ratio.RATIO_16_9
    private lateinit var mBackgroundImageView: ImageView
    /**
     * This is the root's resize mode outside fullscreen; onDisplayHasChanged puts it back when
     * fullscreen ends.
     */
    private var ratioResizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
    /**
     * Guards setZoomIn and setZoomOut so that each acts only on a real change of state, which
     * keeps cutout and preference updates from repeating.
     */
    var zoomed = false

    companion object {
        private val LOG_TAG = FtvPlayerFrameLayout::class.java.simpleName
    }

    /**
     * Also applies the ratio to the already inflated root, so it takes effect at once.
     */
    fun setDefaultRatio(value: FtvPlayerAttrs.Ratio) {
        defaultRatio = value
        mRootRatioFrameLayout.setAspectRatio(defaultRatio.ratio)
    }

    fun getRatio(): Float {
        return defaultRatio.ratio
    }

    fun isFullscreen() = isDisplayModeFullscreen()

    fun setResizeMode(resizeMode: Int) {
        ratioResizeMode = resizeMode
        mRootRatioFrameLayout.resizeMode = ratioResizeMode
    }

    fun setFullScreen(fullscreen: Boolean, fullscreenDisplayMode: FullScreenCauseBy) {
        goFullscreenMode(fullscreen, fullscreenDisplayMode)
    }

    /**
     * This block runs after the property initializers above it, so the XML ratio set by init is
     * not overwritten by them. ratioResizeMode also already holds its default when inflation reads
     * it.
     */
    init {
        init(context, attrs)
    }

    internal fun resumeFromBackground() {
        if (isDisplayModeFullscreen()) {
            hideSystemUi()
        }
    }

    internal fun onResume() {
        context.applicationContext.let {
            CaptionUtils.configureSubtitleView(it, mSubtitleView)
        }
    }

    internal fun onStateChanged(state: FtvPlayerState) {
        // The custom background is shown only while not playing and only if one is set; otherwise,
        // including during playback, the background is black.
        if (!state.isPlaying() && player?.attributes?.playerBackground != null) {
            mBackgroundImageView.setImageDrawable(player?.attributes?.playerBackground)
        } else {
            mBackgroundImageView.setImageDrawable(ColorDrawable(Color.BLACK))
        }
    }

    protected fun inflateComponentView() {
        mRootRatioFrameLayout =
            LayoutInflater.from(context).inflate(R.layout.layout_ftv_player, this, false)
                    as AspectRatioFrameLayout
        mRootRatioFrameLayout.setAspectRatio(defaultRatio.ratio)
        mRootRatioFrameLayout.resizeMode = ratioResizeMode
        mPlayerFrameLayout = mRootRatioFrameLayout.findViewById<View>(R.id.ftv_player_video_frame_layout) as FrameLayout
        mRatioFrameLayout =
            mRootRatioFrameLayout.findViewById<View>(R.id.ftv_player_aspect_ratio_frame_layout) as AspectRatioFrameLayout
        mSubtitleView = mRootRatioFrameLayout.findViewById<View>(R.id.ftv_player_subtitle_layout) as SubtitleView
        mWidgetsFrameLayout = mRootRatioFrameLayout.findViewById<View>(R.id.ftv_player_widgets_frame_layout) as FrameLayout
        mAdsWidgetsFrameLayout = mRootRatioFrameLayout.findViewById<View>(R.id.ftv_ads_widgets_frame_layout) as FrameLayout
        mConsoleFrameLayout = mRootRatioFrameLayout.findViewById<View>(R.id.ftv_player_console_frame_layout) as FrameLayout
        mBackgroundImageView = mRootRatioFrameLayout.findViewById<View>(R.id.ftv_player_background_image_view) as ImageView
        addView(mRootRatioFrameLayout)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        defaultRatio = FtvPlayerAttrs.Ratio.RATIO_16_9

        // attrs is null when the view is built from code, and the ratio then stays 16:9.
        context?.let {
            attrs?.let {
                val array =
                    context.obtainStyledAttributes(attrs, R.styleable.FtvPlayerFrameLayout)
                try {
                    defaultRatio = FtvPlayerAttrs.Ratio.parseValue(
                        array.getInt(
                            R.styleable.FtvPlayerFrameLayout_defaultRatio,
                            FtvPlayerAttrs.Ratio.RATIO_16_9.value
                        )
                    )
                } finally {
                    // Recycling in finally returns the TypedArray even if parseValue throws.
                    array.recycle()
                }
            }
        }
        inflateComponentView()
    }

    override fun onDisplayHasChanged(
        displayMode: DisplayMode,
        fullScreenCauseBy: FullScreenCauseBy
    ) {
        // Fullscreen fills the available space whatever the ratio, then reapplies the saved zoom
        // choice. Other modes restore the stored resize mode and zoom out.
        if (DisplayMode.Fullscreen == displayMode) {
            mRootRatioFrameLayout.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            loadPreviousZoomChoice()
        } else {
            mRootRatioFrameLayout.resizeMode = ratioResizeMode
            setZoomOut()
        }
        // The player is notified only after the layout has been updated.
        player?.onDisplayModeChanged(displayMode, fullScreenCauseBy)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait always zooms out. Other orientations defer to loadPreviousZoomChoice, which
        // still checks ads, fullscreen and landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setZoomOut()
        } else {
            loadPreviousZoomChoice()
        }
    }

    /**
     * Adapts the aspect ratio of the video frame to the video size
     */
    internal fun onVideoSizeChanged(
        width: Int,
        height: Int,
        pixelWidthAspectRatio: Float
    ) {
        Log.d(
            LOG_TAG,
            "onVideoSizeChanged: ${width}x$height ratio $pixelWidthAspectRatio"
        )
        // For example, 1920x1080 with a pixel ratio of 1.0 gives about 1.78, and a 1.333 pixel
        // ratio on 1440x1080 also gives about 1.78. A height of 0 yields 1 to avoid dividing by
        // zero.
        mRatioFrameLayout.setAspectRatio(
            if (height == 0) 1f else width * pixelWidthAspectRatio / height
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the player's reference to this view; the player property itself is kept.
        detachPlayer()
    }

    fun detachPlayer() {
        player?.setPlayerView(null)
    }

    fun setZoomIn(fromUserAction: Boolean = false) {
        if (zoomed)
            return
        // When the context resolves to an activity, the window is set up for the display cutout
        // before the inner frame is zoomed.
        ContextUtil.getActivity(context)?.also {
            DeviceUtil.addCutoutToWindow(it)
        }

        mRatioFrameLayout.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // Only user actions are saved, so automatic zooms from loadPreviousZoomChoice never change
        // the stored preference.
        if (fromUserAction) UserPrefsUtils.saveZoomedVideo(context, true)

        zoomed = true
    }

    fun setZoomOut(fromUserAction: Boolean = false) {
        if (!zoomed)
            return
        ContextUtil.getActivity(context)?.also {
            DeviceUtil.removeCutoutToWindow(it)
        }

        mRatioFrameLayout.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        if (fromUserAction) UserPrefsUtils.saveZoomedVideo(context, false)
        zoomed = false
    }

    internal fun loadPreviousZoomChoice() {
        // Zooms in only when all four checks pass. A null player fails the first check, because
        // null == false is false, so the frame zooms out.
        if (player?.playingAds() == false && isFullscreen() &&
            DeviceUtil.isLandscape(context)
            && UserPrefsUtils.isZoomedVideoChosen(context)
        ) {
            setZoomIn()
        } else {
            setZoomOut()
        }
    }
}
