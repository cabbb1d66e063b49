/*
 * Builds the sport event screen from one event model: title, notification bell, live row,
 * prediction quiz, highlight sliders, results widget and articles. injectDependencies bundles the
 * view models and navigation arguments, and onStart copies that bundle into fields. It then either
 * asks the view model to load the event or pushes the argument's model into viewModel.sport. Each
 * emission of sport rebuilds every block, and each block registers its own observer on a
 * view-model LiveData after removing the old one. Bookmark actions save or delete only for a
 * connected user; otherwise they open the login screen and undo the toggle on screen.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.EventDirections
import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentNewEventBinding
import fr.telrobex.francetvsport.arch.databinding.ViewChoiceBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.entities.ProviderWidgetType
import fr.telrobex.francetvsport.arch.domain.entities.Quiz
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.BaseMainActivity
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.base.TopBarViewModel
import fr.telrobex.francetvsport.arch.presentation.base.isTablet
import fr.telrobex.francetvsport.arch.presentation.home.ClipsSliderAdapter
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.home.util.ArticleModificationDateFormatter
import fr.telrobex.francetvsport.arch.presentation.liveslist.LiveHomeAdapter
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.notifications.SystemNotificationScreenHelper
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.ContextExt
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.widget
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The generated Hilt base class provides the binding, fragment dependencies and lifecycle hooks.
 * The class is typed with its own dependency bundle, so fragmentDependencies has a concrete type
 * here.
 */
