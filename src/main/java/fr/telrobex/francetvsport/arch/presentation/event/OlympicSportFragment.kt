/*
 * Builds a sport page from its navigation argument. Each time the fragment starts, it copies the
 * view models out of the dependency holder and tracks a screen view on the first showing. It then
 * sets the title and binds four blocks to OlympicSportViewModel LiveData: header images, a lives
 * grid, an article grid and a video slider. Only after that does it ask the view model to load the
 * sport. Bookmark taps go to SauvegardesViewModel only when LoginStatesViewModel reports a
 * connected user; otherwise the login screen opens and the item's bookmark flag is reverted and
 * redrawn.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentOlympicSportBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.SliderClip
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.BaseFragment
import fr.telrobex.francetvsport.arch.presentation.base.isTablet
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.home.ArticleAdapter
import fr.telrobex.francetvsport.arch.presentation.home.ClipsSliderAdapter
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.liveslist.LiveAdapter
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

@OpenForTesting
@AndroidEntryPoint
class OlympicSportFragment :
    Hilt_OlympicSportFragment<FragmentOlympicSportBinding, OlympicSportFragment.OlympicSportFragmentDependencies>(R.layout.fragment_olympic_sport) {

    override val binding: FragmentOlympicSportBinding by dataBinding()

    /**
     * Built by injectDependencies and read only in onStart; as a lateinit, reading it before it is
     * set throws.
     */
    override lateinit var fragmentDependencies: OlympicSportFragmentDependencies

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var eventsTracker: EventsTracker

    private lateinit var viewModel: OlympicSportViewModel

    private lateinit var articleAdapter: ArticleAdapter

    private lateinit var sauvegardesViewModel: SauvegardesViewModel
    private lateinit var loginStatesViewModel: LoginStatesViewModel

    private lateinit var sliderAdapter: ClipsSliderAdapter

    override fun provideAppbarConfiguration(): AppBarConfiguration = AppBarConfiguration.Lev2WithUpButtonWithTitle()

    /**
     * OlympicSportViewModel is scoped to this fragment, SauvegardesViewModel to the host activity,
     * and LoginStatesViewModel to the application object as its store owner, so login state
     * outlives the activity.
     */
    override fun injectDependencies(): OlympicSportFragmentDependencies {
        val viewModelFactory =
            ViewModelFactory(findBaseSportApplication())
        val viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(OlympicSportViewModel::class.java)

        // The activityViewModels delegate is lazy, so the activity-scoped instance is only fetched
        // when it is passed to the holder below, which needs the fragment attached to an activity.
        val sauvegardesViewModel: SauvegardesViewModel by activityViewModels()

        val loginStatesViewModel = ViewModelProvider(
            findBaseSportApplication(),
            viewModelFactory
        )
            .get(LoginStatesViewModel::class.java)

        return OlympicSportFragmentDependencies(
            eventsTracker,
            viewModel,
            sauvegardesViewModel,
            loginStatesViewModel
        )
    }

    override fun onStart() {
        super.onStart()
        // navArgs is a lazy delegate over the fragment's arguments bundle; it is resolved when
        // args.sport is read.
        val args by navArgs<OlympicSportFragmentArgs>()

        // Replaces the injected tracker with the holder's instance, so every later tracking call
        // uses the holder's tracker.
        eventsTracker = fragmentDependencies.eventsTracker
        viewModel = fragmentDependencies.viewModel
        sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel
        loginStatesViewModel = fragmentDependencies.loginStatesViewModel

        val sport = args.sport

        // Send analytics event
        if (isFirstTimeScreenShowing()) {
            eventsTracker.trackOlympicSportPageScreenViewEvent(sport.name)
        }

        // Lets data binding expressions in the layout follow LiveData for as long as the view
        // lifecycle lasts.
        binding.lifecycleOwner = viewLifecycleOwner

        // The French locale only affects case mapping, so, for example, "NATATION" becomes
        // "natation".
        val sportName = sport.name.lowercase(Locale.FRANCE)
        setTitle(sportName)

        // Each block registers its observers first, and loadData then fills the view model's
        // LiveData for this sport.
        setImagesBloc()

        setLivesBloc()

        setArticlesBloc(sport)

        setTempsFortsBloc()

        viewModel.loadData(sport)
    }

    private fun setImagesBloc() {
        // onStart runs again whenever the fragment returns to the foreground, so old observers are
        // removed first; otherwise each return would add another observer and run the callback
        // repeatedly.
        viewModel.image.removeObservers(viewLifecycleOwner)
        viewModel.image.observe(viewLifecycleOwner) { image ->
            image ?: return@observe
            // A null image is skipped, and the header keeps whatever it last showed.
            val backgroundUrl = image.backgroundImage
            val logoUrl = image.logoImage

            // Background and logo use the same square placeholder while loading and on error.
            GlideHelper.fulfill(
                backgroundUrl,
                placeHolder = R.drawable.placeholder_1_1,
                errorPlaceHolder = R.drawable.placeholder_1_1,
                imageView = binding.sportBackground
            )

            GlideHelper.fulfill(
                logoUrl,
                placeHolder = R.drawable.placeholder_1_1,
                errorPlaceHolder = R.drawable.placeholder_1_1,
                imageView = binding.sportLogo
            )
        }
    }

    private fun setArticlesBloc(sport: SportUiModelType.SportUiModel) {
        // The label uses the sport name as given, not the lowercased title.
        binding.sportNewsTimelineTextView.text = "Le fil info ${sport.name}"

        // The column count comes from a resource, so it can differ by configuration; the adapter
        // receives the same value.
        val nbColumns = resources.getInteger(R.integer.zoning_columns)
        binding.olympicsZoningArticlesRecycler.layoutManager = GridLayoutManager(
            requireContext(),
            nbColumns
        )

        articleAdapter = ArticleAdapter(
            this::onClickArticle,
            nbColumns,
            onArticleBookmarked = { article, isBookmarked, position ->
                if (loginStatesViewModel.isConnected) {
                    // For a connected user, bookmarking fires an in-app notification event before
                    // saving and tracking, while un-bookmarking only deletes and tracks with
                    // isEnabled false.
                    if (isBookmarked) {
                        eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.ArticleBookmarkedEvent)
                        sauvegardesViewModel.saveBookmarkedArticle(article)
                        eventsTracker.trackOnBookmarkClickEvent(
                            isArticle = true,
                            isEnabled = true
                        )
                    } else {
                        sauvegardesViewModel.deleteBookmarkedArticle(article)
                        eventsTracker.trackOnBookmarkClickEvent(
                            isArticle = true,
                            isEnabled = false
                        )
                    }
                } else {
                    // For a guest, the login landing screen opens and the requested flag is
                    // inverted, for example a tap asking for true leaves isBookmarked false, then
                    // the row at position is redrawn.
                    getMainActivity().navigateToLoginLandingFragment(true)
                    article.isBookmarked = !isBookmarked
                    articleAdapter.notifyItemChanged(position)
                }
            },
            this@OlympicSportFragment.isTablet()
        )

        binding.olympicsZoningArticlesRecycler.adapter = articleAdapter
        viewModel.articlesList.removeObservers(viewLifecycleOwner)
        // At most six articles are shown, so 10 articles become subList(0, 6) and 4 stay as 4. The
        // block is only ever switched to VISIBLE here, so an empty list leaves the layout's own
        // visibility.
        viewModel.articlesList.observe(viewLifecycleOwner) { articles ->
            articleAdapter.submitList(articles.subList(0, articles.size.coerceAtMost(6)))
            if (articles.isNotEmpty()) {
                binding.sportNewsTimelineTextView.visibility = View.VISIBLE
                binding.olympicsZoningArticlesRecycler.visibility = View.VISIBLE
                binding.moreArticles.root.visibility = View.VISIBLE
            }
        }

        // The full article list is opened with the sport's picQuery.
        binding.moreArticles.root.setOnClickListener {
            getMainActivity().navigateToArticlesListFragment(sport.picQuery)
        }
    }

    /**
     * Public so it can be passed as a method reference. It opens the article by id and tracks the
     * tap with the fixed source "homepage_vertical", no slider name and the EVENT tab.
     */
    fun onClickArticle(articleId: Int, item: Article, position: Int) {
        getMainActivity().navigateToArticleDetailFragment(articleId)
        eventsTracker.trackOnVignetteArticleClickEvent(
            item,
            position,
            "homepage_vertical",
            null,
            NavigationTab.EVENT
        )
    }

    /**
     * A vertical list that receives a single slider row from the observer below.
     */
    private fun setTempsFortsBloc() {
        binding.videoRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        sliderAdapter = ClipsSliderAdapter(
            onClick = { item, position, sliderName ->
                // Send analytics event
                eventsTracker.trackOnVignetteVideoClickEvent(
                    item,
                    position,
                    "homepage_vertical",
                    sliderName,
                    NavigationTab.EVENT
                )
                val navigateToVideoDetail =
                    HomeDirections.actionFromHomeNavToVideoDetailActivity(
                        NavigationToVideoDetailDetailOrigin.HomeOrigin,
                        item
                    )
                findNavController().navigate(navigateToVideoDetail)
            },
            onVideoBookmarked = { video, isBookmarked, position, elementPosition ->
                if (loginStatesViewModel.isConnected) {
                    // Same rules as for articles: only a newly added video bookmark fires the
                    // in-app notification event, and tracking uses isArticle false.
                    if (isBookmarked) {
                        eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.VideoBookmarkedEvent)
                        sauvegardesViewModel.saveBookmarkedVideo(video)
                        eventsTracker.trackOnBookmarkClickEvent(
                            isArticle = false,
                            isEnabled = true
                        )
                    } else {
                        sauvegardesViewModel.deleteBookmarkedVideo(video)
                        eventsTracker.trackOnBookmarkClickEvent(
                            isArticle = false,
                            isEnabled = false
                        )
                    }
                } else {
                    getMainActivity().navigateToLoginLandingFragment(true)
                    // The revert is redrawn through the inner slider RecyclerView found in the
                    // outer row at elementPosition, then item position. If that row has no bound
                    // view holder, the chain yields null and nothing is redrawn.
                    video.isBookmarked = !isBookmarked
                    (
                        binding.videoRecycler.findViewHolderForAdapterPosition(elementPosition)
                            ?.itemView?.findViewById<RecyclerView>(R.id.slider_clips_recycler)
                            ?.adapter
                        )
                        ?.notifyItemChanged(position)
                }
            }
        )
        binding.videoRecycler.adapter = sliderAdapter

        viewModel.clipVideoList.removeObservers(viewLifecycleOwner)
        // All videos go into one SliderClip with an empty title, capped at ten: 25 videos become
        // subList(0, 10), and 3 stay as 3.
        viewModel.clipVideoList.observe(viewLifecycleOwner) { videos ->
            sliderAdapter.submitList(
                listOf(
                    SliderClip(
                        "",
                        videos.subList(
                            0,
                            videos.size.coerceAtMost(10)
                        )
                    )
                )
            )
            // "See more" appears for ten or more videos, which is when the slider is full, so
            // exactly 10 videos also show it.
            binding.layoutSeeMoreSliders.root.visibility =
                if (videos.size > 9) View.VISIBLE else View.GONE
        }

        binding.layoutSeeMoreSliders.root.setOnClickListener {
            // The arguments are read again inside the listener, and the sport's yattaQuery is
            // handed to the video collection screen.
            val args by navArgs<OlympicSportFragmentArgs>()
            findNavController().navigate(
                OlympicSportFragmentDirections.actionFromOlympicSportFragmentToVideosListCollectionFragment(
                    args.sport.yattaQuery,
                    NavigationToVideoDetailDetailOrigin.HomeOrigin
                )
            )
        }
    }

    private fun setLivesBloc() {
        // The lives grid takes its own column resource, separate from the article grid.
        val numberOfColumns = resources.getInteger(R.integer.lives_columns)
        binding.livesRecycler.layoutManager =
            GridLayoutManager(requireContext(), numberOfColumns)

        // Tapped items must be VideoDetail instances, or the cast throws ClassCastException.
        val adapter =
            LiveAdapter { video, _ ->
                getMainActivity().navigateToVideoDetailFragment(video as VideoDetail)
            }
        binding.livesRecycler.adapter = adapter

        viewModel.livesList.removeObservers(viewLifecycleOwner)
        viewModel.livesList.observe(viewLifecycleOwner) { livesList ->
            if (livesList.isNotEmpty()) {
                // The copy keeps every element, duplicates included; the adapter simply receives a
                // new list instance rather than the LiveData value itself.
                val distinctList = ArrayList<Live>()
                distinctList.addAll(livesList)
                binding.textviewHomeFragmentLabelEnDirect.visibility = View.VISIBLE
                binding.livesSeparator.visibility = View.VISIBLE
                adapter.submitList(distinctList)
                binding.livesRecycler.visibility = View.VISIBLE
            } else {
                binding.textviewHomeFragmentLabelEnDirect.visibility = View.GONE
                binding.livesSeparator.visibility = View.GONE
                binding.livesRecycler.visibility = View.GONE
            }
        }
    }

    /**
     * Carries the tracker and the three view models from injectDependencies to onStart.
     */
    data class OlympicSportFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: OlympicSportViewModel,
        val sauvegardesViewModel: SauvegardesViewModel,
        val loginStatesViewModel: LoginStatesViewModel
    )
}
