/*
 * Runs Android picture-in-picture for a player activity and is built only when the device reports
 * the feature on API 26 or later. Entering PiP sets the aspect ratio and source rectangle from the
 * listener, then installs remote action buttons. The host must call onPictureInPictureModeChanged
 * on every mode change: entry registers a broadcast receiver and exit unregisters it. While
 * registered, that receiver sends each button press to the listener or to a lazily built
 * BackwardForwardManager, then rebuilds the buttons. The activity is held weakly, so every path
 * first checks whether it still exists.
 */
package fr.telrobex.player.core.pip

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import android.view.View
import fr.telrobex.player.FtvPlayerFrameLayout
import fr.telrobex.player.R
import fr.telrobex.player.manager.BackwardForwardManager
import fr.telrobex.player.manager.WatchTime
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.util.extensions.isInPictureInPictureModeCompat
import fr.telrobex.player.util.logger.Log
import java.lang.ref.WeakReference

/**
 * ratio is a width-to-height float, turned into a Rational when PiP is entered.
 */
internal class PiPManager(val listener: Listener,
                          private val activity: WeakReference<Activity?>,
                          private val ratio: Float) {

    /**
     * Read fresh from the activity on each access, and false once the activity has been collected.
     */
    val inPictureInPictureMode: Boolean
        get() {
            val activity = activity.get()
            return activity?.isInPictureInPictureModeCompat() ?: false
        }

    interface Listener {

        fun onPlayPause()

        fun onToggleAudio()

        fun onForward(position: Int)

        fun onBackward(position: Int)

        fun buildPiPActionList(): List<Pair<PiPActionType, Icon>>

        fun getPlayerRect(): Rect

        fun getPlayerView(): View?

        fun getCurrentPosition(): Long

        fun getVideoDuration(): Int?

        fun isPlayerInError(): Boolean
    }

    companion object {
        private const val ACTION_PIP_BACKWARD_EVENT = "fr.telrobex.player.ACTION_PIP_BACKWARD_EVENT"
        private const val ACTION_PIP_FORWARD_EVENT = "fr.telrobex.player.ACTION_PIP_FORWARD_EVENT"
        private const val ACTION_PIP_MUTE_EVENT = "fr.telrobex.player.ACTION_PIP_MUTE_EVENT"
        private const val ACTION_PIP_PLAY_EVENT = "fr.telrobex.player.ACTION_PIP_PLAY_EVENT"
        /**
         * All four PendingIntents share this request code but stay distinct, because their intents
         * differ by action and PendingIntent matching compares actions.
         */
        private const val REQUEST_PIP = 999

        /**
         * Returns null when PiP is unsupported, so callers must handle the absence of a manager.
         */
        fun buildInstance(activity: Activity, ratio: Float, listener: Listener): PiPManager? {
            return if (isPiPModeAvailable(activity.packageManager)) PiPManager(listener, WeakReference(activity), ratio) else null
        }

        /**
         * PictureInPictureParams only exist from API 26, and a null package manager counts as
         * unavailable.
         */
        private fun isPiPModeAvailable(packageManager: PackageManager?): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager != null) {
                packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            } else {
                false
            }
        }
    }

    /**
     * Set to true on each entry into PiP, and nothing in this class sets it back to false.
     */
    var ignoreNextOnResume = false
    private var pipReceiver: BroadcastReceiver? = null
    internal val watchTime = WatchTime()
    /**
     * Only exists on API 26 and later, and the non-null assertions below rely on the SDK or
     * availability checks that run before them.
     */
    private val pipParamsBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        PictureInPictureParams.Builder()
    } else {
        null
    }

    /**
     * Lazy, so it is created on the first seek from a PiP button; the adapter drops the
     * fromGesture flag and forwards only the position.
     */
    private val backwardForwardManager: BackwardForwardManager? by lazy {
        BackwardForwardManager(object : BackwardForwardManager.Listener {
            override fun onForward(position: Int, fromGesture: Boolean) = listener.onForward(position)
            override fun onBackward(position: Int, fromGesture: Boolean) = listener.onBackward(position)
            override val videoDuration get() = listener.getVideoDuration()
            override val currentPosition get() = listener.getCurrentPosition()
        })
    }

    fun activatePIPMode(): Boolean {
        val activity = activity.get()
        if (activity != null && isPiPModeAvailable(activity.packageManager)) {
            // Keeps three decimals: a ratio of 1.7778 gives 1777.8, truncated to 1777/1000.
            val rational = Rational((ratio * 1000).toInt(), 1000)
            pipParamsBuilder!!.setAspectRatio(rational)
            pipParamsBuilder.setSourceRectHint(listener.getPlayerRect())

            updatePIPCustomActions()
            // Returns the platform's answer; if the activity is gone or PiP is unavailable, it
            // falls back to the current mode state.
            return activity.enterPictureInPictureMode(pipParamsBuilder.build())
        }
        return inPictureInPictureMode
    }

    fun onPictureInPictureModeChanged(playerView: FtvPlayerFrameLayout?) {
        // On entry, watch time restarts and the buttons are rebuilt for the current player state.
        if (inPictureInPictureMode) {
            ignoreNextOnResume = true
            watchTime.reset()
            updatePIPCustomActions()
        }

        // Throws if the activity has already been collected.
        val weakActivity = activity.get()!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updateReceiver(inPictureInPictureMode, weakActivity)
            updatePlayerView(playerView, inPictureInPictureMode)
        }
    }

    /**
     * Returns false when there is no activity, window or decor view, because the null comparison
     * then fails.
     */
    fun isClosingAppAfterPiP() = (activity.get()?.window?.decorView?.isShown == false)

    /**
     * Positions are only counted toward watch time while in PiP.
     */
    internal fun onPositionUpdated(position: Int) {
        if (inPictureInPictureMode) {
            watchTime.update(position)
        }
    }

    private fun updatePlayerView(playerView: FtvPlayerFrameLayout?, inPiPMode: Boolean) {
        // Only inline players are changed; other display modes are left as they are.
        if (playerView == null || playerView.displayMode != DisplayMode.InLine) {
            return
        }

        if (inPiPMode) {
            playerView.hideOtherViews()
        } else {
            playerView.restoreOtherViews()
        }
    }

    /**
     * Exit only unregisters when a receiver exists, then clears it so the next entry builds a new
     * one.
     */
    private fun updateReceiver(inPiPMode: Boolean, weakActivity: Activity) {
        if (inPiPMode) {
            createReceiver()
            val actionFilter = IntentFilter()
            actionFilter.addAction(ACTION_PIP_MUTE_EVENT)
            actionFilter.addAction(ACTION_PIP_PLAY_EVENT)
            actionFilter.addAction(ACTION_PIP_BACKWARD_EVENT)
            actionFilter.addAction(ACTION_PIP_FORWARD_EVENT)
            weakActivity.registerReceiver(pipReceiver, actionFilter)
        } else if (pipReceiver != null) {
            weakActivity.unregisterReceiver(pipReceiver)
            pipReceiver = null
        }
    }

    /**
     * Returns null below API 26 and Unit otherwise, including when not in PiP, where nothing is
     * changed.
     */
    internal fun updatePIPCustomActions(): Unit? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null
        }
        if (inPictureInPictureMode) {
            val activity = activity.get()
            // While the player is in error, an empty list removes every button from the PiP
            // window.
            val actions = if (listener.isPlayerInError()) {
                emptyList<RemoteAction>()
            } else {
                val pendingIntent = PendingIntent.getBroadcast(activity, REQUEST_PIP, Intent(ACTION_PIP_BACKWARD_EVENT), PendingIntent.FLAG_IMMUTABLE)
                val closeIntent = PendingIntent.getBroadcast(activity, REQUEST_PIP, Intent(ACTION_PIP_PLAY_EVENT), PendingIntent.FLAG_IMMUTABLE)
                val openIntent = PendingIntent.getBroadcast(activity, REQUEST_PIP, Intent(ACTION_PIP_MUTE_EVENT), PendingIntent.FLAG_IMMUTABLE)
                val forwardIntent = PendingIntent.getBroadcast(activity, REQUEST_PIP, Intent(ACTION_PIP_FORWARD_EVENT), PendingIntent.FLAG_IMMUTABLE)

                val playString = activity!!.getString(R.string.ftv_player_desc_pip_play)
                val muteString = activity.getString(R.string.ftv_player_desc_pip_mute)
                val backwardString = activity.getString(R.string.ftv_player_desc_pip_backward)
                val forwardString = activity.getString(R.string.ftv_player_desc_pip_forward)

                // Buttons follow the order of the listener's list, and each type is tied to its
                // own broadcast action and description string.
                listener.buildPiPActionList().map { (type, icon) ->
                    when (type) {
                        PiPActionType.PLAY -> RemoteAction(icon, playString, playString, closeIntent)
                        PiPActionType.AUDIO -> RemoteAction(icon, muteString, muteString, openIntent)
                        PiPActionType.BACKWARD -> RemoteAction(icon, backwardString, backwardString, pendingIntent)
                        PiPActionType.FORWARD -> RemoteAction(icon, forwardString, forwardString, forwardIntent)
                    }
                }
            }

            // Safe to assert here because the SDK check above guarantees the builder exists.
            pipParamsBuilder!!.setActions(actions)
            if (activity != null) {
                try {
                    // Any exception is logged and swallowed, so a failed update leaves the
                    // previous buttons in place instead of crashing.
                    activity.setPictureInPictureParams(pipParamsBuilder.build())
                } catch (e: Exception) {
                    Log.e("PiPManager", e.message)
                }
            }
        }
        return Unit
    }

    private fun createReceiver() {
        if (pipReceiver == null) {
            pipReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action) {
                        // Seeks go through BackwardForwardManager, which reports back through
                        // listener.onForward or onBackward.
                        ACTION_PIP_BACKWARD_EVENT -> backwardForwardManager?.seekBackward()
                        ACTION_PIP_FORWARD_EVENT -> backwardForwardManager?.seekForward()
                        ACTION_PIP_PLAY_EVENT -> listener.onPlayPause()
                        ACTION_PIP_MUTE_EVENT -> listener.onToggleAudio()
                    }
                    // Rebuilds the buttons after every press, so the window shows whatever list
                    // the listener returns for the new state.
                    updatePIPCustomActions()
                }
            }
        }
    }
}
