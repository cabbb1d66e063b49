/*
 * Adds four modes that scale the drawable to cover the padded frame while pinning one corner and
 * cropping the rest. The constructor maps a string attribute to a platform scale type. A corner
 * mode becomes MATRIX, and the corner is stored in matrixType. Each setFrame then rebuilds the
 * image matrix from the measured size before the superclass applies the bounds. Other modes are
 * left to ImageView.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import fr.telrobex.francetvsport.arch.R

/**
 * ImageView that, besides the standard scale types, can scale its image
 * to fill the view while anchoring it to one of the four corners.
 */

class ScaledImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null, defStyleAttr: Int = -1,
  ) : AppCompatImageView(context, attrs, defStyleAttr) {

  /**
   * Ids are compared with the string read from the view's first styleable attribute. The four
   * corner entries have no platform equivalent.
   */
  private enum class ScaleType(val id: String) {
    CENTER("0"), CENTER_CROP("1"), CENTER_INSIDE("2"), FIT_CENTER("3"), FIT_END("4"), FIT_START(
      "5"
    ),
    FIT_XY("6"), FIT_TOP_LEFT("7"), FIT_BOTTOM_LEFT("8"), FIT_TOP_RIGHT(
      "9"
    ),
    FIT_BOTTOM_RIGHT("10"), MATRIX("11");

    companion object {
      fun getType(id: String?): ScaleType {
        // A missing or unknown id falls back to FIT_TOP_RIGHT, so a view without the attribute
        // pins the top-right corner.
        return values().find { it.id == id } ?: FIT_TOP_RIGHT
      }
    }
  }

  private enum class MatrixType {
    FIT_TOP_LEFT, FIT_BOTTOM_LEFT, FIT_TOP_RIGHT, FIT_BOTTOM_RIGHT
  }

  companion object {
    private const val TRUNCATE_PATCH = 0.5f
  }

  /**
   * Stays null unless a corner mode was chosen, and setFrame recomputes the matrix only while it
   * is set.
   */
  private var matrixType: MatrixType? = null

  init {
    val typedArray = context.theme.obtainStyledAttributes(
      attrs, R.styleable.ScaledImageView, defStyleAttr, 0
    )

    scaleType = when(ScaleType.getType(typedArray.getString(0) )){
      ScaleType.CENTER -> ImageView.ScaleType.CENTER
      ScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
      ScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
      ScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
      ScaleType.FIT_END -> ImageView.ScaleType.FIT_END
      ScaleType.FIT_START -> ImageView.ScaleType.FIT_START
      ScaleType.FIT_XY -> ImageView.ScaleType.FIT_XY
      ScaleType.MATRIX -> ImageView.ScaleType.MATRIX
      ScaleType.FIT_TOP_LEFT -> {
        matrixType = MatrixType.FIT_TOP_LEFT
        ImageView.ScaleType.MATRIX
      }
      ScaleType.FIT_TOP_RIGHT -> {
        matrixType = MatrixType.FIT_TOP_RIGHT
        ImageView.ScaleType.MATRIX
      }
      ScaleType.FIT_BOTTOM_LEFT -> {
        matrixType = MatrixType.FIT_BOTTOM_LEFT
        ImageView.ScaleType.MATRIX
      }
      ScaleType.FIT_BOTTOM_RIGHT -> {
        matrixType = MatrixType.FIT_BOTTOM_RIGHT
        ImageView.ScaleType.MATRIX
      }
    }
    typedArray.recycle()
  }


  override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
    matrixType?.let {
      computeDrawableMatrix(it)
    }
    return super.setFrame(l, t, r, b)
  }

  private fun computeDrawableMatrix(matrixType : MatrixType) {
    val currentDrawable = drawable ?: return
    val matrix = imageMatrix
    val frameWidth =
        (measuredWidth - paddingLeft - paddingRight).toFloat()
    val frameHeight =
        (measuredHeight - paddingTop - paddingBottom).toFloat()
    val drawableHeight = currentDrawable.intrinsicHeight.toFloat()
    val drawableWidth = currentDrawable.intrinsicWidth.toFloat()
    // Cover scaling fits a relatively wider drawable to the frame height, and any other drawable
    // to the frame width. Example: a 200x100 drawable in a 100x100 frame gives 20000 > 10000, so
    // scale = 100/100 = 1.
    val scale = if (currentDrawable.intrinsicWidth * frameHeight > currentDrawable.intrinsicHeight * frameWidth) {
      frameHeight / drawableHeight
    } else {
      frameWidth / drawableWidth
    }
    // Size, in drawable pixels, of the window that stays visible, 100x100 in the example.
    val scaleHeight = frameHeight / scale
    val scaleWidth = frameWidth / scale
    // The window is pushed against the chosen corner, with that corner's two edges inset by half a
    // drawable pixel. FIT_TOP_RIGHT in the example gives (100, 0.5, 199.5, 100), the right half.
    val scaledImageRect = when(matrixType){
      MatrixType.FIT_TOP_LEFT -> RectF(TRUNCATE_PATCH, TRUNCATE_PATCH, scaleWidth, scaleHeight)
      MatrixType.FIT_TOP_RIGHT -> RectF(drawableWidth - scaleWidth, TRUNCATE_PATCH, drawableWidth - TRUNCATE_PATCH, scaleHeight)
      MatrixType.FIT_BOTTOM_LEFT -> RectF(TRUNCATE_PATCH, drawableHeight - scaleHeight, scaleWidth, drawableHeight - TRUNCATE_PATCH)
      MatrixType.FIT_BOTTOM_RIGHT -> RectF(drawableWidth - scaleWidth, drawableHeight - scaleHeight, drawableWidth - TRUNCATE_PATCH, drawableHeight - TRUNCATE_PATCH)
    }

    val source = RectF(0f, 0f, frameWidth, frameHeight)
    // FILL stretches that window onto the frame-sized rect.
    matrix.setRectToRect(scaledImageRect, source, Matrix.ScaleToFit.FILL)
    // Passing the matrix back through the setter makes ImageView draw with it in MATRIX mode.
    imageMatrix = matrix
  }
}
