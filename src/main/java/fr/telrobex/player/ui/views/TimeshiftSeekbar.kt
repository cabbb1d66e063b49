/*
 * Seek bar for replay and timeshift playback that hides the platform thumb and draws its own
 * thumbs, labels and program-start marker in onDraw. onDraw picks one of three layouts, based on
 * whether timeshift is on and whether the position counts as live. Progress marks the playback
 * position and secondaryProgress the live edge. When timeshift is on, setProgress and setMax clamp
 * their values through TimeshiftUtil, and setProgress also recomputes the program-start position,
 * which depends on max. updateProgressDrawable swaps the track drawable whenever progress, focus
 * or mode changes. Touches near the program-start icon are snapped onto it.
 */
package fr.telrobex.player.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.state.TimeshiftState
import fr.telrobex.player.core.state.TimeshiftState.LIVE
import fr.telrobex.player.extensions.getDimen
import fr.telrobex.player.ui.R
import fr.telrobex.player.ui.UiManager.SeekMode
import fr.telrobex.player.ui.UiManager.SeekMode.ON_END_SEEK
import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.util.TimeUtil
import fr.telrobex.player.util.TimeshiftUtil
import fr.telrobex.player.util.TimeshiftUtil.convertProgressToXPosition
import fr.telrobex.player.util.TimeshiftUtil.getSafeMax
import fr.telrobex.player.util.TimeshiftUtil.getSafeProgress
import fr.telrobex.player.util.TimeshiftUtil.getTimeshiftSeekMode
import fr.telrobex.player.util.TimeshiftUtil.isLive
import fr.telrobex.player.utils.TimeshiftUiUtil.getDifferedLabelText
import fr.telrobex.player.webservice.model.gateway.BroadcastTime

