/*
 * Builds the player's settings panel: a main page with quality, speed and auto-next rows, and a
 * sub-page that opens when a row is tapped. Opening a row fills the shared RadioGroup with options
 * and slides the main page out while the sub-page slides in. Picking a different option tells the
 * Listener, updates the row text and hides the panel. The host feeds state through
 * onMediaPlayingStarted, onVideoTrackDetected, onVideoQualitySelected and onVideoHeightChanged,
 * and must call setListener before the view is attached. On tablets the panel is pinned to the end
 * with a fixed width and only fades; on phones it also slides in and out from the right.
 */
package fr.telrobex.player.ui.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import fr.telrobex.player.anims.AnimManager
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.extensions.getDimen
import fr.telrobex.player.ui.R
import fr.telrobex.player.util.DeviceUtil
import fr.telrobex.player.util.QualityUtils
import fr.telrobex.player.util.UserPrefsUtils
import fr.telrobex.player.utils.AccessibilityUtils

class SettingsLayout(context: Context) : RelativeLayout(context), IFtvControllerItemView {

    /**
     * Each lazy lookup resolves on first access, which must come after init has inflated the
     * layout; the first such access happens in init, right after inflation.
     */
    private val closeView: View by lazy { findViewById<View>(R.id.settings_close) }
    internal val subMenuTitle: TextView by lazy { findViewById<TextView>(R.id.settings_sub_menu_title) }
    internal val backView: ImageView by lazy { findViewById<ImageView>(R.id.settings_back) }
    internal val titleView: TextView by lazy { findViewById<TextView>(R.id.settings_title) }
    private val principalLayout: View by lazy { findViewById<View>(R.id.settings_principal_layout) }
    private val autoNextView: SwitchCompat by lazy { findViewById<SwitchCompat>(R.id.settings_auto_next) }

    private val qualityView: View by lazy { findViewById<View>(R.id.settings_quality_video) }
    /**
     * Label and value are looked up inside qualityView because the quality and speed rows reuse
     * the same child ids, and a lookup from the root would return only the first match.
     */
    private val qualityItemLabel: TextView by lazy { qualityView.findViewById<TextView>(R.id.settings_item_label) }
    private val qualityItemValue: TextView by lazy { qualityView.findViewById<TextView>(R.id.settings_item_value) }

    private val speedView: View by lazy { findViewById<View>(R.id.settings_speed_video) }
    private val speedItemLabel: TextView by lazy { speedView.findViewById<TextView>(R.id.settings_item_label) }
    private val speedItemValue: TextView by lazy { speedView.findViewById<TextView>(R.id.settings_item_value) }

    /**
     * Holds the options of whichever sub-page is open; it is emptied and rebuilt each time a row
     * is opened.
     */
    internal val detailsView: RadioGroup by lazy { findViewById<RadioGroup>(R.id.settings_details) }

