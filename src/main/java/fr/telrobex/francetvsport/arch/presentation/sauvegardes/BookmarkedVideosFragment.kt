/*
 * Shows the user's bookmarked videos in a grid, and switches to an empty-state image and text when
 * there are none. Each onStart builds a new adapter and starts collecting the bookmark list from
 * an activity-scoped view model. onStop cancels that collection. Tapping a video sets a navigation
 * destination on the view model, while unbookmarking deletes the video and sends a tracking event.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper
import fr.telrobex.francetvsport.arch.databinding.FragmentBookmarkedVideosBinding
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

@OpenForTesting
@AndroidEntryPoint
class BookmarkedVideosFragment :
    Hilt_BookmarkedVideosFragment(R.layout.fragment_bookmarked_videos) {

    private var _binding: FragmentBookmarkedVideosBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so use it only while the view
     * exists.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the host activity, so destinations set here reach any observer sharing that
     * activity's instance.
     */
    private val sauvegardesViewModel by activityViewModels<SauvegardesViewModel>()

    @Inject
    lateinit var eventsTracker: EventsTracker

    private var bookedVideosJob: Job? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        _binding = FragmentBookmarkedVideosBinding.bind(view)
    }

    override fun onStart() {
        super.onStart()
        // The column count comes from resources, so it can differ by configuration.
        val columns = resources.getInteger(R.integer.lives_columns)
        binding.bookedVideosRecycler.layoutManager = GridLayoutManager(requireContext(), columns)

        // The three callbacks handle a tap on a video, the empty-state display and unbookmarking,
        // in that order. The second callback applies the same visibility as the empty-list branch
        // below.
        val bookmarkedVideosAdapter = BookmarkedVideosAdapter(
            { video ->
                with(TimberLogHelper) {
                    this@BookmarkedVideosFragment.logcat(tag = TAG) { "Video ${video.videoTitle}" }
                }
                sauvegardesViewModel.setBookmarkedDestination(
                    SauvegardesViewModel.BookmarkedDestination.VideoDetailScreen(video)
                )
            },
            {
                binding.bookedVideosRecycler.visibility = View.INVISIBLE
                binding.bookmarkSauvegardesPageIv.visibility = View.VISIBLE
                binding.noBookmarkedVideoTv.visibility = View.VISIBLE
            },
            { videoBooked ->
                sauvegardesViewModel.deleteBookmarkedVideo(videoBooked)
                eventsTracker.trackOnBookmarkClickEvent(false, false)
                with(TimberLogHelper) {
                    this@BookmarkedVideosFragment.logcat(tag = TAG) { "Unbooked Video $videoBooked" }
                }
            }
        )

        binding.bookedVideosRecycler.adapter = bookmarkedVideosAdapter

        // launchWhenStarted pauses collection below STARTED. The job is also cancelled in onStop,
        // so each onStart gets exactly one live collector.
        bookedVideosJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest drops work on an older list if a newer one arrives before it finishes.
            sauvegardesViewModel.allBookedVideo.collectLatest { bookedVideos ->
                if (bookedVideos.isNotEmpty()) {
                    binding.bookmarkSauvegardesPageIv.visibility = View.INVISIBLE
                    binding.noBookmarkedVideoTv.visibility = View.INVISIBLE
                    binding.bookedVideosRecycler.visibility = View.VISIBLE
                    bookmarkedVideosAdapter.add(bookedVideos)
                } else {
                    binding.bookedVideosRecycler.visibility = View.INVISIBLE
                    binding.bookmarkSauvegardesPageIv.visibility = View.VISIBLE
                    binding.noBookmarkedVideoTv.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onStop() {
        // Cancelled before super.onStop so no emission touches the views after this point.
        bookedVideosJob?.cancel()
        bookedVideosJob = null
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view while the fragment instance stays
        // alive.
        _binding = null
    }

    companion object {
        const val TAG = "BookmarkedVideosFragment"
    }
}
