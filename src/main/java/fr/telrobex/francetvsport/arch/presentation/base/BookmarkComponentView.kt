/*
 * Shows a bookmark icon that switches between checked and unchecked drawables, with a private flag
 * mirroring the icon on screen. The flag is set from data through isBookMarked, and every click
 * flips it, swaps the icon, then passes the new value to the callback.
 */
package fr.telrobex.francetvsport.arch.presentation.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import fr.telrobex.francetvsport.arch.R

class BookmarkComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var isChecked = false

    init {
        // state starts as unchecked, matching the unchecked icon shown
        setImageResource(R.drawable.ic_bookmark_unchecked)
        this.isChecked = false
    }

    /**
     * Updates the flag and icon without invoking the click callback, so restoring state from data
     * is not reported as a user toggle.
     */
    fun isBookMarked(isBookmarked: Boolean) {
        isChecked = isBookmarked
        if (isBookmarked) {
            setImageResource(R.drawable.ic_bookmark_checked)
        } else {
            setImageResource(R.drawable.ic_bookmark_unchecked)
        }
    }

    fun setOnBookMarkedListener(callback: (Boolean) -> Unit) {
        setOnClickListener {
            // Update state of bookmark
            isChecked = !isChecked
            // Update UI (drawable)
            if (isChecked) {
                setImageResource(R.drawable.ic_bookmark_checked)
            } else {
                setImageResource(R.drawable.ic_bookmark_unchecked)
            }
            // Notify (listener)
            callback(isChecked)
        }
    }
}