    private val fontRegular: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.font_ftv_brown_regular) }
    private val fontBold: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.font_ftv_brown_bold) }

    private val colorText: Int by lazy { ContextCompat.getColor(context, R.color.ftv_player_white) }
    private val colorTextDisable: Int by lazy { ContextCompat.getColor(context, R.color.ftv_player_grey_settings) }

    /**
     * Stays -1 until a sub-page is opened, then holds QUALITY_ITEM or SPEED_ITEM; only
     * updateDimensions reads it.
     */
    private var indexSettingsItemSelected = -1

    /**
     * Computed once at construction from the screen width at that time; with a 1080 px wide screen
     * this gives 1296f, which puts the panel fully off screen to the right.
     */
    private val ANIMATION_TRANSLATION_X_120 = (resources.displayMetrics.widthPixels * 1.2).toFloat()
    private var ANIMATION_TRANSLATION_X_0 = 0f
    /**
     * With the dimension at d pixels, X_30 is d, X_180 is 6d and X_15 is d/2 after integer
     * division; d = 31 gives 31f, 186f and 15f.
     */
    private val ANIMATION_TRANSLATION_X_30 = toPixel(R.dimen.ftv_player_settings_anim_translate).toFloat()
    private val ANIMATION_TRANSLATION_X_180 = (toPixel(R.dimen.ftv_player_settings_anim_translate) * 6).toFloat()
    private val ANIMATION_TRANSLATION_X_15 = (toPixel(R.dimen.ftv_player_settings_anim_translate) / 2).toFloat()

    private var qualityList = listOf<QualityUtils.Quality>()
    /**
     * Any value of 0 or below means no resolution is appended to the automatic quality label.
     */
    private var videoHeight = -1

    private var selectedSpeed = 1.0f
    private var selectedQuality: QualityUtils.Quality? = null
    /**
     * Set to false on attach and to true by hide, so the closing animation and onSettingsClosed
     * run once per showing, even though both the close button and detaching call hide.
     */
    private var hidden = true

    /**
     * Read by loadAutoNextView during onAttachedToWindow, so attaching before setListener throws
     * an uninitialized property exception.
     */
    private lateinit var listener: Listener

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.ftv_player_settings_view, this)
        setBackgroundResource(R.drawable.ftv_player_settings_view_background)

        if (DeviceUtil.isTabletDevice(context)) {
            // These params assume a FrameLayout parent; refreshPadding, called below, casts
            // layoutParams back to FrameLayout.LayoutParams on tablets, so this must run before
            // it.
            val params = FrameLayout.LayoutParams(getDimen(R.dimen.ftv_player_settings_view_width), FrameLayout.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.END
            layoutParams = params
        }

        closeView.setOnClickListener { hide() }
        qualityView.setOnClickListener { showQualityVideoDetails() }
        speedView.setOnClickListener { showSpeedDetails() }
        autoNextView.setOnCheckedChangeListener { _, value ->
            listener.onAutoPlayNextChanged(value)
        }

        // Back only reverses the sub-page animation; the panel stays open on its main page.
        backView.setOnClickListener { toggleAnim(false) }

        refreshPadding()
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Built from the row label plus the value, with the X prefix removed and the decimal point
     * turned into a comma.
     */
    private fun updateSettingsSpeedContentDescription() {
        val formattedSpeedValueContentDescription =
            getFormattedSpeedValueContentDescription(speedItemValue.text.toString())
        speedView.contentDescription = "${speedItemLabel.text} $formattedSpeedValueContentDescription"
    }

    /**
     * For example, "x 1.5" becomes " 1,5".
     */
    private fun getFormattedSpeedValueContentDescription(unformattedDescription: String) =
        unformattedDescription
            .replace(X, "")
            .replace(".", ",")

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Margins and the quality text depend on orientation and device, so both are recomputed
        // after a configuration change.
        updateDimensions()
    }

    /* IFtvControllerItemView */
    override fun updateDimensions() {
        refreshPadding()
        updateQualityText()
        // On phones the Automatic item shows its resolution only in landscape (unless Automatic is
        // selected), so an open quality list is rebuilt to follow the new orientation. Tablets
        // always show the resolution, so they need no rebuild.
        if (!DeviceUtil.isTabletDevice(context) && detailsView.visibility == VISIBLE && indexSettingsItemSelected == QUALITY_ITEM) {
            setQualityVideoItems()
        }
    }

    /**
     * Each attach starts from the main page: it reloads the saved speed, replays the entrance
     * animation, refreshes the row texts and moves accessibility focus to the title.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hidden = false
        selectedSpeed = UserPrefsUtils.getSelectedSpeed(context)

        doAnimations()
        setQualityVideoText()
        setSpeedVideoText()
        loadAutoNextView()

        AccessibilityUtils.doAutoFocus(titleView)
    }

    private fun loadAutoNextView() {
        // Both values are asked of the listener on each attach. If isChecked differs from the
        // current state, the change listener set in init fires and reports the same value back
        // through onAutoPlayNextChanged.
        autoNextView.visibility = if (listener.shouldDisplayAutoNextView()) VISIBLE else GONE
        autoNextView.isChecked = listener.isAutoPlayNextVideo()
    }

    override fun onDetachedFromWindow() {
        // hide runs before super; its hidden guard keeps a panel that was already hidden from
        // animating or notifying again.
        hide()
        super.onDetachedFromWindow()
    }

    private fun setSpeedVideoText() {
        speedItemLabel.text = resources.getString(R.string.ftv_player_settings_speed_video)
        updateSpeedText()
    }

    /**
     * The radios are rebuilt before the slide starts, so the sub-page appears with the current
     * speed checked. The 320 passed for focus matches the 320 duration of the sub-page animation.
     */
    private fun showSpeedDetails() {
        indexSettingsItemSelected = SPEED_ITEM
        subMenuTitle.text = resources.getString(R.string.ftv_player_settings_speed_video)
        setSpeedItems()
        toggleAnim(true)

        listener?.onSpeedOpen()
        AccessibilityUtils.doAutoFocus(subMenuTitle, 320)
    }

    private fun setQualityVideoText() {
        // Nothing is set while the row is hidden; onVideoTrackDetected calls this again once the
        // row becomes visible.
        if (qualityView.visibility == GONE) return
        qualityItemLabel.text = resources.getString(R.string.ftv_player_settings_qualite_video)
        qualityItemValue.text = getTextForCurrentQuality(selectedQuality)
    }

    private fun showQualityVideoDetails() {
        indexSettingsItemSelected = QUALITY_ITEM
        subMenuTitle.text = resources.getString(R.string.ftv_player_settings_qualite_video)
        setQualityVideoItems()
        toggleAnim(true)

        listener?.onQualityOpen()
        AccessibilityUtils.doAutoFocus(subMenuTitle, 320)
    }

    /**
     * On phones the panel slides from 0 to 1.2 times the screen width over 250 and calls close
     * when the slide ends; on tablets close runs at once.
     */
    private fun hide() {
        if (hidden) {
            return
        }

        hidden = true

        if (!DeviceUtil.isTabletDevice(context)) {
            val animTranslate = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, ANIMATION_TRANSLATION_X_0, ANIMATION_TRANSLATION_X_120).setDuration(ANIMATION_DURATION_250)
            animTranslate.interpolator = AnimManager.reverseInterpolator
            animTranslate.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    close()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            animTranslate.start()

        } else {
            close()
        }
    }

    /**
     * Returning the sub-page to its closed state here means the next showing starts on the main
     * page; the listener is then told the panel closed.
     */
    private fun close() {
        toggleAnim(false)

        listener?.onSettingsClosed()
    }

    /**
     * True when the quality row (three or more qualities) or the speed row (non-live media) is
     * visible; the auto-next switch is not counted.
     */
    fun shouldBeVisible(): Boolean {
        return qualityView.visibility == VISIBLE || speedView.visibility == VISIBLE
    }

    private fun setSpeedItems() {
        // clearCheck runs before the buttons are removed, so the group's checked id does not refer
        // to a button from the previous list.
        detailsView.clearCheck()
        detailsView.removeAllViews()
        for (mspeed in UserPrefsUtils.SPEED_ARRAY) {
            val itemSpeedView = LayoutInflater.from(context).inflate(R.layout.ftv_player_settings_speed_item_radio, detailsView, false) as AppCompatRadioButton

            itemSpeedView.let { bt ->
                bt.text = getSpeedLabel(mspeed)
                // indexOf returns the first position, so a button's id equals its loop position as
                // long as SPEED_ARRAY holds no duplicate values; with [0.5, 1.0, 1.5], 1.5 gets id
                // 2.
                bt.id = UserPrefsUtils.SPEED_ARRAY.indexOf(mspeed)
                // Exact float comparison: if the saved speed matches no array value exactly, no
                // button starts checked.
                bt.isChecked = mspeed == selectedSpeed
                bt.typeface = if (bt.isChecked) fontBold else fontRegular

                bt.contentDescription = getFormattedSpeedValueContentDescription(bt.text.toString())


                // Registered after isChecked is set, so the initial check does not call
                // selectSpeed. When another button is checked, the group unchecks this one and its
                // callback switches it back to the regular font.
                bt.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        bt.typeface = fontBold
                        selectSpeed(mspeed)
                    } else {
                        bt.typeface = fontRegular
                    }
                }
            }
            detailsView.addView(itemSpeedView)
        }
    }

    /**
     * Each option is an inflated row holding a radio button, a logo and an info text. Because the
     * radio buttons are not direct children of the RadioGroup, the group does not make them
     * exclusive, and checkQualityPosition does that by hand.
     */
    private fun setQualityVideoItems() {
        detailsView.removeAllViews()

        for (i in qualityList.indices) {
            val view = LayoutInflater.from(context).inflate(R.layout.ftv_player_settings_quality_item_radio, detailsView, false)
            val radioButton = view.findViewById<AppCompatRadioButton>(R.id.radio_button)
            val qualiteLogo = view.findViewById<ImageView>(R.id.qualite_logo)
            val qualityInfo = view.findViewById<TextView>(R.id.qualite_info)
            val quality = qualityList[i]
            // 1-based position for the spoken description; the third of five rows gets 3 followed
            // by the list size 5.
            val itemNumber = i + 1

            // When Automatic is the current choice, its item shows the resolved resolution even on
            // a phone in portrait.
            radioButton.text = getTextForCurrentQuality(quality, selectedQuality == QualityUtils.Quality.AUTOMATIC)
            qualityInfo.text = resources.getString(quality.info)
            radioButton.contentDescription =
                "${radioButton.text} ${qualityInfo.text} $itemNumber sur ${qualityList.size}"
            val logo = quality.drawable
            // Qualities with no drawable show an empty logo.
            if (logo == null) {
                qualiteLogo.setImageDrawable(null)
            } else {
                qualiteLogo.setImageResource(logo)
            }
            // The row id is its list index, which is what checkQualityPosition compares against.
            view.setId(i)

            detailsView.addView(view)
            // The radio and the info text do the same thing. The check mark moves first, and
            // selectVideoQuality may then return early without closing the panel.
            radioButton.setOnClickListener { _ ->
                checkQualityPosition(i)
                selectVideoQuality(quality)
            }

            qualityInfo.setOnClickListener { _ ->
                checkQualityPosition(i)
                selectVideoQuality(quality)
            }
        }
        // indexOf gives -1 when selectedQuality is null or not in the list, so no row is checked
        // and every info text is greyed.
        val qualityPosition = qualityList.indexOf(selectedQuality)
        checkQualityPosition(qualityPosition)
    }

    /**
     * Only the row whose id equals position is checked, bold and white; all others become
     * unchecked, regular and grey. Position 1 over rows 0, 1, 2 checks only the middle row.
     */
    private fun checkQualityPosition(position: Int) {
        val childCount = detailsView.childCount
        for (i in 0 until childCount) {
            val child = detailsView.getChildAt(i)
            val radioButton = child.findViewById<AppCompatRadioButton>(R.id.radio_button)
            radioButton.isChecked = child.id == position
            radioButton.typeface = if (child.id == position) fontBold else fontRegular
            val qualityInfo = child.findViewById<TextView>(R.id.qualite_info)
            qualityInfo.setTextColor(if (child.id == position) colorText else colorTextDisable)
        }
    }

    fun onMediaPlayingStarted(isLive: Boolean) {
        // Live media hides the speed row; the saved quality is reloaded for each new playback.
        speedView.visibility = if (isLive) GONE else VISIBLE
        selectedQuality = UserPrefsUtils.getSelectedVideoQuality(context)
        refreshPadding()
    }

    fun onVideoTrackDetected(trackFormats: ArrayList<TrackFormat>?) {
        qualityList = QualityUtils.getQualityList(trackFormats)
        // Two or fewer entries hide the row; three or more show it.
        qualityView.visibility = if (qualityList.size > 2) VISIBLE else GONE
        setQualityVideoText()
    }

    fun onVideoQualitySelected(quality: QualityUtils.Quality?) {
        // Only stores the value; the row text is refreshed on the next attach, configuration
        // change or selection.
        selectedQuality = quality
    }

    fun onVideoHeightChanged(height: Int) {
        // Read by getTextForCurrentQuality to name the resolution shown next to Automatic.
        videoHeight = height
    }

    /**
     * Ignored when the speed row is hidden or the speed is unchanged. Otherwise the listener is
     * told first, then the label is updated and the panel hides.
     */
    private fun selectSpeed(speed: Float) {
        if (speedView.visibility == GONE) return
        if (selectedSpeed == speed) return

        listener?.onSpeedSelected(speed)
        selectedSpeed = speed
        updateSpeedText()
        hide()
    }

    private fun updateQualityText() {
        if (qualityView.visibility == GONE) return
        qualityItemValue.text = getTextForCurrentQuality(selectedQuality)
    }

    private fun updateSpeedText() {
        speedItemValue.text = getSpeedLabel(selectedSpeed)
        updateSettingsSpeedContentDescription()
    }

    private fun selectVideoQuality(quality: QualityUtils.Quality) {
        if (qualityView.visibility == GONE) return
        // Re-choosing the current quality is a no-op and leaves the panel open.
        if (selectedQuality == quality) return

        listener?.onQualitySelected(quality)
        selectedQuality = quality
        updateQualityText()
        hide()
    }

    /**
     * Automatic gives the automatic label, with the resolution for videoHeight added in
     * parentheses when forced, in landscape or on a tablet, and only if the height maps to a
     * quality. With Automatic, landscape and a height of 720, the text is the automatic label plus
     * " (", the title of getQuality(720) and ")". Other qualities give their title; null gives "".
     */
    private fun getTextForCurrentQuality(quality: QualityUtils.Quality?, forceQualityForAutomatic: Boolean = false): String {
        var text = ""

        if (quality == QualityUtils.Quality.AUTOMATIC) {
            text = resources.getString(R.string.ftv_player_settings_qualite_video_automatique)
            if (forceQualityForAutomatic || DeviceUtil.isLandscape(context) || DeviceUtil.isTabletDevice(context)) {
                val q = if (videoHeight > 0) QualityUtils.getQuality(videoHeight) else null
                if (null != q) {
                    text += " (" + resources.getString(q.title) + ")"
                }
            }
        } else {
            quality?.let {
                text = resources.getString(quality.title) ?: ""
            }
        }

        return text
    }

    /**
     * 1.0f gives the default-speed string; any other speed gives the X constant, a space and the
     * Float text, so 1.5f gives "x 1.5" and 2.0f gives "x 2.0".
     */
    private fun getSpeedLabel(speed: Float): String {
        return if (speed == 1.0f) {
            resources.getString(R.string.ftv_player_settings_default_speed)
        } else X + " " + speed
    }

    /**
     * Re-reads every dimension on each call, so a configuration change picks up new resource
     * values. On tablets the top and right margins share one dimension.
     */
    private fun refreshPadding() {
        if (DeviceUtil.isTabletDevice(context)) {
            val marginTR = toPixel(R.dimen.ftv_player_settings_view_margin_tr)
            val marginBottom = toPixel(R.dimen.ftv_player_settings_view_margin_bottom)
            (layoutParams as FrameLayout.LayoutParams).setMargins(0, marginTR, marginTR, marginBottom)
        }
        toPixel(R.dimen.ftv_player_settings_speed_item_view_margin_top)
        val titleMarginTop = toPixel(R.dimen.ftv_player_settings_title_margin_top)

        (titleView.layoutParams as RelativeLayout.LayoutParams).topMargin = titleMarginTop
        (subMenuTitle.layoutParams as RelativeLayout.LayoutParams).topMargin = titleMarginTop

        val itemMarginLeft = toPixel(R.dimen.ftv_player_settings_item_margin_left)
        val itemMarginRight = toPixel(R.dimen.ftv_player_settings_item_margin_right)

        (titleView.layoutParams as RelativeLayout.LayoutParams).leftMargin = itemMarginLeft
        (principalLayout.layoutParams as FrameLayout.LayoutParams).setMargins(itemMarginLeft, 0, itemMarginRight, 0)


        // Details margins are updated only while the sub-page is visible.
        if (detailsView.visibility == View.VISIBLE) {
            val detailsMarginLeft = toPixel(R.dimen.ftv_player_settings_details_margin_left)
            val detailsMarginRight = toPixel(R.dimen.ftv_player_settings_details_margin_right)
            (detailsView.layoutParams as FrameLayout.LayoutParams).setMargins(detailsMarginLeft, 0, detailsMarginRight, 0)
        }

        // Changing the fields of existing layout params does not trigger a layout on its own, so
        // one is requested here.
        requestLayout()
    }

    /* Anims */
    private fun doAnimations() {
        // Start values are set before the animators are created, so the views do not appear at
        // their final position before the first frame.
        prepareToAnimate()
        startAnimation()
    }

    /**
     * The title and main page fade in over 320 with a linear curve. On phones the panel also
     * slides in over 250 from 1.2 times the width, while the title comes from -X_30 and the main
     * page from +X_30, meeting at 0.
     */
    private fun startAnimation() {
        val fadeTitle = ObjectAnimator.ofFloat(titleView, "alpha", ANIMATION_ALPHA_0, ANIMATION_ALPHA_1).setDuration(ANIMATION_DURATION_320)
        val fadeContainer = ObjectAnimator.ofFloat(principalLayout, "alpha", ANIMATION_ALPHA_0, ANIMATION_ALPHA_1).setDuration(ANIMATION_DURATION_320)

        val linear = LinearInterpolator()
        fadeContainer.interpolator = linear
        fadeTitle.interpolator = linear

        val animDetails = AnimatorSet()
        animDetails.play(fadeTitle).with(fadeContainer)

        if (!DeviceUtil.isTabletDevice(context)) {
            val animTranslation = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, ANIMATION_TRANSLATION_X_120, ANIMATION_TRANSLATION_X_0).setDuration(ANIMATION_DURATION_250)
            val animTitle = ObjectAnimator.ofFloat(titleView, View.TRANSLATION_X, -ANIMATION_TRANSLATION_X_30, ANIMATION_TRANSLATION_X_0).setDuration(ANIMATION_DURATION_320)
            val animContainer = ObjectAnimator.ofFloat(principalLayout, View.TRANSLATION_X, ANIMATION_TRANSLATION_X_30, ANIMATION_TRANSLATION_X_0).setDuration(ANIMATION_DURATION_320)
            animTitle.interpolator = AnimManager.customInterpolator
            animContainer.interpolator = AnimManager.customInterpolator
            animTranslation.interpolator = AnimManager.customInterpolator
            animDetails.play(animTranslation).with(animTitle).with(animContainer)
        }

        animDetails.start()
    }

    private fun prepareToAnimate() {

        if (!DeviceUtil.isTabletDevice(context)) {
            this.translationX = ANIMATION_TRANSLATION_X_120
            titleView.translationX = -ANIMATION_TRANSLATION_X_30
            principalLayout.translationX = ANIMATION_TRANSLATION_X_30

        }

        // The sub-page is parked to the right and transparent, so only the main page appears on
        // entry.
        subMenuTitle.translationX = ANIMATION_TRANSLATION_X_180
        detailsView.translationX = ANIMATION_TRANSLATION_X_120

        titleView.alpha = ANIMATION_ALPHA_0
        subMenuTitle.alpha = ANIMATION_ALPHA_0
        detailsView.alpha = ANIMATION_ALPHA_0
        principalLayout.alpha = ANIMATION_ALPHA_0
    }

    /**
     * true slides the main page out to the left and the sub-page in from the right; false does the
     * reverse. In both directions the side that leaves starts at once and the side that arrives
     * starts 100 later.
     */
    private fun toggleAnim(openDetails: Boolean) {
        val fadeTitle = ObjectAnimator.ofFloat(titleView, "alpha", if (openDetails) ANIMATION_ALPHA_1 else ANIMATION_ALPHA_0, if (openDetails) ANIMATION_ALPHA_0 else ANIMATION_ALPHA_1).setDuration(ANIMATION_DURATION_320)
        val fadeContainer = ObjectAnimator.ofFloat(principalLayout, "alpha", if (openDetails) ANIMATION_ALPHA_1 else ANIMATION_ALPHA_0, if (openDetails) ANIMATION_ALPHA_0 else ANIMATION_ALPHA_1).setDuration(ANIMATION_DURATION_320)
        val fadeRadios = ObjectAnimator.ofFloat(detailsView, "alpha", if (openDetails) ANIMATION_ALPHA_0 else ANIMATION_ALPHA_1, if (openDetails) ANIMATION_ALPHA_1 else ANIMATION_ALPHA_0).setDuration(ANIMATION_DURATION_320)
        val fadeSubTitle = ObjectAnimator.ofFloat(subMenuTitle, "alpha", if (openDetails) ANIMATION_ALPHA_0 else ANIMATION_ALPHA_1, if (openDetails) ANIMATION_ALPHA_1 else ANIMATION_ALPHA_0).setDuration(if (DeviceUtil.isTabletDevice(context)) ANIMATION_DURATION_100 else ANIMATION_DURATION_320)

        val linear = LinearInterpolator()
        fadeTitle.interpolator = linear
        fadeContainer.interpolator = linear
        fadeRadios.interpolator = linear
        fadeSubTitle.interpolator = linear

        // Translates
        val detailTranslateFrom = if (DeviceUtil.isTabletDevice(context)) ANIMATION_TRANSLATION_X_30 else ANIMATION_TRANSLATION_X_180
        val titleTranslateFrom = if (DeviceUtil.isTabletDevice(context)) ANIMATION_TRANSLATION_X_15 else ANIMATION_TRANSLATION_X_180

        val animSubDetailsTitleTranslate = ObjectAnimator.ofFloat(subMenuTitle, View.TRANSLATION_X,
                if (openDetails) detailTranslateFrom else ANIMATION_TRANSLATION_X_0, if (openDetails) ANIMATION_TRANSLATION_X_0 else detailTranslateFrom)
                .setDuration(if (DeviceUtil.isTabletDevice(context)) ANIMATION_DURATION_100 else ANIMATION_DURATION_320)

        val animDetailsTranslate = ObjectAnimator.ofFloat(detailsView, View.TRANSLATION_X,
                if (openDetails) ANIMATION_TRANSLATION_X_120 else ANIMATION_TRANSLATION_X_0, if (openDetails) ANIMATION_TRANSLATION_X_0 else ANIMATION_TRANSLATION_X_120)
                .setDuration(ANIMATION_DURATION_320)

        val animTitleTranslate = ObjectAnimator.ofFloat(titleView, View.TRANSLATION_X,
                if (openDetails) ANIMATION_TRANSLATION_X_0 else -titleTranslateFrom, if (openDetails) -titleTranslateFrom else ANIMATION_TRANSLATION_X_0)
                .setDuration(ANIMATION_DURATION_320)

        // Opening pushes the main page 1.2 times the screen width off to the left.
        val animContainerTranslate = ObjectAnimator.ofFloat(principalLayout, View.TRANSLATION_X,
                if (openDetails) ANIMATION_TRANSLATION_X_0 else -ANIMATION_TRANSLATION_X_120, if (openDetails) -ANIMATION_TRANSLATION_X_120 else ANIMATION_TRANSLATION_X_0)
                .setDuration(ANIMATION_DURATION_320)

        val transInterpol = if (openDetails) AnimManager.customInterpolator else AnimManager.reverseInterpolator
        animSubDetailsTitleTranslate.interpolator = transInterpol
        animDetailsTranslate.interpolator = transInterpol
        // The main-page translations take the opposite interpolator to the sub-page ones in each
        // direction.
        animTitleTranslate.interpolator = if (openDetails) AnimManager.reverseInterpolator else AnimManager.customInterpolator
        animContainerTranslate.interpolator = if (openDetails) AnimManager.reverseInterpolator else AnimManager.customInterpolator

        // add delay for sequence animation
        fadeTitle.startDelay = if (openDetails) ANIMATION_DELAY_0 else ANIMATION_DELAY_100
        fadeContainer.startDelay = if (openDetails) ANIMATION_DELAY_0 else ANIMATION_DELAY_100
        fadeRadios.startDelay = if (openDetails) ANIMATION_DELAY_100 else ANIMATION_DELAY_0
        fadeSubTitle.startDelay = if (openDetails) ANIMATION_DELAY_100 else ANIMATION_DELAY_0

        animTitleTranslate.startDelay = if (openDetails) ANIMATION_DELAY_0 else ANIMATION_DELAY_100
        animContainerTranslate.startDelay = if (openDetails) ANIMATION_DELAY_0 else ANIMATION_DELAY_100

        animDetailsTranslate.startDelay = if (openDetails) ANIMATION_DELAY_100 else ANIMATION_DELAY_0
        animSubDetailsTitleTranslate.startDelay = if (openDetails) ANIMATION_DELAY_100 else ANIMATION_DELAY_0

        val animDetails = AnimatorSet()
        animDetails.play(fadeTitle).with(fadeContainer).with(fadeSubTitle).with(fadeRadios).with(animTitleTranslate).with(animContainerTranslate).with(animSubDetailsTitleTranslate).with(animDetailsTranslate)

        // When opening, the sub-page views become visible at the start so they can be seen sliding
        // in. When closing, back hides at once, but the sub-page views become GONE only at the
        // end, after they have slid out, and focus then returns to the title.
        animDetails.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (openDetails) {
                    detailsView.visibility = VISIBLE
                    subMenuTitle.visibility = VISIBLE
                    backView.visibility = VISIBLE
                } else {
                    backView.visibility = INVISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!openDetails) {
                    subMenuTitle.visibility = GONE
                    detailsView.visibility = GONE
                    backView.visibility = GONE
                    AccessibilityUtils.doAutoFocus(titleView, ANIMATION_DURATION_320)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        animDetails.start()
    }

    private fun toPixel(dimenId: Int): Int {
        // getDimensionPixelSize rounds to a whole pixel, and a non-zero size never rounds down to
        // 0.
        return resources.getDimensionPixelSize(dimenId)
    }

    /**
     * Callbacks to the host; shouldDisplayAutoNextView and isAutoPlayNextVideo are queried again
     * on every attach.
     */
    interface Listener {
        fun onQualityOpen()
        fun onSpeedOpen()
        fun onQualitySelected(quality: QualityUtils.Quality?)
        fun onSpeedSelected(speed: Float)
        fun onSettingsClosed()
        fun isAutoPlayNextVideo(): Boolean
        fun onAutoPlayNextChanged(enabled: Boolean)
        fun shouldDisplayAutoNextView(): Boolean
    }

    companion object {

        /**
         * Values stored in indexSettingsItemSelected to record which sub-page was opened last.
         */
        private const val QUALITY_ITEM = 0
        private const val SPEED_ITEM = 1

        /**
         * Prefix for speed labels other than the default; it is removed again when building
         * content descriptions.
         */
        private const val X = "x"

        private const val ANIMATION_ALPHA_0 = 0f
        private const val ANIMATION_ALPHA_1 = 1f

        private const val ANIMATION_DELAY_0 = 0L
        private const val ANIMATION_DELAY_100 = 100L

        private const val ANIMATION_DURATION_250 = 250L
        private const val ANIMATION_DURATION_100 = 100L
        private const val ANIMATION_DURATION_320 = 320L
    }
}
