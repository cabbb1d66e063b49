/*
 * Shows the saved articles from a view model shared with the host activity as a grid, or an
 * empty-state image and text when there are none. The binding lives from onViewCreated to
 * onDestroyView. onStart sets up the grid and an adapter with three callbacks: open an article,
 * show the empty state, and remove a bookmark. It then collects the saved-article flow until
 * onStop cancels that job.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.databinding.FragmentBookmarkedArticlesBinding
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * Fragment display booked articles in a grid view.
 */
@OpenForTesting
@AndroidEntryPoint
class BookmarkedArticlesFragment : Hilt_BookmarkedArticlesFragment(
    R.layout.fragment_bookmarked_articles
) {

    private var _binding: FragmentBookmarkedArticlesBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * activityViewModels scopes this instance to the host activity, so other fragments of that
     * activity see the same state.
     */
    private val sauvegardesViewModel: SauvegardesViewModel by activityViewModels()

    @Inject
    lateinit var eventsTracker: EventsTracker

    private var bookedArticlesJob: Job? = null

    companion object {
        const val TAG = "BookmarkedArticlesFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentBookmarkedArticlesBinding.bind(view)
    }

    override fun onStart() {
        super.onStart()
        // Column count comes from an integer resource, so it can vary with the device
        // configuration.
        val numberColumn = resources.getInteger(R.integer.articles_columns)
        binding.bookedArticlesRecycler.layoutManager = GridLayoutManager(requireContext(), numberColumn)
        val adapter = BookmarkedArticlesAdapter(
            { bookedArticle ->
                logcat(tag = TAG) {  "Article ${bookedArticle.title}"}
                // Opening is done by posting a destination to the shared view model rather than
                // navigating from here.
                sauvegardesViewModel.setBookmarkedDestination(
                    SauvegardesViewModel.BookmarkedDestination.ArticleDetailScreen(
                        bookedArticle
                    )
                )
            },
            {
                // Same empty-state switch as the flow's else branch below, run when the adapter
                // calls this callback.
                binding.bookedArticlesRecycler.visibility = View.INVISIBLE
                binding.bookmarkSauvegardesPageIv.visibility = View.VISIBLE
                binding.noBookmarkedArticleTv.visibility = View.VISIBLE
            },
            {
                logcat(tag = TAG) {  "Unbooked Article  $it"}
                // The deletion goes through the view model, and the tracked event records the
                // bookmark being turned off for an article.
                sauvegardesViewModel.deleteBookmarkedArticle(it)
                eventsTracker.trackOnBookmarkClickEvent(isArticle = true, isEnabled = false)
            }
        )
        binding.bookedArticlesRecycler.adapter = adapter
        // onStart runs on every return to the started state, so each run builds a fresh adapter
        // and launches a collector, which onStop cancels. Collection pauses below STARTED.
        bookedArticlesJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels the previous block when a newer list arrives, and this block
            // has no suspension points, so each list is applied in full.
            sauvegardesViewModel.allBookedArticles.collectLatest { bookedEntities ->
                if (bookedEntities.isNotEmpty()) {
                    binding.bookmarkSauvegardesPageIv.visibility = View.INVISIBLE
                    binding.noBookmarkedArticleTv.visibility = View.INVISIBLE
                    binding.bookedArticlesRecycler.visibility = View.VISIBLE
                    adapter.add(bookedEntities)
                } else {
                    binding.bookedArticlesRecycler.visibility = View.INVISIBLE
                    binding.bookmarkSauvegardesPageIv.visibility = View.VISIBLE
                    binding.noBookmarkedArticleTv.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onStop() {
        // Cancelling before super.onStop stops updates before the fragment leaves the started
        // state.
        bookedArticlesJob?.cancel()
        bookedArticlesJob = null
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the destroyed view from being held while the fragment
        // instance lives on.
        _binding = null
    }
}
