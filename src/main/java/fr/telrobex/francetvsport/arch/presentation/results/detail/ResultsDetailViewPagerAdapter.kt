/*
 * Shows a list of result pages in a ViewPager, inflating one card per page and loading that page's
 * widget into its web view. Calling add replaces the list and refreshes the pager only when the
 * content differs.
 */
package fr.telrobex.francetvsport.arch.presentation.results.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage

class ResultsDetailViewPagerAdapter : PagerAdapter() {

    private val resultPages: MutableList<ResultPage> = arrayListOf()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_cardview_widgets_results, container, false)
        val widget = resultPages[position].widget
        view.findViewById<ResultsWidgetUi>(R.id.webView).loadWidget(widget)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun isViewFromObject(view: View, other: Any): Boolean {
        return other == view
    }

    override fun getCount(): Int {
        return resultPages.size
    }

    /**
     * Returning POSITION_NONE makes the pager discard and rebuild every page after each data
     * change.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun add(resultPageList: List<ResultPage>) {
        // Sameness ignores order and duplicates, so old [A, B] and new [B, A] count as the same
        // and nothing reloads, while two empty lists never count as the same.
        val isSame = resultPageList.containsAll(resultPages) && resultPages.containsAll(resultPageList) && resultPageList.isNotEmpty() && resultPages.isNotEmpty()
        if (isSame.not()) {
            resultPages.clear()
            resultPages.addAll(resultPageList)
            notifyDataSetChanged()
        }
    }
}
