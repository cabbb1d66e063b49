/*
 * Shows the saved-items screen, which puts a saved-articles child fragment and a saved-videos
 * child fragment in one container and uses a tab bar to show one and hide the other. The tab
 * choice is kept in an activity-scoped view model, so the screen opens again on the last chosen
 * tab. onViewCreated attaches the children if needed, applies the stored tab, listens for tab
 * taps, and collects navigation requests from the view model. onStart reloads content and onResume
 * hides the bottom navigation; opening a detail screen shows the bottom navigation again.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentSauvegardesBinding
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import kotlinx.coroutines.launch

@AndroidEntryPoint
@OpenForTesting
class SauvegardesFragment :
    Hilt_SauvegardesFragment<FragmentSauvegardesBinding, SauvegardesFragment.SauvegardesFragmentDependencies>(R.layout.fragment_sauvegardes) {

    /**
     * Scoped to the host activity, so selectedTab and loaded content outlive this fragment's view.
     */
    internal val sauvegardesViewModel: SauvegardesViewModel by activityViewModels()

    override val binding: FragmentSauvegardesBinding by dataBinding()

    override lateinit var fragmentDependencies: SauvegardesFragmentDependencies

    /**
     * Wraps the same activity-scoped view model instance that the property delegate resolves.
     */
    override fun injectDependencies() = SauvegardesFragmentDependencies(
        sauvegardesViewModel
    )

    override fun provideAppbarConfiguration(): AppBarConfiguration =
        AppBarConfiguration.Lev2WithUpButtonWithTitle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // Reuses children already held by the child fragment manager under their tags, or creates
        // new ones. The same two references are used by every hide and show below, so they must
        // match the fragments actually attached.
        val bookmarkedVideosFragment = getBookmarkedVideoFragment()
        val bookmarkedArticlesFragment = getBookmarkedArticleFragment()

        val transaction = childFragmentManager.beginTransaction()
        with(transaction) {
            setReorderingAllowed(true)

            // Without the tag check, a child restored by the fragment manager would be added a
            // second time to the container.
            if (isFragmentDoesNotExist("BookmarkedArticlesFragment")) {
                add(
                    R.id.booked_elements_container,
                    bookmarkedArticlesFragment,
                    "BookmarkedArticlesFragment"
                )
            }
            if (isFragmentDoesNotExist("BookmarkedVideosFragment")) {
                add(
                    R.id.booked_elements_container,
                    bookmarkedVideosFragment,
                    "BookmarkedVideosFragment"
                )
            }
            // Commits synchronously so both children are attached before the hide and show
            // transactions below run on the same instances.
            commitNow()
        }

        val articleTabItemText = resources.getString(R.string.fragment_sauvegardes_article_tab_text)
        val videosTabItemText = resources.getString(R.string.fragment_sauvegardes_videos_tab_text)

        // Applies the stored tab: ARTICLES selects position 0 and VIDEOS position 1. The tab
        // listener is only registered further down, so this step does not trigger it.
        when (sauvegardesViewModel.selectedTab) {
            SauvegardesViewModel.SelectedTab.ARTICLES -> {
                binding.sauvegardesTabLayout.setScrollPosition(0, 0.0f, true)
                childFragmentManager.beginTransaction()
                    .hide(bookmarkedVideosFragment)
                    .show(bookmarkedArticlesFragment)
                    .commitNow()
            }
            SauvegardesViewModel.SelectedTab.VIDEOS -> {
                binding.sauvegardesTabLayout.setScrollPosition(1, 0.0f, true)
                childFragmentManager.beginTransaction()
                    .hide(bookmarkedArticlesFragment)
                    .show(bookmarkedVideosFragment)
                    .commitNow()
            }
        }

        binding.sauvegardesTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Matches the tab by its label text against the localized strings, so a tab whose
                // text equals neither string changes nothing.
                when (tab.text) {
                    videosTabItemText -> {
                        sauvegardesViewModel.selectedTab = SauvegardesViewModel.SelectedTab.VIDEOS
                        childFragmentManager.beginTransaction()
                            .hide(bookmarkedArticlesFragment)
                            .show(bookmarkedVideosFragment)
                            .commitNow()
                    }
                    articleTabItemText -> {
                        sauvegardesViewModel.selectedTab = SauvegardesViewModel.SelectedTab.ARTICLES
                        childFragmentManager.beginTransaction()
                            .hide(bookmarkedVideosFragment)
                            .show(bookmarkedArticlesFragment)
                            .commitNow()
                    }
                }
            }

            // Nothing to undo, because the matching onTabSelected call already hides the other
            // child.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                return
            }

            // Tapping the current tab runs the same steps again: it stores the tab again and
            // re-applies the same hide and show.
            override fun onTabReselected(tab: TabLayout.Tab) {
                when (tab.text) {
                    videosTabItemText -> {
                        sauvegardesViewModel.selectedTab = SauvegardesViewModel.SelectedTab.VIDEOS
                        childFragmentManager.beginTransaction()
                            .hide(bookmarkedArticlesFragment)
                            .show(bookmarkedVideosFragment)
                            .commitNow()
                    }
                    articleTabItemText -> {
                        sauvegardesViewModel.selectedTab = SauvegardesViewModel.SelectedTab.ARTICLES
                        childFragmentManager.beginTransaction()
                            .hide(bookmarkedVideosFragment)
                            .show(bookmarkedArticlesFragment)
                            .commitNow()
                    }
                }
            }

        })

        // Collection is cancelled when the view drops below STARTED and restarts on each return to
        // STARTED. It is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sauvegardesViewModel.bookmarkedDestination.collect { bookmarkedDestination ->
                    when (bookmarkedDestination) {
                        is SauvegardesViewModel.BookmarkedDestination.ArticleDetailScreen -> {
                            navigateToArticleDetailsScreen(bookmarkedDestination.article)
                        }
                        is SauvegardesViewModel.BookmarkedDestination.VideoDetailScreen -> {
                            navigateToVideoDetailsScreen(bookmarkedDestination.videoDetail)
                        }
                    }
                }
            }
        }
    }

    /**
     * The safe cast gives null when the tag is missing or holds another type, and a new instance
     * is created in that case.
     */
    private fun getBookmarkedArticleFragment() =
        (childFragmentManager.findFragmentByTag("BookmarkedArticlesFragment") as? BookmarkedArticlesFragment)
            ?: BookmarkedArticlesFragment()

    private fun getBookmarkedVideoFragment() = (childFragmentManager.findFragmentByTag("BookmarkedVideosFragment") as? BookmarkedVideosFragment)
        ?: BookmarkedVideosFragment()

    /**
     * True only when no fragment is registered under the tag in this fragment's child manager.
     */
    private fun isFragmentDoesNotExist(tag: String) =
        childFragmentManager.findFragmentByTag(tag) == null


    /**
     * Runs on every start, including the return from a detail screen, so saved items are reloaded
     * each time.
     */
    override fun onStart() {
        super.onStart()
        setTitle(R.string.topbar_title_mes_sauvegardes)
        sauvegardesViewModel.loadContent()
    }

    override fun onResume() {
        super.onResume()
        // Also runs when the user comes back from a detail screen and undoes the show done during
        // navigation.
        hideBottomNavigationView()
    }

    protected fun hideBottomNavigationView() {
        val mainActivity = getMainActivity()
        mainActivity.hideBottomNavigationView()
    }

    internal fun navigateToArticleDetailsScreen(article: Article) {
        // Passes only the article id to the article detail screen.
        findNavController().navigate(
            SauvegardesFragmentDirections.actionSauvegardesFragmentToArticleDetailFragment(
                article.id
            )
        )
        val mainActivity = getMainActivity()
        // The bottom navigation is shown after navigating away. onResume hides it again when this
        // screen comes back.
        mainActivity.showBottomNavigationView()
    }

    internal fun navigateToVideoDetailsScreen(videoDetail: VideoDetail) {
        // Passes the whole VideoDetail and gives HomeOrigin as the origin.
        findNavController().navigate(
            SauvegardesFragmentDirections.actionSauvegardesFragmentToVideoDetailActivity(
                NavigationToVideoDetailDetailOrigin.HomeOrigin,
                videoDetail
            )
        )
        val mainActivity = getMainActivity()
        mainActivity.showBottomNavigationView()
    }

    /**
     * Holds the view model returned by injectDependencies.
     */
    data class SauvegardesFragmentDependencies(val sauvegardesViewModel: SauvegardesViewModel)
}
