/*
 * Extension helpers for checking the class of the top fragment, detecting landscape from the
 * display rotation, capitalising a first character, converting px to dp, and placing an image
 * against the top-right of its view.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.view.Surface
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Throws when the fragment list is empty. A trailing Glide SupportRequestManagerFragment is
 * skipped in favour of the fragment before it. Classes match only by exact name, so a subclass
 * does not count, and an empty vararg gives false.
 */
fun AppCompatActivity.isLastFragmentInstanceOfAny(vararg kClasses: KClass<*>): Boolean {
    val fragmentsList = supportFragmentManager.fragments
    var currentFragment: Fragment =
        fragmentsList[fragmentsList.lastIndex]
    if (currentFragment is SupportRequestManagerFragment) {
        if (fragmentsList.lastIndex > 0)
            currentFragment = fragmentsList[fragmentsList.lastIndex - 1]
    }
    var isInstanceOf = false
    for (kClass in kClasses) {
        if (currentFragment.javaClass.name == kClass.java.name) {
            isInstanceOf = true
            break
        }
    }
    return isInstanceOf
}

/**
 * Rotations of 90 and 270 degrees count as landscape. requireContext throws if the fragment is not
 * attached.
 */
fun Fragment.isLandscape(): Boolean =
    when ((requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation) {
        Surface.ROTATION_90, Surface.ROTATION_270 -> {
            true
        }
        else -> { // Surface.ROTATION_0, Surface.ROTATION_180
            false
        }
    }

/**
 * Only a lowercase first character is changed, to its title case, and the rest is kept. For
 * example, "été" becomes "Été", and an empty string is returned as is.
 */
fun String.capitalizeFirstChar() =
    if (isNotEmpty()) {
        StringBuilder()
            .append(get(0).run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() })
            .append(substring(1))
            .toString()
    } else {
        this
    }

// converts px to dp
fun Int.pixelsToDpInt(context: Context) = (this / (context.resources.displayMetrics.densityDpi / 160f)).toInt()

fun ImageView.scaleTopRight() {
    // Moves the image, without scaling, so that its right edge meets the content's right edge. For
    // a content width of 300 and an image width of 200, it moves 100 to the right; for an image
    // width of 400, it moves -100 and the left part falls outside the view.
    if (this.tag == "portrait") {
        this.scaleType = ImageView.ScaleType.MATRIX
        val imageWidth = this.drawable?.intrinsicWidth?.toFloat() ?: 0f
        val screenWidth = (this.measuredWidth - (paddingLeft + paddingRight)).toFloat()
        val matrix = Matrix()
        val scaleFactor: Float = screenWidth - imageWidth
        matrix.postTranslate(scaleFactor, 0f)
        this.imageMatrix = matrix
    } else {
        val imageMatrix = this.imageMatrix
        val viewWidth = (this.measuredWidth - (paddingLeft + paddingRight)).toFloat()
        val viewHeight = (this.measuredHeight - (paddingTop + paddingBottom)).toFloat()
        val imageHeight = this.drawable?.intrinsicHeight?.toFloat() ?: 0f
        val imageWidth = this.drawable?.intrinsicWidth?.toFloat() ?: 0f
        // Picks the larger scale so that the image covers the view. For a 400x200 view and an
        // 800x800 image, 160000 is not greater than 320000, so ratio is 0.5. The source rectangle
        // is then about 0..800 wide and 0..400 high, meaning the top half of the image, anchored
        // right, fills the view.
        val ratio = if ((imageWidth * viewHeight) > (imageHeight * viewWidth)) {
            viewHeight / imageHeight
        } else {
            viewWidth / imageWidth
        }
        imageMatrix.setRectToRect(
            RectF(
                imageWidth - (viewWidth / ratio),
                0.5f,
                imageWidth -0.5f,
                viewHeight / ratio
            ),
            RectF(0f, 0f, viewWidth, viewHeight), Matrix.ScaleToFit.FILL
        )
        this.imageMatrix = imageMatrix
    }
}
