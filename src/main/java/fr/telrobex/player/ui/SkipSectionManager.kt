/*
 * Drives the visibility of skip-section buttons from the playback position, the device form
 * factor, the display mode and whether the player controller is shown. onPositionUpdated cancels
 * pending work and finds the next moment a section starts or ends through SkipSectionUtils. It
 * then schedules a Timer task that reruns showOrHide on the UI thread at that moment. showOrHide
 * gives each button a first impression, during which it stays up whatever the controller does;
 * after that delay the button only follows the controller. Clicking a button asks the Listener to
 * seek past its section.
 */
package fr.telrobex.player.ui

import android.text.format.DateUtils
import android.view.View
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.views.SkipSectionType
import fr.telrobex.player.ui.views.SkipSectionView
import fr.telrobex.player.utils.AnimUtils
import fr.telrobex.player.utils.SkipSectionUtils
import fr.telrobex.player.webservice.model.gateway.SkipSection
import java.util.Timer
import java.util.TimerTask

class SkipSectionManager(val skipSectionViews: List<SkipSectionView>, private val listener: Listener) {

    /**
     * Callbacks to the host player: seekTo carries the position computed for the clicked section,
     * and onShow fires when a button newly appears.
     */
    interface Listener {
        fun seekTo(position: Int, type: SkipSectionType)
        fun onShow(type: SkipSectionType)
    }
    private var skipSectionTimer: Timer? = null
    /**
     * Read from the first view's resources on first use, so an empty view list makes first() throw
     * here.
     */
    private val animationYOffset: Float by lazy {
        skipSectionViews.first().resources.getDimensionPixelSize(R.dimen.ftv_player_skip_intro_animation_yoffset).toFloat()
    }
    /**
     * Stays null until onTextViewDimensionsUpdated runs; while null, show treats every call as a
     * first appearance because any y differs from null.
     */
    private var initialYPosition: Float? = null


    /**
     * Every button starts hidden, so nothing appears until showOrHide decides it should.
     */
    init {
        skipSectionViews.forEach {
            it.visibility = View.GONE
            initClickListener(it)
        }
    }

    private fun initClickListener(skipSectionView: SkipSectionView) {
        skipSectionView.setOnClickListener {
            // A null target means the section gives no place to seek to, so the click does
            // nothing; a clicked view with a null type throws at the !! below.
            val targetSeekPosition = SkipSectionUtils.getTargetSeekPosition(skipSectionView.skipSection)
            if (targetSeekPosition != null) {
                listener.seekTo(
                    targetSeekPosition,
                    skipSectionView.type!!
                )
            }
        }
    }

    /**
     * Decides per view: a screen setup that does not allow the button hides it, and a position
     * outside the section's time range hides it. Inside the range the button either starts its
     * first impression or follows controllerShown. displayOrConfigChanged turns off the fade-in so
     * a rotation or display change does not replay the animation.
     */
    fun showOrHide(
        position: Float,
        isTablet: Boolean,
        displayMode: DisplayMode,
        isLandscape: Boolean,
        controllerShown: Boolean = false,
        displayOrConfigChanged: Boolean = false
    ) {
        skipSectionViews.forEach { skipSectionView ->
            if (skipSectionView.skipSection?.timecode == null) {
                // Views without a timecode are left untouched, whatever their current visibility.
                return@forEach
            }

            if (skipSectionNotAvailable(skipSectionView.skipSection!!, isTablet, displayMode, isLandscape)) {
                skipSectionView.visibility = View.GONE
            } else if (SkipSectionUtils.canShowSkipSection(position, skipSectionView.skipSection!!)) {
                // During the first impression the button stays up even with the controller hidden;
                // a second call while it is in progress changes nothing.
                if (!skipSectionView.firstImpressionCompleted) {
                    if (skipSectionView.firstImpressionInProgress) {
                        return@forEach
                    }
                    if (!skipSectionView.alreadyShown) {
                        show(skipSectionView, !displayOrConfigChanged)
                        // The delay comes from SkipSectionUtils for this section and position;
                        // once it elapses the view falls through to following the controller.
                        skipSectionView.postDelayed(
                            {
                                skipSectionView.firstImpressionCompleted = true
                                skipSectionView.firstImpressionInProgress = false
                            }, SkipSectionUtils.getDelayImpressionCompleted(
                            skipSectionView.skipSection,
                            position
                        )
                        )
                        // Set after show so the next tick returns early above instead of showing
                        // and posting again.
                        skipSectionView.firstImpressionInProgress = true
                        return@forEach
                    }
                }
                if (controllerShown) {
                    show(skipSectionView, !displayOrConfigChanged)
                } else {
                    hide(skipSectionView)
                }
            } else {
                hide(skipSectionView)
            }
        }
    }

    /**
     * On a phone the button is available only in landscape fullscreen; on a tablet it is
     * unavailable only in portrait outside fullscreen, so a landscape tablet outside fullscreen
     * still shows it. A section whose fields are null is never available.
     */
    private fun skipSectionNotAvailable(
        skipSection: SkipSection,
        isTablet: Boolean,
        displayMode: DisplayMode,
        isLandscape: Boolean
    ) = skipSection.areFieldsNull()
            || !isTablet && (!isLandscape || DisplayMode.Fullscreen != displayMode)
            || isTablet && !isLandscape && DisplayMode.Fullscreen != displayMode