@InternalApi
open class TimeshiftSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val timeshiftProgress = ContextCompat.getDrawable(
        context,
        R.drawable.ftv_player_timeshift_seekbar_progress_drawable
    )

    private val replayProgress = ContextCompat.getDrawable(
        context,
        R.drawable.ftv_player_seekbar_progress_drawable
    )

    private val defaultFocusedProgress = ContextCompat.getDrawable(
        context,
        R.drawable.ftv_player_timeshift_seekbar_focused_progress_drawable
    )

    private val liveProgress = ContextCompat.getDrawable(
        context,
        R.drawable.ftv_player_timeshift_seekbar_live_progress_drawable
    )

    private val liveFocusedProgress = ContextCompat.getDrawable(
        context,
        R.drawable.ftv_player_timeshift_seekbar_live_focused_progress_drawable
    )

    private val currentThumb = ContextCompat.getDrawable(
        context,
        R.drawable.ftv_player_seekbar_thumb_drawable
    )

    protected val currentLabel = ContextCompat.getDrawable(
        context,
        R.drawable.ftv_player_timeshift_seekbar_progress_label_drawable
    )

    private val liveThumb = ContextCompat.getDrawable(
        context,
        R.drawable.ftv_player_timeshift_seekbar_live_thumb_drawable
    )

    private val liveLabel = ContextCompat.getDrawable(
        context,
        R.drawable.ftv_player_timeshift_seekbar_live_label_drawable
    )

    private val timeshiftThumb = ContextCompat.getDrawable(
        context,
        R.drawable.ftv_player_timeshift_seekbar_thumb_drawable
    )

    private val programStartIcon = ContextCompat.getDrawable(
        context,
        R.drawable.ftv_player_timeshift_seekbar_program_start
    )

    private val ftvBrownBold = ResourcesCompat.getFont(context, R.font.font_ftv_brown_bold)

    private val paint = Paint().apply {
        textSize = resources.getDimensionPixelSize(
            R.dimen.ftv_player_seekbar_timeshift_label_text
        ).toFloat()
        textAlign = Paint.Align.CENTER
        typeface = ftvBrownBold
        isAntiAlias = true
    }

    /**
     * Width of 120 progress units in pixels, used as the half-width of the snap zone around the
     * program-start icon. It is lazy, so it is computed on first use and then stays fixed even if
     * width or max change.
     */
    private val programStartThresholdInPx by lazy {
        convertProgressToXPosition(this, 120)
    }

    private val paddingTopWhenFocused =
        getDimen(R.dimen.ftv_player_focused_seekbar_padding_top_bt)
    private val paddingTopWhenNotFocused =
        getDimen(R.dimen.ftv_player_seekbar_padding_top_bt)
    protected val currentColor = ContextCompat.getColor(
        context,
        R.color.ftv_player_timeshift_seekbar_current_text
    )
    private val liveColor = ContextCompat.getColor(context, R.color.ftv_player_timeshift_seekbar_live_text)
    private val labelPaddingSide = resources.getDimensionPixelSize(R.dimen.ftv_player_seekbar_timeshift_label_padding_side)
    private val labelLiveText = resources.getString(R.string.ftv_player_timeshift_live)
    private val labelYOffset = resources.getDimensionPixelSize(R.dimen.ftv_player_seekbar_timeshift_label_vertical_offset)

    private var broadcastingTime: BroadcastTime? = null
    /**
     * Progress value of the program start, or -1 when unknown; drawing and isAfterProgramStart
     * both check for -1.
     */
    private var programStartedAt: Int = -1
    /**
     * After a gesture is released inside the snap zone, this turns false so the next gesture is
     * not snapped; that gesture's ACTION_UP turns it back on.
     */
    private var stickyNearProgramStart = true
    var isTimeshiftLive = true

    var shouldResizeSeekbarOnFocus = false
        set(newValue) {
            field = newValue
            // When the flag is false the listener is replaced by null, which also removes any
            // focus listener set elsewhere.
            setOnFocusChangeListener(
                if (newValue) View.OnFocusChangeListener { _, _ ->
                    updatePaddingOnFocusChange()
                    updateProgressDrawable()
                }
                else null
            )
        }

    var shouldHideCurrentThumbOnFocusLost = false

    var timeshiftActivated: Boolean = true
        set(value) {
            field= value
            updateProgressDrawable()
            // Timeshift changes both the track drawable and what the bar's end is attached to.
            updateEndConstraintSet()
        }

    init {
        isClickable = true
        // With the built-in thumb removed, every thumb visible on the bar comes from drawDrawable.
        thumb = null
    }

    private fun updateProgressDrawable() {
        // Branches are checked in order, so the live look wins over the focused look, and the
        // focused drawables are used only when resizing on focus is enabled.
        val newProgressDrawable = when {
            shouldDrawLive(progress) && isFocused && shouldResizeSeekbarOnFocus -> liveFocusedProgress
            shouldDrawLive(progress) -> liveProgress
            isFocused && shouldResizeSeekbarOnFocus -> defaultFocusedProgress
            timeshiftActivated -> timeshiftProgress
            else -> replayProgress
        }

        // The drawable is swapped only on an actual change, and only then is the progress
        // re-applied so the new drawable shows the current value.
        if (newProgressDrawable != progressDrawable && newProgressDrawable != null) {
            progressDrawable = newProgressDrawable
            refreshProgressUi(progress)
        }
    }

    // Resets the progress to force the seekbar ui to refresh
    private fun refreshProgressUi(currentProgress: Int) {
        // Calls super to skip the clamping and drawable switching of the overridden setProgress.
        // Going through 0 makes the second call a real change, so it is not ignored as the same
        // value.
        super.setProgress(0)
        super.setProgress(currentProgress)
    }

    private fun updatePaddingOnFocusChange() {
        val newPaddingTop = if (isFocused) paddingTopWhenFocused else paddingTopWhenNotFocused
        // The same value is used top and bottom so the track stays vertically centred while its
        // height changes on focus.
        setPadding(paddingLeft, newPaddingTop, paddingRight, newPaddingTop)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when {
            timeshiftActivated && shouldDrawLive(progress) -> drawTimeshiftLive(canvas)
            timeshiftActivated -> drawTimeshiftNoLive(canvas)
            else -> drawNoTimeshift(canvas)
        }
    }

    private fun drawTimeshiftLive(canvas: Canvas) {
        // In the live layout the label sits at the live edge. When the bar is unfocused and the
        // current thumb must be hidden, the label is dropped and the live thumb is drawn instead.
        if (isFocused || !shouldHideCurrentThumbOnFocusLost) {
            drawLabel(canvas, liveLabel, liveColor, labelLiveText, secondaryProgress)
        }
        drawDrawable(canvas, when {
            isFocused || !shouldHideCurrentThumbOnFocusLost -> timeshiftThumb
            else -> liveThumb
        }, progress)
        drawProgramStart(canvas)
    }

    private fun drawTimeshiftNoLive(canvas: Canvas) {
        // Behind live, the live label and thumb always mark secondaryProgress. The current thumb
        // and its label, showing the delay from getDifferedLabelText, are added at progress unless
        // hidden.
        drawLabel(canvas, liveLabel, liveColor, labelLiveText, secondaryProgress)
        drawDrawable(canvas, liveThumb, secondaryProgress)
        if (isFocused || !shouldHideCurrentThumbOnFocusLost) {
            drawDrawable(canvas, currentThumb, progress)
            drawLabel(
                canvas,
                currentLabel,
                currentColor,
                getDifferedLabelText(progress, TimeshiftUtil.getRealMax(secondaryProgress)),
                progress
            )
        }
        drawProgramStart(canvas)
    }

    private fun drawNoTimeshift(canvas: Canvas) {
        if (isFocused || !shouldHideCurrentThumbOnFocusLost) {
            drawDrawable(canvas, currentThumb, progress)
        }
    }

    private fun drawProgramStart(canvas: Canvas) {
        // The marker is drawn only for a known position inside the range [0, max).
        if (programStartedAt in 0 until max) {
            drawDrawable(canvas, programStartIcon, programStartedAt)
        }
    }

    fun isAfterProgramStart(): Boolean? = when {
        // Null means no program start is known; a progress exactly equal to the start returns
        // false.
        programStartedAt < 0 -> null
        else -> progress > programStartedAt
    }

    protected fun drawLabel(
        canvas: Canvas,
        labelDrawable: Drawable?,
        textColor: Int,
        text: String,
        progress: Int
    ) {
        // x is measured inside the padding: progress 50 of max 200 on a 1000 px view with 50 px
        // padding on each side gives 0.25 * 900 = 225, drawn at 275. y is negative, so the label
        // sits labelYOffset above the view's top edge.
        val x = progress.toFloat() / max * (width - paddingLeft - paddingRight)
        val y = -labelYOffset
        val labelWidth = paint.measureText(text) + (labelPaddingSide * 2)
        labelDrawable?.setBounds(
            (x.toInt() - labelWidth / 2).toInt() + paddingLeft,
            y - labelDrawable.intrinsicHeight / 2,
            (x.toInt() + labelWidth / 2).toInt() + paddingLeft,
            y + labelDrawable.intrinsicHeight / 2
        )
        labelDrawable?.draw(canvas)
        paint.color = textColor
        // Subtracting half of descent + ascent puts the text's vertical middle on y, the centre of
        // the label background.
        canvas.drawText(text, x + paddingLeft, y - (paint.descent() + paint.ascent()) / 2, paint)
    }

    private fun drawDrawable(canvas: Canvas, thumb: Drawable?, progress: Int) {
        // paddingLeft is added here as in onTouchEvent, and the drawable is centred on that x and
        // on the view's vertical middle.
        val x = convertProgressToXPosition(this, progress).toInt()
        thumb?.setBounds(
            x - thumb.intrinsicWidth / 2 + paddingLeft,
            (height - thumb.intrinsicHeight) / 2,
            x + thumb.intrinsicWidth / 2 + paddingLeft,
            (height + thumb.intrinsicHeight) / 2
        )
        thumb?.draw(canvas)
    }

    override fun setProgress(progress: Int) {
        var safeProgress = progress
        if (timeshiftActivated) {
            // Clamped first, so the value stored below is already bounded for the live or non-live
            // timeshift state.
            safeProgress = getSafeProgress(isTimeshiftLive, safeProgress)
            // Re-run because programStartedAt is derived from max, which may have changed since
            // the last call.
            displayProgramStart(broadcastingTime)
        }
        updateProgressDrawable()
        super.setProgress(safeProgress)
        // This second call runs after the new progress is stored, so the live check sees it.
        updateProgressDrawable()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (broadcastingTime != null && event != null && stickyNearProgramStart) {
            // Touches within programStartThresholdInPx of the icon on either side are re-issued
            // with x moved onto the icon, so the bar lands exactly on the program start.
            val icon = convertProgressToXPosition(this, programStartedAt) + paddingLeft
            if (event.x > (icon - programStartThresholdInPx) &&
                event.x < (icon + programStartThresholdInPx)
            ) {
                if (event.action == MotionEvent.ACTION_UP) stickyNearProgramStart = false
                return super.onTouchEvent(
                    MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        event.action,
                        icon,
                        event.y,
                        event.metaState
                    )
                )
            }
        }
        if (event?.action == MotionEvent.ACTION_UP) stickyNearProgramStart = true
        return super.onTouchEvent(event)
    }

    override fun setMax(max: Int) {
        // Clamping applies only while timeshift is on; replay keeps the raw max.
        super.setMax(if (timeshiftActivated) getSafeMax(max) else max)
    }

    fun displayProgramStart(time: BroadcastTime?) {
        broadcastingTime = time
        programStartedAt =
            time?.let { TimeUtil.calculateTimeBeforeProgram(time, max) } ?: -1
    }

    fun reset() {
        broadcastingTime = null
        programStartedAt = -1
        // max is set before progress, so progress is not clamped by an older, smaller max. These
        // calls go through the overrides, so timeshift clamping still applies.
        max = Int.MAX_VALUE
        secondaryProgress = Int.MAX_VALUE
        progress = Int.MAX_VALUE
    }

    fun getSeekMode(
        totalDuration: Int,
        currentFtvVideo: FtvVideo?,
        timeshiftState: TimeshiftState
    ): SeekMode {
        // Seek mode depends on timeshift only when it is on; replay always seeks on release.
        return if (timeshiftActivated) getTimeshiftSeekMode(
            this,
            totalDuration,
            currentFtvVideo,
            timeshiftState
        ) else ON_END_SEEK
    }

    private fun updateEndConstraintSet() {
        val set = ConstraintSet()
        (parent as? ConstraintLayout)?.let {
            val endId = if (timeshiftActivated) R.id.ftv_player_right_space else R.id.ftv_player_remaining_time
            set.clone(it)
            set.connect(R.id.ftv_player_seek_bar, ConstraintSet.END, endId, ConstraintSet.START)
            set.applyTo(it)
        }
    }

    /**
     * Always false without timeshift. While hidden, only the live flag counts; while visible,
     * isLive checks the clamped progress against the real max from secondaryProgress, using the
     * state that matches the live flag.
     */
    private fun shouldDrawLive(progress: Int): Boolean =
            timeshiftActivated && ((visibility != VISIBLE && isTimeshiftLive) ||
            (visibility == VISIBLE && isLive(
                getSafeProgress(isTimeshiftLive, progress),
                TimeshiftUtil.getRealMax(secondaryProgress),
                if (isTimeshiftLive) LIVE else TimeshiftState.CURRENT_PROGRAM
            )))
}
