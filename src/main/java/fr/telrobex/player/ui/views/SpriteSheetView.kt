/*
 * Shows one preview frame cut from a sprite-sheet bitmap, centred over a horizontal position, with
 * a background drawable and a text label straddling the frame's bottom edge. Callers pass the
 * bitmap, the source rectangle, the x position and the label to draw(), which stores them and
 * invalidates. onDraw then paints the frame, the background and the text in that order, so the
 * text sits on top. Sizes, font and drawable are read once at construction, and onMeasure fixes
 * the height from them.
 */
package fr.telrobex.player.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import fr.telrobex.player.extensions.getDimen
import fr.telrobex.player.ui.R

class SpriteSheetView : View, IFtvControllerItemView {

    private val paint = Paint()
    private var positionDrawable: Drawable? = null
    private var spriteWidthPx: Int = 0
    private var spriteHeightPx: Int = 0
    private var cartoucheHeight: Int = 0
    private var cartoucheWidth: Int = 0
    private var bottomPadding: Int = 0
    private val destRect = Rect()
    private var bitmap: Bitmap? = null
    private var sourceRect: Rect? = null
    private var label: String? = null
    private var xPos: Int = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    /**
     * Every constructor routes here, so sizes, background drawable and text paint are ready before
     * the first measure or draw.
     */
    private fun init(context: Context) {
        spriteWidthPx = getDimen(R.dimen.ftv_player_spritesheet_width)
        spriteHeightPx = getDimen(R.dimen.ftv_player_spritesheet_height)
        cartoucheHeight = getDimen(R.dimen.ftv_player_spritesheet_position_bg_height)
        cartoucheWidth = getDimen(R.dimen.ftv_player_spritesheet_position_bg_width)
        bottomPadding = getDimen(R.dimen.ftv_player_spritesheet_padding_bottom)
        positionDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.ftv_player_spritesheet_position_background
        )
        paint.textSize = getDimen(R.dimen.ftv_player_spritesheet_position_text).toFloat()
        paint.color = Color.BLACK
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = ResourcesCompat.getFont(context, R.font.font_ftv_brown_bold)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The background is centred on the frame's bottom edge, so half of it hangs below the
        // frame; the height is frame + half background + bottom padding, e.g. 180 + 40/2 + 10 =
        // 210.
        val finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
            spriteHeightPx + cartoucheHeight / 2 + bottomPadding,
            MeasureSpec.EXACTLY
        )
        setMeasuredDimension(widthMeasureSpec, finalHeightMeasureSpec)
    }

    /**
     * Nothing to recompute, since every size is read once in init.
     */
    override fun updateDimensions() = Unit

    fun draw(bitmap: Bitmap?, sourceRect: Rect, xPosition: Int, label: String) {
        // Keeps the whole frame inside the view: with width 1000 and frame width 200, position 50
        // becomes 100 and 980 becomes 900. If the view is narrower than the frame, min is applied
        // last and wins.
        val seekbarThumbCenter = Math.min(Math.max(xPosition, spriteWidthPx / 2), width - spriteWidthPx / 2)
        xPos = seekbarThumbCenter
        this.bitmap = bitmap
        this.sourceRect = sourceRect
        this.label = label
        destRect.set(
            seekbarThumbCenter - spriteWidthPx / 2,
            0,
            seekbarThumbCenter + spriteWidthPx / 2,
            spriteHeightPx
        )
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let {
            // Rebuilt from xPos on every draw, so the frame always follows the last stored
            // position.
            destRect.set(
                xPos - spriteWidthPx / 2,
                0,
                xPos + spriteWidthPx / 2,
                spriteHeightPx
            )
            canvas.drawBitmap(it, sourceRect, destRect, null)
        }
        positionDrawable?.let {
            val left = xPos - cartoucheWidth / 2
            val top = spriteHeightPx - cartoucheHeight / 2
            val right = xPos + cartoucheWidth / 2
            val bottom = spriteHeightPx + cartoucheHeight / 2
            it.setBounds(left, top, right, bottom)
            it.draw(canvas)
        }
        label?.let {
            // ascent() is negative, so the baseline sits half the ascent below the frame's bottom
            // edge, which roughly centres the text on the background; ascent -20 puts it 10 px
            // lower.
            val y = spriteHeightPx - paint.ascent() / 2
            val x = xPos.toFloat()
            canvas.drawText(it, x, y, paint)
        }
    }
}