    /**
     * Sections still in their first impression stay visible; only those that finished it fade out,
     * over the controller's own hide duration.
     */
    internal fun onControllerHide(duration: Long) {
        skipSectionViews.forEach { skipSectionView ->
            if (skipSectionView.firstImpressionCompleted) {
                hide(skipSectionView, duration)
            }
        }
    }

    /**
     * Captures the resting y used as the target of the slide animations; null when there are no
     * views.
     */
    internal fun onTextViewDimensionsUpdated() {
        initialYPosition = skipSectionViews.firstOrNull()?.y
    }

    private fun show(skipSectionView: SkipSectionView, withAnimation: Boolean = true) {
        // A view that is hidden, or still offset from its resting y, counts as newly appearing, so
        // onShow is reported per appearance rather than on every tick.
        val isOnFirstAppearance = skipSectionView.visibility != View.VISIBLE || skipSectionView.y != initialYPosition
        if (isOnFirstAppearance) {
            listener.onShow(skipSectionView.type!!)
        }
        // alreadyShown is set in the animation callback on the animated path, but right away on
        // the instant path.
        if (withAnimation) {
            AnimUtils.cancelAndFadeInWithYTranslation(
                skipSectionView,
                200L,
                animationYOffset,
                initialYPosition,
                { skipSectionView.alreadyShown = true }
            )
        } else {
            skipSectionView.visibility = View.VISIBLE
            skipSectionView.alpha = 1f
            skipSectionView.alreadyShown = true
        }
    }

    private fun hide(skipSectionView: SkipSectionView, duration: Long = 200L) {
        AnimUtils.cancelAndFadeOutWithYTranslation(skipSectionView, duration, animationYOffset, initialYPosition)
        // Clearing the in-progress flag lets a later showOrHide start the first impression again
        // while alreadyShown is still false.
        skipSectionView.firstImpressionInProgress = false
    }

    fun onPositionUpdated(
        parentView: View,
        position: Int,
        isTablet: Boolean,
        displayMode: DisplayMode,
        isLandscape: Boolean,
        controllerShown: Boolean = false,
        displayOrConfigChanged: Boolean = false
    ) {
        // Cancelling the old Timer drops every task it still had queued, so only the schedule for
        // the latest position survives; a cancelled Timer takes no new tasks, hence the fresh one.
        reinitSkipSectionTimer()
        scheduleSkipSectionViewsVisibility(parentView, position, isTablet, displayMode, isLandscape, controllerShown, displayOrConfigChanged)
    }

    private fun reinitSkipSectionTimer() {
        skipSectionTimer?.cancel()
        skipSectionTimer = Timer()
    }

    private fun scheduleSkipSectionViewsVisibility(
        parentView: View,
        position: Int,
        isTablet: Boolean,
        displayMode: DisplayMode,
        isLandscape: Boolean,
        controllerShown: Boolean,
        displayOrConfigChanged: Boolean
    ) {
        skipSectionViews.forEach { skipSectionView ->
            val timecode = skipSectionView.skipSection?.timecode ?: return@forEach

            val delayBeforeDisplay = SkipSectionUtils.getDelayBeforeDisplay(position, timecode)
            if (delayBeforeDisplay != null) {
                scheduleSkipSectionDisplay(delayBeforeDisplay, parentView, position, isTablet, displayMode, isLandscape, controllerShown, displayOrConfigChanged)
                // This return leaves the whole method, not just the loop, so at most one task is
                // scheduled per call: the first view in list order that has a display delay, or
                // failing that a dismiss delay.
                return
            }

            val delayBeforeDismiss = SkipSectionUtils.getDelayBeforeDismiss(position, skipSectionView.skipSection!!)
            if (delayBeforeDismiss != null) {
                scheduleSkipSectionDisplay(delayBeforeDismiss, parentView, position, isTablet, displayMode, isLandscape, controllerShown, displayOrConfigChanged)
                return
            }
        }
    }

    private fun scheduleSkipSectionDisplay(
        delayBeforeDisplay: Float,
        parentView: View,
        position: Int,
        isTablet: Boolean,
        displayMode: DisplayMode,
        isLandscape: Boolean,
        controllerShown: Boolean,
        displayOrConfigChanged: Boolean
    ) {
        // Delays arrive in seconds; 1.5f becomes 1500 ms.
        val duration = (delayBeforeDisplay * DateUtils.SECOND_IN_MILLIS).toLong()
        skipSectionTimer?.schedule(
            object : TimerTask() {
                override fun run() {
                    // Runs on the timer thread: views must be updated on the UI thread
                    parentView.post {
                        // position + delay is the position playback should have reached when the
                        // task fires, e.g. 40 + 1.5 = 41.5.
                        showOrHide(position + delayBeforeDisplay, isTablet, displayMode, isLandscape, controllerShown, displayOrConfigChanged)
                    }
                }
            },
            duration
        )
    }
}
