/*
 * Decides where a seek bar position, in seconds, stands in a live or timeshifted stream: at the
 * live edge, before or near the program start, and which seek mode follows. Times before the
 * program come from TimeUtil.calculateTimeBeforeProgram, which adds back through getRealMax the 30
 * s that getSafeMax removes. It also computes the EPG refresh time and maps progress to pixels.
 */
package fr.telrobex.player.util

import android.widget.SeekBar

import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.state.TimeshiftState
import fr.telrobex.player.ui.UiManager
import fr.telrobex.player.webservice.model.gateway.BroadcastTime
import fr.telrobex.player.webservice.model.gateway.InfoOeuvre

import kotlin.math.abs

@InternalApi
object TimeshiftUtil {
    const val DEFAULT_LIVE_PRESENTATION_DELAY_SEC = 30
    private const val LOCKED_VIDEO_START = 60
    const val PROGRAM_START_THRESHOLD = 120
    private const val LIVE_THRESHOLD = 60
    private const val TIMESHIFT_THRESHOLD = 40
    const val BEFORE_PROGRAM_START_THRESHOLD = 20

    /**
     * The window to the live edge is 60 s while the state is LIVE or unknown and 40 s otherwise;
     * 50 s behind counts as live only in the first case.
     */
    fun isLive(position: Int, duration: Int, currentState: TimeshiftState?) =
        if (currentState == TimeshiftState.LIVE || currentState == null) {
            abs(position - duration) < LIVE_THRESHOLD
        } else {
            abs(position - duration) < TIMESHIFT_THRESHOLD
        }

    fun isPositionBeforeProgram(video: FtvVideo?, position: Int, currentState: TimeshiftState?) =
        if (video?.infoOeuvre?.timeshiftMode != InfoOeuvre.TimeshiftMode.AUTO) {
            false
        } else {
            // The duration goes through getSafeMax, so a duration of 30 or less gives max 0 and a
            // null result.
            val timeBeforeProgram = TimeUtil.calculateTimeBeforeProgram(
                video?.media?.broadcastTime,
                getSafeMax(video?.media?.duration ?: 0)
            )
            if (timeBeforeProgram == null || timeBeforeProgram <= 0) {
                false
            } else {
                // Entry needs the position 20 s before the start, but once in BEFORE_PROGRAM the
                // state holds up to the start itself: with 2400 s before the program, entry is
                // below 2380 and exit is at 2400.
                when {
                    currentState != TimeshiftState.BEFORE_PROGRAM &&
                            position < timeBeforeProgram - BEFORE_PROGRAM_START_THRESHOLD -> true
                    currentState == TimeshiftState.BEFORE_PROGRAM &&
                            position < timeBeforeProgram -> true
                    else -> false
                }
            }
        }

    fun isNearProgramStart(position: Int, maxPosition: Int, video: FtvVideo?): Boolean {
        // In AUTO mode the start must lie between 1 and maxPosition - 1, and the window is 120 s
        // either side, exclusive: with 2400 s this is positions 2281 to 2519. MANUAL treats the
        // first 120 s as the start.
        return when (video?.infoOeuvre?.timeshiftMode) {
            InfoOeuvre.TimeshiftMode.AUTO -> {
                val timeBeforeProgram = TimeUtil.calculateTimeBeforeProgram(
                    video?.media?.broadcastTime,
                    maxPosition
                ) ?: -1
                when (timeBeforeProgram) {
                    in (1 until maxPosition) ->
                        position > timeBeforeProgram - PROGRAM_START_THRESHOLD &&
                                position < timeBeforeProgram + PROGRAM_START_THRESHOLD
                    else -> false
                }
            }
            InfoOeuvre.TimeshiftMode.MANUAL -> position < PROGRAM_START_THRESHOLD
            else -> false
        }
    }

    /**
     * Returns epoch millis at the broadcast date plus expected duration plus timeDelay, each in
     * seconds times 1000. An unparseable duration adds 0; an empty duration or missing date gives
     * null.
     */
    fun computeEpgRefreshTime(broadcastTime: BroadcastTime?): Long? {
        val duration = broadcastTime?.expectedDuration
        val dateInMillis = broadcastTime?.date?.time
        return when {
            broadcastTime != null && !duration.isNullOrEmpty() && dateInMillis != null -> {
                val startTime = dateInMillis +
                        (TimeUtil.getDurationISO8601(duration) ?: 0) * TimeUtil.SECOND_IN_MILLIS +
                        broadcastTime.timeDelay * TimeUtil.SECOND_IN_MILLIS
                // If startTime is already in the past, schedule the refresh 20s from now
                if (startTime < System.currentTimeMillis()) System.currentTimeMillis() + (20 * TimeUtil.SECOND_IN_MILLIS) else startTime
            }
            else -> null
        }
    }

    fun getTimeshiftSeekMode(
        seekBar: SeekBar,
        totalDuration: Int,
        video: FtvVideo?,
        timeshiftState: TimeshiftState
    ) = when {
        // Live is checked first, so a position near both the live edge and the program start seeks
        // to live.
        isLive(seekBar.progress, totalDuration, timeshiftState) ->
            UiManager.SeekMode.TIMESHIFT_TO_LIVE
        isNearProgramStart(seekBar.progress, seekBar.max, video) ->
            UiManager.SeekMode.TIMESHIFT_TO_PROGRAM_START
        else -> UiManager.SeekMode.TIMESHIFT
    }

    // Adds back the 30s removed by getSafeMax when max is large enough
    fun getRealMax(max: Int) =
        if (max >= 30) {
            max + 30
        } else {
            max
        }

    /**
     * Round trip example: 100 gives 70 and back 100, while 50 gives 20 and stays 20, since
     * getRealMax only adds for 30 or more.
     */
    fun getSafeMax(max: Int) = (max - 30).coerceAtLeast(0)

    /**
     * Live videos cannot go below LOCKED_VIDEO_START, so progress 10 becomes 60.
     */
    fun getSafeProgress(liveVideo: Boolean?, progress: Int) =
        if (liveVideo == true) {
            progress.coerceAtLeast(LOCKED_VIDEO_START)
        } else {
            progress
        }

    /**
     * Scales progress by the bar's width without padding, measured from the left padding edge:
     * progress 50 of 200 on a 1000 px bar with 20 px each side gives 240.
     */
    fun convertProgressToXPosition(seekBar: SeekBar, progress: Int) = (progress.toFloat() / seekBar.max) *
            (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight)
}
