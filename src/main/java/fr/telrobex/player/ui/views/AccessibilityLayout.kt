/*
 * Shows an accessibility panel listing audio and subtitle tracks as radio buttons in two
 * RadioGroups and passes the user's choice to a Listener. The onSubtitlesTrackSelected and
 * onAudioTrackSelected methods store the current selections, which decide which button starts
 * checked, so they belong before the matching detected call. Each detected call rebuilds its group
 * only when the track list or the check state is stale. Each radio's id is its position, so
 * subtitle id 0 is the "none" entry and audio id 0 is the first track. onCheckChanged shows the
 * checked button bold and the others dimmed.
 */
package fr.telrobex.player.ui.views

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.provider.Settings
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.extensions.getDimen
import fr.telrobex.player.ui.R
import fr.telrobex.player.util.ContextUtil
import fr.telrobex.player.util.DeviceUtil
import fr.telrobex.player.util.logger.Log
import fr.telrobex.player.utils.AccessibilityUtils

class AccessibilityLayout(context : Context) :
        ConstraintLayout(context),
        IFtvControllerItemView {

    /**
     * Fonts and colours are resolved once on first use and let onCheckChanged style checked and
     * unchecked buttons differently.
     */
    private val fontRegular: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.font_ftv_brown_regular)
    }
    private val fontBold: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.font_ftv_brown_bold)
    }
    private val colorText: Int by lazy { ContextCompat.getColor(context, R.color.ftv_player_accessibility_text) }
    private val colorTextDisable: Int by lazy { ContextCompat.getColor(context, R.color.ftv_player_accessibility_text_disable) }
    /**
     * These lazy lookups run only after init has inflated the layout, so the views are present
     * when first read.
     */
    private val audioRadioGroup: RadioGroup by lazy { findViewById<RadioGroup>(R.id.accessibility_audio_radio) }
    private val subtitlesRadioGroup: RadioGroup by lazy { findViewById<RadioGroup>(R.id.accessibility_subtitles_radio) }
    private val closeView: View by lazy { findViewById<View>(R.id.accessibility_close) }
    private val settingsView: TextView by lazy { findViewById<TextView>(R.id.accessibility_settings) }
    /**
     * Nullable because the ?. call at the guideline update allows the layout to have no guideline.
     */
    private val verticalGuideline by lazy { findViewById<Guideline?>(R.id.ftv_accessibility_guideline) }

    /**
     * Lists of the tracks currently rendered; the shouldRefresh checks compare new detections
     * against them.
     */
    private var subtitlesTrackCodesEnabled = ArrayList<TrackFormat>()
    private var subtitlesTrackCodeSelected : TrackFormat? = null

    private var audioTrackCodesEnabled = ArrayList<TrackFormat>()
    private var audioTrackCodeSelected : TrackFormat? = null

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.include_ftv_accessibility, this)
        setBackgroundResource(R.drawable.ftv_player_accessibility_view_background)
        setPadding()
        // Both groups share one handler so any check change restyles every button in that group.
        audioRadioGroup.setOnCheckedChangeListener { group, checkId ->  onCheckChanged(group, checkId)}
        subtitlesRadioGroup.setOnCheckedChangeListener { group, checkId -> onCheckChanged(group, checkId)}
        closeView.setOnClickListener {  listener?.onAccessibilityClosed() }
        // Opens the system captioning settings, and notifies the listener even when no activity is
        // found; any exception is only logged.
        settingsView.setOnClickListener {
            try {
                ContextUtil.getActivity(context)?.let {
                    it.startActivityForResult(Intent(Settings.ACTION_CAPTIONING_SETTINGS), 0)
                }
                listener?.onAccessibilitySettings()
            } catch (e: Exception) {
                Log.e("AccessibilityLayout", "Exception when starting captioning settings: ${e.message}")
            }
        }
        // Underlines the whole existing label text.
        settingsView.apply {
            val spannableString = SpannableString(text)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            text = spannableString
        }
    }

    fun onSubtitlesTrackDetected(trackCodes: ArrayList<TrackFormat>?, fullScreenEnabled: Boolean = false) {
        // Returns early on null input or when shouldRefreshSubtitlesMenu finds nothing stale.
        val subtitleTracks = trackCodes?.takeIf { shouldRefreshSubtitlesMenu(it) } ?: return
        subtitlesTrackCodesEnabled = subtitleTracks
        subtitlesRadioGroup.apply {
            removeAllViews()
            clearCheck()
            if (subtitlesTrackCodesEnabled.isNotEmpty()) {
                val titleView = createAccessibilityTitleView(R.string.ftv_player_accessibility_dialog_subtitle_text)
                addView(titleView)
                // Index 0 is the "none" entry, the following ones map to the detected tracks
                for (indice in 0..(subtitlesTrackCodesEnabled.size)) {
                    val radio = LayoutInflater.from(context).inflate(R.layout.item_accessibility_radio, this, false) as AppCompatRadioButton
                    addView(radio)
                    radio.id = indice
                    radio.text = if (indice == 0)
                        radio.resources.getString(R.string.ftv_player_subtitle_dialog_none_text)
                    else
                        subtitlesTrackCodesEnabled[indice - 1].getName()
                    // "None" is checked when no selection is stored or the stored track is not in
                    // the new list; otherwise the button whose track equals the selection is
                    // checked.
                    radio.isChecked = (indice == 0 && isDefaultSubtitleTrackSelected(subtitleTracks)) || (indice > 0 && subtitlesTrackCodesEnabled[indice - 1] == subtitlesTrackCodeSelected)
                    // The listener is attached after isChecked is set, so the initial check does
                    // not report a selection.
                    radio.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            listener?.onSubtitleSelected(if (indice > 0) subtitlesTrackCodesEnabled[indice - 1] else null)
                        }
                    }
                }
                onCheckChanged(this)
            }
        }
        // Visibility is recomputed because it depends on whether any subtitles are listed.
        settingsView.visibility = if (!shouldDisplaySettingsView(fullScreenEnabled)) View.GONE else View.VISIBLE
    }

    private fun isDefaultSubtitleTrackSelected(subtitleTracks: ArrayList<TrackFormat>): Boolean =
            subtitlesTrackCodeSelected == null || !subtitleTracks.contains(subtitlesTrackCodeSelected)

    private fun isDefaultAudioTrackSelected(audioTracks: ArrayList<TrackFormat>): Boolean =
            audioTrackCodeSelected == null || !audioTracks.contains(audioTrackCodeSelected)

    /**
     * A rebuild is needed when the lists differ element by element or when "none" is checked
     * although a subtitle is selected.
     */
    private fun shouldRefreshSubtitlesMenu(subtitleTracksDetected: ArrayList<TrackFormat>) =
            !(subtitleTracksDetected.toTypedArray() contentEquals subtitlesTrackCodesEnabled.toTypedArray()) ||
                    (subtitlesRadioGroup.checkedRadioButtonId == 0 && subtitlesTrackCodeSelected != null)

    /**
     * For audio, a stale state is the first track checked (id 0) while the stored selection is
     * another track. For example, with tracks [A, B] and B selected, the group is rebuilt.
     */
    private fun shouldRefreshAudioMenu(audioTracksDetected: ArrayList<TrackFormat>) =
            !(audioTracksDetected.toTypedArray() contentEquals audioTrackCodesEnabled.toTypedArray()) ||
                    (audioRadioGroup.checkedRadioButtonId == 0 && audioTrackCodesEnabled.size > 0
                            && audioTrackCodeSelected != audioTrackCodesEnabled[0])

    fun onSubtitlesTrackSelected(trackFormat: TrackFormat?) {
        subtitlesTrackCodeSelected = trackFormat
    }

    fun onAudioTrackSelected(trackFormat: TrackFormat?) {
        audioTrackCodeSelected = trackFormat
    }

    /**
     * Audio has no "none" entry, so the selected or first track is checked; an empty list still
     * gets its title.
     */
    fun onAudioTrackDetected(trackFormats: ArrayList<TrackFormat>?) {
        val audioTracksDetected = trackFormats?.takeIf { shouldRefreshAudioMenu(it) } ?: return
        audioTrackCodesEnabled = audioTracksDetected
        audioRadioGroup.apply {
            removeAllViews()
            clearCheck()
            val titleView = createAccessibilityTitleView(R.string.ftv_player_accessibility_dialog_audio_text)
            this.addView(titleView)
            for ((indice, audioFormat) in audioTrackCodesEnabled.withIndex()) {
                val radio = LayoutInflater.from(context).inflate(R.layout.item_accessibility_radio, this, false) as AppCompatRadioButton
                addView(radio)
                radio.id = indice
                radio.text = audioFormat.getName()
                radio.isChecked = (indice == 0 && isDefaultAudioTrackSelected(audioTracksDetected))  || audioFormat == audioTrackCodeSelected
                radio.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        listener?.onAudioSelected(audioFormat)
                    }
                }
            }
            onCheckChanged(this)
        }
    }

    /**
     * Builds the bold section heading with a left margin, added as the first child of each group.
     */
    private fun createAccessibilityTitleView(titleId : Int): TextView {
        val resources = resources
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = resources.getDimensionPixelSize(R.dimen.ftv_player_accessibility_title_marginleft)
        }
        return TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.ftv_player_accessibility_title))
            setTextColor(colorText)
            text = context.getString(titleId)
            typeface = ResourcesCompat.getFont(context, R.font.font_ftv_brown_bold)
            layoutParams = params
        }
    }

    /**
     * checkId defaults to the group's checked id. The title TextView fails the as? cast to
     * AppCompatRadioButton and is skipped.
     */
    private fun onCheckChanged(group: RadioGroup, checkId: Int = group.checkedRadioButtonId) {
        for (indice in 0 until group.childCount) {
            val radioButton: AppCompatRadioButton? = group.getChildAt(indice) as? AppCompatRadioButton
            radioButton?.let { rb ->
                rb.typeface = if(rb.id == checkId) fontBold else fontRegular
                rb.setTextColor( if ( rb.id == checkId ) colorText else colorTextDisable )
            }
        }
    }

    /**
     * Replays the stored lists. They equal themselves, so a rebuild happens only when the check
     * state disagrees with the stored selection.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAudioTrackDetected(audioTrackCodesEnabled)
        onSubtitlesTrackDetected(subtitlesTrackCodesEnabled)
    }

    /**
     * Padding and the guideline come from resources that can vary by configuration, so they are
     * reapplied.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        setPadding()
    }

    fun setPadding() {
        setPadding(getDimen(R.dimen.ftv_player_accessibility_padding_left),
                0,
                0,
                getDimen(R.dimen.ftv_player_accessibility_padding_bottom))
        // The integer is a percentage, so 40 becomes 0.4.
        verticalGuideline?.setGuidelinePercent(context.resources.getInteger(R.integer.ftv_player_accessibility_guideline_percent).toFloat() / 100)
        requestLayout()
    }

    override fun updateDimensions() {
        setPadding()
    }

    /**
     * Child 0 of a filled group is the title view added before the radios; audio takes priority
     * over subtitles, and null is passed when both groups are empty.
     */
    fun manageAutoFocus() {
        val focusedView = when {
            audioRadioGroup.childCount > 0 -> audioRadioGroup.getChildAt(0)
            subtitlesRadioGroup.childCount > 0 -> subtitlesRadioGroup.getChildAt(0)
            else -> null
        }
        AccessibilityUtils.doAutoFocus(focusedView)
    }


    fun setFullScreenEnabled(enabled: Boolean) {
        settingsView.visibility = if (shouldDisplaySettingsView(enabled)) View.VISIBLE else View.GONE
    }

    /**
     * Reduces to (full screen or tablet) and at least one subtitle track is listed.
     */
    private fun shouldDisplaySettingsView(isFullScreenEnabled: Boolean): Boolean {
        return (!(isFullScreenEnabled || DeviceUtil.isTabletDevice(context)) || subtitlesTrackCodesEnabled.size <= 0).not()
    }

    /**
     * Resets stored lists and selections, so the next detected call sees a changed list and
     * rebuilds.
     */
    fun clear() {
        subtitlesTrackCodesEnabled = ArrayList()
        subtitlesTrackCodeSelected = null
        subtitlesRadioGroup.removeAllViews()
        subtitlesRadioGroup.clearCheck()
        audioTrackCodesEnabled.clear()
        audioTrackCodeSelected = null
    }

    /**
     * Callbacks for the panel; onSubtitleSelected receives null when "none" is chosen.
     */
    interface Listener{
        fun onSubtitleSelected(track: TrackFormat?)
        fun onAudioSelected(track: TrackFormat?)
        fun onAccessibilityClosed()
        fun onAccessibilitySettings()
    }
}
