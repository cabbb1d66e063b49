/*
 * Builds a screen with two blocks: a vertical list of video sliders capped at two, and a grid of
 * articles capped at six, each with a link to the full list. onStart sets the app bar title,
 * copies the view models and tracker out of fragmentDependencies, then wires both blocks to
 * LiveData observers. fragmentDependencies must be assigned before onStart, because setFieldValues
 * reads it there. Bookmark toggles in either block go through the login state. Connected users
 * save or delete through SauvegardesViewModel and are tracked. Guests are sent to login, and the
 * item's bookmark flag is rolled back.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import fr.telrobex.francetvsport.arch.EventDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentOlympicsFrenchCornerBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.isTablet
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.home.ArticleAdapter
import fr.telrobex.francetvsport.arch.presentation.home.ClipsSliderAdapter
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import java.util.Locale

import javax.inject.Inject

import kotlin.math.min

/**
 * Fragment to show [OlympicsFrenchCornerViewModel]
 */
@AndroidEntryPoint
@OpenForTesting
class OlympicsFrenchCornerFragment: Hilt_OlympicsFrenchCornerFragment<FragmentOlympicsFrenchCornerBinding,
        OlympicsFrenchCornerFragment.OlympicsFrenchCornerFragmentDependencies>(R.layout.fragment_olympics_french_corner) {

    override val binding: FragmentOlympicsFrenchCornerBinding by dataBinding()
    /**
     * Read in setFieldValues, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var fragmentDependencies: OlympicsFrenchCornerFragmentDependencies
    /**
     * Injected here, then reassigned in setFieldValues from fragmentDependencies, so the click
     * handlers use the tracker held in the dependencies bundle.
     */
    @Inject lateinit var eventsTracker: EventsTracker
    @Inject lateinit var eventBus: EventBus

    /**
     * These view models and adapters are assigned in setFieldValues and the block setup methods,
     * and are only valid after onStart has run.
     */
    private lateinit var viewModel: OlympicsFrenchCornerViewModel
    private lateinit var sauvegardesViewModel: SauvegardesViewModel
    private lateinit var loginStatesViewModel: LoginStatesViewModel
    private lateinit var articleAdapter: ArticleAdapter
    private lateinit var sliderAdapter: ClipsSliderAdapter

    override fun provideAppbarConfiguration(): AppBarConfiguration = AppBarConfiguration.Lev2WithUpButtonWithTitle()

    override fun injectDependencies(): OlympicsFrenchCornerFragmentDependencies {
        // One factory serves both the fragment-scoped and the application-scoped providers below.
        val modelFactory = ViewModelFactory(findBaseSportApplication())
        // Scoped to this fragment, so it is kept across configuration changes but not across
        // separate visits to the screen.
        val viewModel =  ViewModelProvider(this, modelFactory).get(
            OlympicsFrenchCornerViewModel::class.java)

        // The activity-scoped delegate shares the same bookmarks view model with other fragments
        // of the host activity, and is resolved when read on the return line.
        val bookmarksViewModel by activityViewModels<SauvegardesViewModel>()

        // The application is the store owner, so every screen that does the same lookup sees one
        // shared login state.
        val loginStatesViewModel =  ViewModelProvider(findBaseSportApplication(), modelFactory)
            .get(LoginStatesViewModel::class.java)

        return OlympicsFrenchCornerFragmentDependencies(eventsTracker, viewModel, bookmarksViewModel, loginStatesViewModel)
    }

    override fun onStart() {
        super.onStart()
        val title =  getString(R.string.olympics_french_corner_appbar_title)
        setTitle(title)
        // Runs on every onStart, so returning to this screen rebuilds both adapters and
        // re-registers the observers.
        setFieldValues()
    }

    private fun setFieldValues() {
        binding.lifecycleOwner = viewLifecycleOwner
        eventsTracker = fragmentDependencies.eventsTracker
        viewModel = fragmentDependencies.viewModel
        sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel
        loginStatesViewModel = fragmentDependencies.loginStatesViewModel

        setSlidersBloc()
        setArticlesBloc()
    }

    private fun setSlidersBloc() {
        // The outer list stacks whole sliders vertically, and each slider holds its own horizontal
        // clips recycler.
        binding.recyclerTempsFort.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        sliderAdapter = ClipsSliderAdapter(
            onClick = { slidersItem, index, parentSlider ->
                eventsTracker.trackOnVignetteVideoClickEvent(slidersItem, index, "homepage_vertical", parentSlider, NavigationTab.EVENT)
                findNavController().navigate(
                    EventDirections.actionFromEventNavToVideoDetailActivity(
                        NavigationToVideoDetailDetailOrigin.HomeOrigin,
                        slidersItem
                    )
                )
            },
            onVideoBookmarked= { video: VideoDetail, shouldSaveVideo: Boolean,
                                       index: Int, parentSliderIndex: Int ->

                if(loginStatesViewModel.isConnected) {
                    // A connected user who checks the box triggers the in-app "video bookmarked"
                    // notification before the save; unchecking only deletes.
                    if (shouldSaveVideo) {
                        eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.VideoBookmarkedEvent)
                        sauvegardesViewModel.saveBookmarkedVideo(video)
                        eventsTracker.trackOnBookmarkClickEvent(isArticle = false, isEnabled = true)
                    } else {
                        sauvegardesViewModel.deleteBookmarkedVideo(video)
                        eventsTracker.trackOnBookmarkClickEvent(isArticle = false, isEnabled = false)
                    }
                }else {
                    // A guest is redirected to login and the tapped video's flag is reverted, so
                    // the checkbox does not stay toggled.
                    getMainActivity().navigateToLoginLandingFragment(true)
                    //cancels deleted video check
                    video.isBookmarked = !shouldSaveVideo
                    // Looks up the slider row at parentSliderIndex and refreshes only the clip at
                    // index in its nested recycler; if that row is not currently bound, nothing is
                    // refreshed.
                    binding.recyclerTempsFort.findViewHolderForAdapterPosition(parentSliderIndex)?.let { viewHolder ->
                        viewHolder.itemView.findViewById<RecyclerView>(R.id.slider_clips_recycler).adapter?.notifyItemChanged(
                            index
                        )
                    }
                }
            })
        binding.recyclerTempsFort.adapter = sliderAdapter

        // Clearing earlier observers stops repeated onStart calls from stacking duplicate
        // observers that would each resubmit the list.
        viewModel.slider.removeObservers(viewLifecycleOwner)
        viewModel.slider.observe(viewLifecycleOwner, {
            // With 5 sliders, "see more" is shown and sublist(0, 2) is submitted; with 2 it is
            // hidden and both are shown; an empty list submits nothing.
            binding.layoutSeeMoreSliders.root.visibility = if (it.size > 2) View.VISIBLE else View.GONE
            sliderAdapter.submitList(it.subList(0, min(it.size, 2)))
        })

        binding.layoutSeeMoreSliders.root.setOnClickListener {
            // The key is passed as a fixed string, and the title is lowercased with the French
            // locale before navigation.
            getMainActivity().navigateToSlidersListFragment("sport_les-jeux-olympiques_les-francais", getString(R.string.les_francais_en_video).lowercase(Locale.FRANCE), false)
        }
    }

    private fun setArticlesBloc() {
        // The column count comes from resources, so it can differ by device configuration, and the
        // same count is handed to the adapter.
        val articleColumnsNumber = resources.getInteger(R.integer.zoning_columns)
        binding.cfArticlesRecycler.layoutManager = GridLayoutManager(requireContext(), articleColumnsNumber)
        articleAdapter = ArticleAdapter({ articleId, item, position ->
            onClickArticle(articleId, item, position)
        }, articleColumnsNumber, { article ,isSaved, index ->

            if(loginStatesViewModel.isConnected) {
                // Same rule as for videos: only connected users reach the save or delete calls,
                // and only saving fires the event bus notification.
                if(isSaved) {
                    eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.ArticleBookmarkedEvent)
                    sauvegardesViewModel.saveBookmarkedArticle(article)
                    eventsTracker.trackOnBookmarkClickEvent(isArticle = true, isEnabled = true)
                } else {
                    sauvegardesViewModel.deleteBookmarkedArticle(article)
                    eventsTracker.trackOnBookmarkClickEvent(isArticle = true, isEnabled = false)
                }
            }else {
                // A guest is sent to login, and the article's flag is set back to its previous
                // value so the rebound row shows the old state.
                getMainActivity().navigateToLoginLandingFragment(true)
                //cancels deleted article check
                article.isBookmarked = !isSaved
                articleAdapter.notifyItemChanged(index)
            }

        }, isTablet())

        binding.cfArticlesRecycler.adapter = articleAdapter

        // The previous observer is removed for the same reason as the sliders: this setup repeats
        // on every onStart.
        viewModel.articlesList.removeObservers(viewLifecycleOwner)
        viewModel.articlesList.observe(viewLifecycleOwner, {
            // The list is capped at six: 10 articles submit the first 6, and 4 submit all 4.
            articleAdapter.submitList(it.subList(0, min(it.size, 6)))
            // The header, separator, grid and "see all" link are made visible once a non-empty
            // list arrives; their initial visibility comes from the layout.
            if (it.isNotEmpty()) {
                binding.articlesSeparator.visibility = View.VISIBLE
                binding.lactualiteALireText.visibility = View.VISIBLE
                binding.cfArticlesRecycler.visibility = View.VISIBLE
                binding.voirToutLesArticles.root.visibility = View.VISIBLE
            }
        })
        binding.voirToutLesArticles.root.setOnClickListener {
            // Opens the full article list for a fixed section path, with no title argument, unlike
            // the sliders link.
            getMainActivity().navigateToArticlesListFragment("les-jeux-olympiques/les-francais")
        }
    }

    private fun onClickArticle(articleId: Int, article: Article, position: Int) {
        // Navigation uses only the article id.
        getMainActivity().navigateToArticleDetailFragment(articleId)
    }

    /**
     * Bundles what injectDependencies builds, so the fragment reads every collaborator from one
     * object in setFieldValues.
     */
    data class OlympicsFrenchCornerFragmentDependencies(val eventsTracker: EventsTracker,
                                                        val viewModel: OlympicsFrenchCornerViewModel,
                                                        val sauvegardesViewModel: SauvegardesViewModel,
                                                        val loginStatesViewModel: LoginStatesViewModel
    )
}