@AndroidEntryPoint
@OpenForTesting
class NewEventFragment :
    Hilt_NewEventFragment<FragmentNewEventBinding, NewEventFragment.EventFifaFragmentDependencies>(R.layout.fragment_new_event) {

    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var eventsTracker: EventsTracker
    /**
     * Holds the object returned by injectDependencies. onStart reads every view model and the
     * navigation values from it, so it must be set before onStart runs.
     */
    override lateinit var fragmentDependencies: EventFifaFragmentDependencies

    private lateinit var topBarViewModel: TopBarViewModel

    internal lateinit var viewModel: EventViewModel
    private lateinit var sauvegardesViewModel: SauvegardesViewModel
    private lateinit var loginStatesViewModel: LoginStatesViewModel

    /**
     * Empty until the first sport emission on a first showing sets it. Every article, video and
     * bookmark tracking call passes it as the source page.
     */
    private var provenancePage: String = ""
    /**
     * Internal and mutable so that collectors given this fragment can store and read the event's
     * notification key.
     */
    internal var notificationKey = ""
    /**
     * Kept so that initBellNotification can cancel the previous collection before starting a new
     * one.
     */
    private var notificationSettingJob: Job? = null

    /**
     * Latest event model from viewModel.sport. Click listeners read it when tapped, not when
     * registered, so they always use the newest emission.
     */
    private var sportEventUiModel: SportUiModelType.SportEventUiModel? = null
    private lateinit var liveAdapter: LiveHomeAdapter
    private lateinit var sliderAdapter: ClipsSliderAdapter
    private lateinit var articleAdapter: EventArticleAdapter

    override fun provideAppbarConfiguration() = AppBarConfiguration.Lev2WithUpButtonWithTitleWithNotification()

    private var isFromTabEvent: Boolean = false
    private var eventName: String = ""
    /**
     * EventViewModel lives in the fragment's store and TopBarViewModel in the activity's.
     * LoginStatesViewModel is stored under the object returned by findBaseSportApplication, using
     * a ViewModelFactory built on it. navArgs and activityViewModels are lazy delegates, so both
     * resolve only when read while the bundle is built.
     */
    override fun injectDependencies(): EventFifaFragmentDependencies {
        val eventViewModel = ViewModelProvider(this)[EventViewModel::class.java]
        val topBarViewModel = ViewModelProvider(requireActivity())[TopBarViewModel::class.java]
        val args by navArgs<EventFifaFragmentArgs>()
        val sauvegardesViewModel by activityViewModels<SauvegardesViewModel>()
        val loginStatesViewModel = ViewModelProvider(
            findBaseSportApplication(),
            ViewModelFactory(findBaseSportApplication())
        )[LoginStatesViewModel::class.java]
        return EventFifaFragmentDependencies(
            eventsTracker,
            eventViewModel,
            topBarViewModel,
            args.sportEvent,
            args.isFromTab,
            sauvegardesViewModel,
            loginStatesViewModel
        )
    }

    /**
     * Runs on every start of the fragment, not once per view. That is why each observer below is
     * removed before it is registered again; otherwise callbacks would pile up.
     */
    override fun onStart() {
        isFromTabEvent = fragmentDependencies.isFromTabEvent
        super.onStart()

        // Lets data-bound views in the layout observe LiveData only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        eventsTracker = fragmentDependencies.eventsTracker

        viewModel = fragmentDependencies.viewModel
        topBarViewModel = fragmentDependencies.topBarViewModel
        sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel
        loginStatesViewModel = fragmentDependencies.loginStatesViewModel

        // From the event tab the view model loads the event itself. Otherwise the model passed as
        // a navigation argument is pushed straight into the same LiveData, so both paths meet in
        // one observer.
        if (isFromTabEvent) {
            viewModel.loadSportOnTabEvent()
        } else {
            viewModel.sport.value = fragmentDependencies.sportEventUiModel
        }

        viewModel.sport.removeObservers(viewLifecycleOwner)
        viewModel.sport.observe(viewLifecycleOwner) { sportUiModel ->
            if (sportUiModel.shouldRedirectToEventTab) getMainActivity().setEventTabAsSelected()
            this.sportEventUiModel = sportUiModel
            setTitle(sportUiModel.name)

            eventName = sportUiModel.name
            // event tracker
            if (isFirstTimeScreenShowing())
                if (isFromTabEvent) {
                    provenancePage = "homepage_vertical"
                    eventsTracker.trackVerticalEvent(WORLD_CUP_2022_TAG)
                } else {
                    provenancePage = "page_evenement"
                    eventsTracker.trackPageAcceuilEvent(WORLD_CUP_2022_TAG)
                }

            // Every emission rebuilds all blocks. Observers registered by the earlier calls
            // receive the data that loadContent requests, and LiveData replays its latest value to
            // the articles observer registered afterwards.
            initBellNotification(sportUiModel.name)
            setLivesBloc(sportUiModel.name, sportUiModel.liveStatics.title)
            setPredictionBloc(sportUiModel.showPrediction)
            setTempsFortsBloc(sportUiModel.yattaQuery)
            setResultsBloc(sportUiModel.rankingWidget, ProviderWidgetType.OPTA)
            loadContent(sportUiModel)
            setArticlesBloc(sportUiModel.picQuery)
        }
    }

    /**
     * Forwards the whole event model so the view model can fill the lives, prediction, slider and
     * article LiveData that the blocks observe.
     */
    private fun loadContent(sportEventUiModel: SportUiModelType.SportEventUiModel) {
        viewModel.loadContent(sportEventUiModel)
    }

    /**
     * Fills the large card with the first article. The tag shows the first tag's label, or "Sport"
     * when the list is empty, and the play icon appears only for articles with a video. Taps are
     * tracked at position 0 with ARTICLE_MEA_TAG.
     */
    private fun setLargeArticle(article: Article) {
        GlideHelper.fulfill(
            article.callMedia.mainUrl,
            R.drawable.placeholder_1_1,
            R.drawable.placeholder_1_1,
            binding.articleLarge.articleImage
        )
        binding.articleLarge.articleLargeContent.visibility = VISIBLE
        binding.articleLarge.articleTitle.text = article.title
        binding.articleLarge.publishDateTextView.text = ArticleModificationDateFormatter.getPublishDate(
            article.lastPublicationDate,
            ArticleModificationDateFormatter.DateNowProviderImpl
        )
        if (article.tags.isNotEmpty())
            binding.articleLarge.articleTag.text = article.tags.first().label
        else
            binding.articleLarge.articleTag.text = "Sport"
        binding.articleLarge.pictoPlayArticle.visibility = if (article.hasVideo) VISIBLE else GONE
        binding.articleLarge.root.setOnClickListener {
            getMainActivity().navigateToArticleDetailFragment(article.id)
            eventsTracker.trackOnVignetteArticleClickEvent(
                article, 0,
                provenancePage, ARTICLE_MEA_TAG, NavigationTab.EVENT
            )
        }
        // The toggle's new state arrives as it. A connected user saves or deletes the bookmark;
        // only saving also posts an in-app notification event.
        binding.articleLarge.bookmark.isBookMarked(article.isBookmarked)
        binding.articleLarge.bookmark.setOnBookMarkedListener {
            if (loginStatesViewModel.isConnected) {
                if (it) {
                    eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.ArticleBookmarkedEvent)
                    sauvegardesViewModel.saveBookmarkedArticle(article)
                    eventsTracker.trackOnBookmarkClickEvent(true, true)
                }
                else {
                    sauvegardesViewModel.deleteBookmarkedArticle(article)
                    eventsTracker.trackOnBookmarkClickEvent(true, false)
                }
            } else {
                // A user who is not connected is sent to login, and the icon is reset to
                // article.isBookmarked, undoing the visual toggle because nothing was saved.
                getMainActivity().navigateToLoginLandingFragment(true)
                binding.articleLarge.bookmark.isBookMarked(article.isBookmarked)

            }
        }
    }

    /**
     * The whole block hides when widgetUrl is empty. The "more" link hides when the event has no
     * data list, whether that list is null or empty.
     */
    private fun setResultsBloc(widgetUrl: String, providerWidgetType: ProviderWidgetType) {
        binding.resultsBloc.resultsLayoutBloc.visibility = if (widgetUrl.isEmpty()) GONE else VISIBLE
        val sportEventDataList = sportEventUiModel?.sportEventDataList
        binding.resultsBloc.resultsMoreContent.visibility =
            if (sportEventDataList == null || sportEventDataList.isEmpty()) GONE else VISIBLE

        // Tablets load the larger background URL and phones the regular one. A missing URL falls
        // back to an empty string, so Glide gets the placeholder drawables.
        val bgUrl =
            if (isTablet()) sportEventUiModel?.resultsBackgroundMaxImageURL
                ?: ""
            else sportEventUiModel?.resultsBackgroundImageURL ?: ""
        GlideHelper.fulfill(
            bgUrl, R.drawable.placehoder_16_9,
            R.drawable.placehoder_16_9,
            binding.resultsBloc.bgImage
        )
        binding.resultsBloc.voirPlusTxt.text = sportEventUiModel?.dataEventTitle

        binding.resultsBloc.resultWebview.widget(widgetUrl, providerWidgetType)
        // textZoom is a percentage, so ZOOM_LEVEL 90 draws the widget text at 90% of normal size.
        binding.resultsBloc.resultWebview.settings.textZoom = ZOOM_LEVEL

        // Builds the selection from the model current at tap time, using an empty subtitle and
        // each data entry's result. An absent list gives an empty selection instead of failing.
        binding.resultsBloc.resultsMoreContent.setOnClickListener {
            val title = sportEventUiModel?.dataEventTitle ?: ""
            val subTitle = ""
            val resultList = sportEventUiModel?.sportEventDataList?.map { it.result } ?: emptyList()
            val thematicSelection = ThematicSelection(title, subTitle, resultList)
            navigateToResultDetailScreen(thematicSelection)
        }
        binding.resultsBloc.resultWebview.webChromeClient = object : WebChromeClient() {}
    }

    /**
     * The number of grid columns comes from the zoning_columns integer resource, so it can differ
     * by device configuration.
     */
    private fun setArticlesBloc(picQuery: String) {
        binding.articlesBloc.articlesRecycler.layoutManager =
            GridLayoutManager(requireContext(), resources.getInteger(R.integer.zoning_columns))
        articleAdapter = EventArticleAdapter(
            { articleId, item, position -> onClickArticle(articleId, item, position) },
            { article, isBookmarked, position ->
                onArticleBookmarked(
                    article,
                    isBookmarked,
                    position
                )
            })

        binding.articlesBloc.articlesRecycler.adapter = articleAdapter
        viewModel.articlesList.removeObservers(viewLifecycleOwner)
        // The first article always goes to the large card, and the grid receives at most four of
        // the rest. For example, 6 articles give subList indices 1 to 5, and take(4) keeps indices
        // 1 to 4. With exactly 2 articles only the large card is filled and the second article is
        // not shown.
        viewModel.articlesList.observe(viewLifecycleOwner) { articles ->
            if (articles.isNotEmpty()) {
                setLargeArticle(articles.first())
            }
            if (articles.size > 2) {
                articleAdapter.submitList(articles.subList(1, articles.size).take(4))
                binding.articlesBloc.articlesTitle.visibility = VISIBLE
                binding.articlesBloc.articlesRecycler.visibility = VISIBLE
                binding.articlesBloc.showMoreArticles.root.visibility = VISIBLE
            }
        }
        binding.articlesBloc.showMoreArticles.root.setOnClickListener {
            getMainActivity().navigateToArticlesListFragment(picQuery)
            eventsTracker.tackOnClickShowMoreArticlesEvent(EVENT_TAG)

        }
    }

    /**
     * The position comes from the adapter and is tracked with ARTICLE_ITEM_TAG, which keeps grid
     * taps apart from large-card taps at position 0.
     */
    internal fun onClickArticle(articleId: Int, item: Article, position: Int) {
        getMainActivity().navigateToArticleDetailFragment(articleId)
        eventsTracker.trackOnVignetteArticleClickEvent(
            item, position, provenancePage,
            ARTICLE_ITEM_TAG, NavigationTab.EVENT
        )
    }

    /**
     * Follows the same connected and not-connected rules as the large card, but it works on an
     * adapter row. The adapter supplies the new bookmark state as isBookmarked.
     */
    internal fun onArticleBookmarked(article: Article, isBookmarked: Boolean, position: Int) {
        if (loginStatesViewModel.isConnected) {
            if (isBookmarked) {
                eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.ArticleBookmarkedEvent)
                sauvegardesViewModel.saveBookmarkedArticle(article)
                eventsTracker.trackOnBookmarkClickEvent(true, true)
            }
            else {
                sauvegardesViewModel.deleteBookmarkedArticle(article)
                eventsTracker.trackOnBookmarkClickEvent(true, false)
            }
        } else {
            getMainActivity().navigateToLoginLandingFragment(true)
            // Flips the article object back to its previous state and redraws only that row, so
            // the icon matches what was stored.
            article.isBookmarked = !isBookmarked
            articleAdapter.notifyItemChanged(position)
        }
    }

    /**
     * The eventName parameter shadows the field of the same name. The title is the en_direct_event
     * string formatted with it in the device locale.
     */
    private fun setLivesBloc(eventName: String, titleButton: String) {
        binding.liveBloc.livesRecycler.layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
        // The click casts each item to VideoDetail, so any other item type throws
        // ClassCastException.
        liveAdapter = LiveHomeAdapter { item, _ ->
            getMainActivity().navigateToVideoDetailFragment(item as VideoDetail)
        }

        binding.liveBloc.livesRecycler.adapter = liveAdapter
        binding.liveBloc.livesTitle.text =
            String.format(Locale.getDefault(), requireContext().getString(R.string.en_direct_event), eventName)

        binding.liveBloc.voirPlusTxt.text = titleButton

        // The link shows only when the live statistics have at least one result. A tap passes the
        // results and title current at that moment to the result detail screen.
        binding.liveBloc.livesMoreContent.visibility =
            if (sportEventUiModel?.liveStatics?.results.isNullOrEmpty()) GONE else VISIBLE
        binding.liveBloc.livesMoreContent.setOnClickListener {
            val thematicSelection = ThematicSelection(
                thematicTitle = sportEventUiModel?.liveStatics?.title ?: "",
                subThematicTitle = "",
                resultPageList = sportEventUiModel?.liveStatics?.results ?: emptyList()
            )
            navigateToResultDetailScreen(thematicSelection)
        }

        viewModel.eventLives.removeObservers(viewLifecycleOwner)
        // The live container hides whenever the emitted list is empty, and the adapter still
        // receives that empty list.
        viewModel.eventLives.observe(viewLifecycleOwner) {
            binding.liveBloc.liveContent.visibility = if (it.isNotEmpty()) VISIBLE else GONE
            liveAdapter.submitList(it)
        }
    }

    /**
     * Visibility follows the flag alone. Prediction emissions whose quiz is null change nothing in
     * the views.
     */
    private fun setPredictionBloc(showPrediction: Boolean) {
        binding.predictionsBloc.predictionsContent.visibility = if (showPrediction) VISIBLE else GONE
        viewModel.prediction.removeObservers(viewLifecycleOwner)
        viewModel.prediction.observe(viewLifecycleOwner) { response ->
            response.quiz?.let {
                setPredictionView(
                    it,
                    response.isEligible,
                    response.percentage,
                    response.selectedItem
                )
            }
        }
    }

    /**
     * Removes all choice views and inflates one per choice on each emission. percentages is read
     * by choice index, so it needs at least one entry per choice whenever isEligible is false.
     */
    private fun setPredictionView(
        quiz: Quiz?,
        isEligible: Boolean,
        percentages: List<Int>,
        selectedItem: Int?,
    ) {
        GlideHelper.fulfill(
            quiz?.background ?: "",
            R.drawable.placehoder_16_9,
            R.drawable.placehoder_16_9,
            binding.predictionsBloc.bgPredictionImage
        )

        binding.predictionsBloc.questionText.text = quiz?.question
        binding.predictionsBloc.predictionsLayout.removeAllViews()

        // enabled is a separate local for each button. It starts at isEligible and turns false
        // after the first accepted tap, so double taps send one update until the next emission
        // rebuilds the views.
        quiz?.choices?.forEachIndexed { index, choice ->
            var enabled = isEligible
            val itemView = ViewChoiceBinding.inflate(LayoutInflater.from(requireContext()))
            itemView.button.text = choice.choice

            // Only when voting is closed is the chosen answer outlined with a 1 dp stroke. For
            // example, with selectedItem 1 and isEligible false, choice 1 gets the stroke and
            // black percentage text, and the other choices get grey text.
            if (selectedItem != null && index == selectedItem && !isEligible) {
                itemView.button.strokeWidth = with(ContextExt) { requireContext().toPx(1) }
                itemView.button.strokeColor =
                    ColorStateList.valueOf(resources.getColor(R.color.stroke_color, null))
            }

            // picto is looked up by name among this package's drawables and applied when it is not
            // null or empty.
            if (!choice.picto.isNullOrEmpty()) {
                val resourceId =
                    resources.getIdentifier(choice.picto, "drawable", requireContext().packageName)
                itemView.image.setImageResource(resourceId)
            }

            itemView.button.setOnClickListener {
                if (enabled) {
                    enabled = false
                    viewModel.updateSelectedQuiz(index, choice, quiz.id)
                    eventsTracker.tackOnClickPronosticEvent(EVENT_TAG)
                }
            }

            // Set after setOnClickListener, which makes a view clickable, so that ineligible
            // buttons end up not clickable.
            itemView.button.isClickable = isEligible
            // The percentage group is visible only when isEligible is false, and only then are its
            // text and bar filled in.
            itemView.resultGroup.visibility = if (!isEligible) VISIBLE else GONE
            if (!isEligible) {
                itemView.percentage.text = "${percentages[index]}%"
                val textColor =
                    if (selectedItem != null && index == selectedItem) "#000000" else "#959595"
                itemView.percentage.setTextColor(Color.parseColor(textColor))
                itemView.progressBar.setProgressAnimate(percentages[index])
            }
            binding.predictionsBloc.predictionsLayout.addView(itemView.root)
        }
    }

    /**
     * Animates the bar's progress property from 0 to the target over 1000 ms with deceleration. A
     * 40% choice therefore grows from empty to 40 within one second.
     */
    private fun ProgressBar.setProgressAnimate(progressTo: Int) {
        val animator = ObjectAnimator.ofInt(this, "progress", 0, progressTo)
        animator.duration = 1000
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    /**
     * The outer list is vertical with one slider per row, and each row holds its own horizontal
     * clips list. Bookmark callbacks therefore carry both the slider position and the item
     * position.
     */
    private fun setTempsFortsBloc(yattaQuery: String) {
        binding.highlightsBloc.videoRecycler.layoutManager =
            LinearLayoutManager(requireContext(), VERTICAL, false)

        sliderAdapter = ClipsSliderAdapter({ item, position, parentSlider ->
            eventsTracker.trackOnVignetteVideoClickEvent(item, position, provenancePage,
                parentSlider, NavigationTab.EVENT)
            getMainActivity().navigateToVideoDetailFragment(item)
        }, { item, isBookmarked, itemPosition, sliderPosition ->
            if (loginStatesViewModel.isConnected) {
                if (isBookmarked) {
                    eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.VideoBookmarkedEvent)
                    sauvegardesViewModel.saveBookmarkedVideo(item)
                    eventsTracker.trackOnBookmarkClickEvent(false, true)
                }
                else {
                    sauvegardesViewModel.deleteBookmarkedVideo(item)
                    eventsTracker.trackOnBookmarkClickEvent(false, false)
                }
            } else {
                getMainActivity().navigateToLoginLandingFragment(true)
                item.isBookmarked = !isBookmarked
                // When not connected, the inner adapter of the slider row is redrawn at the item
                // position. If the row is off screen the view holder is null and nothing is
                // redrawn, but the item's flag is still reverted.
                binding.highlightsBloc.videoRecycler.findViewHolderForAdapterPosition(sliderPosition)?.let {
                    val clipsSliderRecycler =
                        it.itemView.findViewById<RecyclerView>(R.id.slider_clips_recycler)
                    clipsSliderRecycler.adapter?.notifyItemChanged(itemPosition)
                }
            }
        })
        binding.highlightsBloc.videoRecycler.adapter = sliderAdapter

        viewModel.slider.removeObservers(viewLifecycleOwner)
        viewModel.slider.observe(viewLifecycleOwner) {
            // The highlights block hides when the slider list is empty.
            binding.highlightsBloc.highlightsContent.visibility = if (it.isNotEmpty()) VISIBLE else GONE
            sliderAdapter.submitList(it)
        }

        binding.highlightsBloc.layoutSeeMoreSliders.root.setOnClickListener {
            val baseMainActivity = (getMainActivity() as BaseMainActivity)
            // The slider label is lowercased with the French locale, so the case change does not
            // depend on the device language.
            val sliderLabel = getString(R.string.les_temps_forts).lowercase(Locale.FRANCE)
            baseMainActivity.navigateToSlidersListFragment(yattaQuery, sliderLabel)
        }
    }

    /**
     * This screen can sit in either the home or the event navigation graph, and each graph has its
     * own action to the result detail screen. Any other graph throws IllegalStateException.
     */
    private fun navigateToResultDetailScreen(thematicSelection: ThematicSelection) {
        val navController = findNavController()

        val directions: NavDirections = when (navController.graph.id) {
            R.id.home -> HomeDirections.actionFromHomeNavToResultDetailFragment(thematicSelection)
            R.id.event -> EventDirections.actionFromEventNavToResultDetailFragment(thematicSelection)
            else -> {
                throw IllegalStateException("unknown graph for this destination fragment")
            }
        }

        navController.navigate(directions)
    }

    private fun navigateToLiveDetailScreen(url: String) {
        val navController = findNavController()

        val directions: NavDirections = when (navController.graph.id) {
            R.id.home -> HomeDirections.actionFromEventNavToLiveDetailFragment(url)
            R.id.event -> EventDirections.actionFromEventNavToLiveDetailFragment(url)
            else -> {
                throw IllegalStateException("unknown graph for this destination fragment")
            }
        }

        navController.navigate(directions)
    }

    private fun initBellNotification(eventName: String) {
        viewModel.loadUserNotificationsSettings()
        // On each emission of the notification settings, InitBellNotificationCollector takes the
        // bell's state and notificationKey (its Airship tag) from the event's entry.
        viewModel.sportNotificationList.onEach(InitBellNotificationCollector(eventName, this)::invoke)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The collection runs only while the fragment is at least started. NotificationSettingCollector
        // saves the choice for notificationKey, or opens the permission dialog when notifications are off.
        notificationSettingJob?.cancel()
        // Because the job is kept, the cancel above leaves only one collector of
        // isNotificationChecked after repeated sport emissions.
        notificationSettingJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            topBarViewModel.isNotificationChecked
                .collect(NotificationSettingCollector(this@NewEventFragment))
        }
    }

    /**
     * Falls back to an empty name before the first sport emission. Every bell click is tracked,
     * but only turning the bell on posts a subscription event carrying the event name.
     */
    internal fun showSnackBarNotification(isBellEnabled: Boolean) {
        val eventName = sportEventUiModel?.name ?: ""
        eventsTracker.trackOnBellEventBoutonClickEvent(isBellEnabled, eventName)

        if (isBellEnabled)
            eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.SportEventSubscriptionEvent.AddSportEventSubscriptionEvent(eventName))
    }

    /**
     * The callback receives "accepter" or "refuser" depending on the button. The positive button
     * also opens the system notification settings screen after the callback runs.
     */
    internal fun showDialogAlertNotificationPermission(
        context: Context,
        onClickPopupOnNotification: (String) -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.activez_les_notifications))
            .setMessage(context.getString(R.string.vous_pouvez_les_modifier))
            .setPositiveButton(context.getString(R.string.reglages))
            { _, _ ->
                onClickPopupOnNotification("accepter")
                SystemNotificationScreenHelper.goToSystemNotificationScreen(context)
            }.setNegativeButton(context.getString(R.string.compris))
            { _, _ ->
                onClickPopupOnNotification("refuser")
            }.show()
    }

    /**
     * Tracking tags passed to EventsTracker calls, plus the text zoom used by the results webview.
     */
    private companion object {
        private const val EVENT_TAG = "qatar2022"

        private const val WORLD_CUP_2022_TAG = "Coupe du monde 2022"
        private const val ARTICLE_MEA_TAG = "article_mea_qatar2022"
        private const val ARTICLE_ITEM_TAG = "article_actualite_quatar2022"

        private const val ZOOM_LEVEL = 90
    }

    public override val binding: FragmentNewEventBinding by dataBinding()

    /**
     * Built once by injectDependencies. sportEventUiModel may be null and is used only when
     * isFromTabEvent is false, because the tab path loads the event through the view model
     * instead.
     */
    data class EventFifaFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: EventViewModel,
        val topBarViewModel: TopBarViewModel,
        val sportEventUiModel: SportUiModelType.SportEventUiModel?,
        val isFromTabEvent: Boolean,
        val sauvegardesViewModel: SauvegardesViewModel,
        val loginStatesViewModel: LoginStatesViewModel
    )
}
