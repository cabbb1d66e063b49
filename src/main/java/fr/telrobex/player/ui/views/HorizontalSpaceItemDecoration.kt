package fr.telrobex.player.ui.views

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Puts the given space between the items of a horizontal list (none before the first).
 */
class HorizontalSpaceItemDecoration(private val context: WeakReference<Context>, @DimenRes private val spaceRes: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = context.get()?.resources?.getDimensionPixelSize(spaceRes) ?: 0
        }
    }
}
