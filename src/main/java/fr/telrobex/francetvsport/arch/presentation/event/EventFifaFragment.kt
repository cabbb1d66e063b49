/*
 * Builds an event page from one sport model: a results widget, a prediction quiz, a zoom section
 * with calendar and ranking widgets, a featured article plus an article grid, a live-feed preview
 * and a notification bell. injectDependencies gathers the collaborators once, and onStart copies
 * them into fields before it touches any LiveData. onStart then either asks EventViewModel to load
 * the sport (tab entry) or pushes the navigation argument into it. Each emission of that sport
 * rebuilds every bloc, and each bloc removes its old observer before adding a new one so that
 * repeated starts do not stack callbacks. Bookmark, prediction and bell actions go to
 * SauvegardesViewModel, EventViewModel, EventBus and EventsTracker, and detail navigation picks
 * its action from whichever nav graph hosts the fragment.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.EventDirections
import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.databinding.FragmentEventFifaBinding
import fr.telrobex.francetvsport.arch.databinding.ViewChoiceBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.entities.Quiz
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.results.DataType
import fr.telrobex.francetvsport.arch.domain.entities.ProviderWidgetType
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.BaseFragment2
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.base.TopBarViewModel
import fr.telrobex.francetvsport.arch.presentation.base.isTablet
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.home.util.ArticleModificationDateFormatter
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.notifications.SystemNotificationScreenHelper
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.ContextExt.toPx
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.widget
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The two type arguments tie the base class to this layout's data binding and to the dependency
 * bundle at the end of this class; the layout resource is passed to the base constructor.
 */
@AndroidEntryPoint
@OpenForTesting
class EventFifaFragment : Hilt_EventFifaFragment<FragmentEventFifaBinding, EventFifaFragment.EventFifaFragmentDependencies>(
    R.layout.fragment_event_fifa
) {

    /**
     * onStart copies every collaborator out of this object, so it must hold a value before onStart
     * runs.
     */
    override lateinit var fragmentDependencies: EventFifaFragmentDependencies

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var eventsTracker: EventsTracker

    /**
     * Assigned only in onStart; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EventViewModel

    private lateinit var topBarViewModel: TopBarViewModel

    private lateinit var sauvegardesViewModel: SauvegardesViewModel
    private lateinit var loginStatesViewModel: LoginStatesViewModel

    public override val binding: FragmentEventFifaBinding by dataBinding()

    /**
     * Set to "homepage_vertical" or "page_evenement" on the first showing of the screen and sent
     * with every article click tracking call; before that it is still the initial value.
     */
    private var provenancePage: String = ""
    private var eventName: String = ""

    /**
     * Compared in initBellNotification with the key of this event's SportEventNotification; the
     * bell is checked only when the two are equal.
     */
    var notificationKey: String = ""

    /**
     * Latest sport emitted by the view model, null until the first emission; setResultsBloc and
     * showSnackBarNotification read it instead of taking a parameter.
     */
    private var sportEventUiModel: SportUiModelType.SportEventUiModel? = null

    /**
     * Copied from the dependencies at the top of onStart; it decides both how the sport is
     * obtained and which tracking call and provenance label are used.
     */
    private var isFromTabEvent = false

    private lateinit var articleAdapter: EventArticleAdapter

    /**
     * Keeps the bell collector so that the next initBellNotification call can cancel it before
     * starting a new one.
     */
    private var bellNotificationJob: Job? = null

    override fun provideAppbarConfiguration(): AppBarConfiguration.Lev2WithUpButtonWithTitleWithNotification {
        return AppBarConfiguration.Lev2WithUpButtonWithTitleWithNotification()
    }


    /**
     * EventViewModel is scoped to this fragment, while TopBarViewModel and SauvegardesViewModel
     * are scoped to the activity and so shared with other screens. LoginStatesViewModel is taken
     * from the object returned by findBaseSportApplication through ViewModelFactory, so its login
     * state is shared with every other screen that uses the same owner. The navArgs and
     * activityViewModels delegates are lazy, so they are only resolved when the constructor call
     * below reads them.
     */
    override fun injectDependencies(): EventFifaFragmentDependencies {
        val viewModel = ViewModelProvider(this).get(EventViewModel::class.java)
        val topBarViewModel =
            ViewModelProvider(requireActivity()).get(TopBarViewModel::class.java)
        val args: EventFifaFragmentArgs by navArgs()
        val sauvegardesViewModel: SauvegardesViewModel by activityViewModels()
        val factory = ViewModelFactory(findBaseSportApplication())
        val loginStateViewModel =
            ViewModelProvider(findBaseSportApplication(), factory).get(LoginStatesViewModel::class.java)

        return EventFifaFragmentDependencies(
            eventsTracker = eventsTracker,
            viewModel = viewModel,
            topBarViewModel = topBarViewModel,
            sportEventUiModel = args.sportEvent,
            isFromTabEvent = args.isFromTab,
            sauvegardesViewModel = sauvegardesViewModel,
            loginStatesViewModel = loginStateViewModel,
        )
    }

    /**
     * isFromTabEvent is read before super.onStart, so it already holds this start's value while
     * the base class runs.
     */
    override fun onStart() {
        isFromTabEvent = fragmentDependencies.isFromTabEvent
        super.onStart()

        binding.lifecycleOwner = viewLifecycleOwner
        this.eventsTracker = fragmentDependencies.eventsTracker

        // These fields must be set before the sport observer below is registered, because that
        // observer and every bloc it builds use them.
        this.viewModel = fragmentDependencies.viewModel
        this.topBarViewModel = fragmentDependencies.topBarViewModel
        this.sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel
        this.loginStatesViewModel = fragmentDependencies.loginStatesViewModel

        // On the tab path the view model fills sport itself; otherwise the navigation argument,
        // which may be null, is written straight into the LiveData.
        if (isFromTabEvent) {
            viewModel.loadSportOnTabEvent()
        } else {
            viewModel.sport.value = fragmentDependencies.sportEventUiModel
        }
        // onStart runs on every return to the foreground while the same view lifecycle may still
        // be alive; without this removal, each start would add another observer and rebuild all
        // the blocs several times per emission.
        viewModel.sport.removeObservers(viewLifecycleOwner)
        viewModel.sport.observe(viewLifecycleOwner) { sport ->
            if (sport.shouldRedirectToEventTab) {
                getMainActivity().setEventTabAsSelected()
            }

            sportEventUiModel = sport
            setTitle(sport.name)
            eventName = sport.name
            // The provenance label and the page-view tracking are set only when
            // isFirstTimeScreenShowing returns true, so later emissions neither re-track nor
            // change the label.
            if (isFirstTimeScreenShowing()) {
                if (isFromTabEvent) {
                    provenancePage = "homepage_vertical"
                    eventsTracker.trackVerticalEvent(WORLD_CUP_2022_TAG)
                } else {
                    provenancePage = "page_evenement"
                    eventsTracker.trackPageAcceuilEvent(WORLD_CUP_2022_TAG)
                }
            }
            // The blocs are rebuilt on every emission; sportEventUiModel is assigned above first
            // because setResultsBloc reads it instead of its argument.
            initBellNotification(sport.name)
            setResultsBloc(sport.rankingWidget, ProviderWidgetType.OPTA)
            setPredictionBloc(sport.showPrediction)
            setEventZoom()
            loadContent(sport)
            setArticlesBloc(sport.picQuery)
            setLiveInfoBloc(urlLive = sport.urlLiveBloc)
        }
    }

    private fun loadContent(sport: SportUiModelType.SportEventUiModel) {
        viewModel.loadContent(sport)
    }

    /**
     * Fills the featured card from the first article of the list; it is called again for each new
     * list, so the image, text and listeners are replaced each time.
     */
    private fun setLargeArticle(article: Article) {
        GlideHelper.fulfill(
            article.callMedia.mainUrl,
            R.drawable.placeholder_1_1, R.drawable.placeholder_1_1,
            binding.articleLarge.articleImage
        )

        binding.articleLarge.articleLargeContent.isVisible = true
        binding.articleLarge.articleTitle.text = article.title
        binding.articleLarge.publishDateTextView.text =
            ArticleModificationDateFormatter.getPublishDate(
                article.lastPublicationDate,
                ArticleModificationDateFormatter.DateNowProviderImpl
            )

        // An article with no tags shows the fixed "Sport" label; otherwise only the label of the
        // first tag is shown.
        if (article.tags.isNotEmpty()) {
            binding.articleLarge.articleTag.text = article.tags.first().label
        } else {
            binding.articleLarge.articleTag.text = "Sport"
        }

        binding.articleLarge.pictoPlayArticle.isVisible = article.hasVideo
        // Clicks on the featured card are always tracked at position 0 with the featured-article
        // tag, while grid items use their own position and tag.
        binding.articleLarge.root.setOnClickListener {
            getMainActivity().navigateToArticleDetailFragment(articleId = article.id)
            eventsTracker.trackOnVignetteArticleClickEvent(
                article,
                0,
                provenancePage,
                ARTICLE_MEA_TAG,
                navigationTab = NavigationTab.EVENT
            )
        }

        binding.articleLarge.bookmark.isBookMarked(article.isBookmarked)
        // Unlike onArticleBookmarked, this toggle saves or deletes the article directly, with no
        // check of the login state and no EventBus or tracking call.
        binding.articleLarge.bookmark.setOnBookMarkedListener { isBookMarked ->
            if (isBookMarked) {
                sauvegardesViewModel.saveBookmarkedArticle(article)
            } else {
                sauvegardesViewModel.deleteBookmarkedArticle(article)
            }
        }
    }

    /**
     * The bloc is shown only for a non-empty widget URL. The "see all" row is shown only when the
     * current sport has at least one entry in sportEventDataList.
     */
    private fun setResultsBloc(widgetUrl: String, provider: ProviderWidgetType) {
        binding.resultsBloc.resultsLayoutBloc.isVisible = widgetUrl.length > 0
        binding.resultsBloc.seeAll.seeAllContent.isVisible =
            !(sportEventUiModel == null || sportEventUiModel?.sportEventDataList.isNullOrEmpty())

        // Tablets load the larger background image; a missing URL becomes an empty string, which
        // GlideHelper receives together with the placeholder drawables.
        val resultsBackgroundImageUrl = if (isTablet()) {
            sportEventUiModel?.resultsBackgroundMaxImageURL ?: ""
        } else {
            sportEventUiModel?.resultsBackgroundImageURL ?: ""
        }

        GlideHelper.fulfill(
            resultsBackgroundImageUrl,
            R.drawable.placehoder_16_9, R.drawable.placehoder_16_9,
            binding.resultsBloc.bgImage
        )
        binding.resultsBloc.seeAll.dataEventTitle.text = sportEventUiModel?.dataEventTitle
        // The widget extension loads the given URL for the given provider; textZoom is a
        // percentage, so ZOOM_LEVEL renders the widget text at 90 percent of normal size.
        binding.resultsBloc.resultWebview.widget(widgetUrl, provider)

        binding.resultsBloc.resultWebview.settings.textZoom = ZOOM_LEVEL

        // The result detail screen gets one result page for each entry in sportEventDataList, in
        // the same order, under the event's data title.
        binding.resultsBloc.seeAll.root.setOnClickListener {
            navigateToResultDetailScreen(
                thematicSelection = ThematicSelection(
                    thematicTitle = sportEventUiModel?.dataEventTitle ?: "",
                    subThematicTitle = "",
                    resultPageList = sportEventUiModel?.sportEventDataList?.map { it.result }
                        ?: emptyList()
                )
            )
        }
        val resultsBloc = binding.resultsBloc
        // Once loading reaches 100 percent, a new layout pass is requested so the bloc is measured
        // against the loaded content.
        resultsBloc.resultWebview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    resultsBloc.resultWebview.requestLayout()
                }
            }
        }
    }

    /**
     * A new adapter is created on every call, and the column count comes from a resource, so it
     * can differ by device configuration.
     */
    private fun setArticlesBloc(picQuery: String) {
        val numColumns = resources.getInteger(R.integer.zoning_columns)
        binding.articlesBloc.articlesRecycler.layoutManager =
            GridLayoutManager(requireContext(), numColumns)

        articleAdapter =
            EventArticleAdapter(
                onClick = this::onClickArticle,
                onArticleBookmarked = this::onArticleBookmarked
            )

        binding.articlesBloc.articlesRecycler.adapter = articleAdapter

        viewModel.articlesList.removeObservers(viewLifecycleOwner)
        // Article 0 always goes to the featured card; the grid gets at most the next four. For
        // example, with 7 articles, article 0 is featured, articles 1 to 4 go to the grid and the
        // last two are dropped. With exactly 2 articles, the size check fails, so the second
        // article is not shown and the grid stays hidden. The grid views are only ever made
        // visible here, never hidden again by a later, shorter list.
        viewModel.articlesList.observe(viewLifecycleOwner) { articles ->
            if (articles.isNotEmpty()) {
                // we need to show large article
                setLargeArticle(articles[0])
            }

            if (articles.size > 2) {
                articleAdapter.submitList(articles.subList(1, articles.size).take(4))

                binding.articlesBloc.articlesTitle.visibility = View.VISIBLE
                binding.articlesBloc.articlesRecycler.visibility = View.VISIBLE
                binding.articlesBloc.showMoreArticles.root.visibility = View.VISIBLE
            }
        }

        // The "show more" link opens the full list for the same picQuery that is used for this
        // bloc.
        binding.articlesBloc.showMoreArticles.root.setOnClickListener {
            getMainActivity().navigateToArticlesListFragment(picQuery)
            eventsTracker.tackOnClickShowMoreArticlesEvent(EVENT_TAG)
        }
    }

    /**
     * Adapter callback for a grid tap: it opens the article and tracks it with the position
     * supplied by the adapter and the grid tag.
     */
    fun onClickArticle(articleId: Int, article: Article, position: Int) {
        getMainActivity().navigateToArticleDetailFragment(articleId)
        eventsTracker.trackOnVignetteArticleClickEvent(
            article,
            position,
            provenancePage,
            ARTICLE_ITEM_TAG,
            navigationTab = NavigationTab.EVENT
        )
    }

    /**
     * isBookMarked is the state the user just switched to. A connected user gets the save or
     * delete, and only a save also raises the in-app notification event. A user who is not
     * connected is sent to the login landing screen, and the article's flag is reset to its
     * previous value and that row is redrawn, so the toggle does not show a state that was never
     * saved.
     */
    fun onArticleBookmarked(article: Article, isBookMarked: Boolean, articlePositionIndex: Int) {
        if (loginStatesViewModel.isConnected) {
            if (isBookMarked) {
                eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.ArticleBookmarkedEvent)
                sauvegardesViewModel.saveBookmarkedArticle(article)
                eventsTracker.trackOnBookmarkClickEvent(true, true)
            } else {
                sauvegardesViewModel.deleteBookmarkedArticle(article)
                eventsTracker.trackOnBookmarkClickEvent(true, false)
            }
        } else {
            getMainActivity().navigateToLoginLandingFragment(true)
            article.isBookmarked = !isBookMarked
            articleAdapter.notifyItemChanged(articlePositionIndex)
        }
    }

    /**
     * Visibility follows the sport's showPrediction flag, and an emission with no quiz leaves the
     * previously drawn quiz in place.
     */
    private fun setPredictionBloc(showPrediction: Boolean) {
        binding.predictionsBloc.predictionsContent.isVisible = showPrediction

        viewModel.prediction.removeObservers(viewLifecycleOwner)
        viewModel.prediction.observe(viewLifecycleOwner) { it ->
            val quiz = it.quiz ?: return@observe
            setPredictionView(
                quiz = quiz,
                isEligible = it.isEligible,
                percentages = it.percentage,
                selectedItem = it.selectedItem
            )
        }
    }

    /**
     * All choice views are removed and inflated again on every call. The previously selected
     * choice gets a darker percentage text and a stroke. When the user is not eligible, each
     * choice shows its percentage and an animated bar, which requires percentages to hold at least
     * one value per choice.
     */
    private fun setPredictionView(
        quiz: Quiz?,
        isEligible: Boolean,
        percentages: List<Int>,
        selectedItem: Int?
    ) {
        GlideHelper.fulfill(
            imageUrl = quiz?.background ?: "",
            R.drawable.placehoder_16_9, errorPlaceHolder = R.drawable.placehoder_16_9,
            binding.predictionsBloc.bgPredictionImage
        )
        binding.predictionsBloc.questionText.text = quiz?.question
        binding.predictionsBloc.predictionsLayout.removeAllViews()
        quiz?.choices?.forEachIndexed { index, choice ->

            var canClickPrediction = isEligible
            with(ViewChoiceBinding.inflate(LayoutInflater.from(requireContext()))) {
                button.text = choice.choice
                if (selectedItem != null && index == selectedItem) {
                    percentage.setTextColor(Color.parseColor("#424242"))
                    button.strokeWidth = requireContext().toPx(1)
                    button.strokeColor = ColorStateList.valueOf(
                        resources.getColor(
                            R.color.stroke_color,
                            null
                        )
                    )
                }
                if (choice.picto.isNullOrEmpty().not()) {
                    // The picto is looked up by name among the app's drawables; a name that
                    // matches no drawable gives resource id 0.
                    val pictoResId = resources.getIdentifier(
                        choice.picto, "drawable",
                        requireContext().packageName
                    )
                    image.setImageResource(pictoResId)
                }
                button.setOnClickListener {
                    if (canClickPrediction) {
                        canClickPrediction = false
                        // quiz cannot be null here, because this loop only runs over quiz's own
                        // choices.
                        viewModel.updateSelectedQuiz(index, choice, quiz!!.id)
                        eventsTracker.tackOnClickPronosticEvent(EVENT_TAG)
                    }
                }
                // A non-eligible user cannot press the choices and sees the result group instead;
                // an eligible user sees the buttons without percentages.
                button.isClickable = isEligible
                resultGroup.isVisible = isEligible.not()
                if (isEligible.not()) {
                    percentage.text = "${percentages[index]}%"
                    progressBar.setProgressAnimate(percentages[index])
                }

                binding.predictionsBloc.predictionsLayout.addView(root)
            }
        }
    }

    /**
     * Animates the bar's progress from 0 to the target over one second with deceleration; for
     * example, a target of 40 fills quickly at first and slows as it nears 40.
     */
    private fun ProgressBar.setProgressAnimate(progressTo: Int) {
        ObjectAnimator.ofInt(this, "progress", 0, progressTo).apply {
            duration = 1000L
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    /**
     * A null emission is ignored. The calendar and ranking widgets each appear only when the data
     * holds an entry of that type, and only the first matching entry is used. Their views are made
     * visible but never hidden again if a later emission lacks them. The live button row is shown
     * only when the button title is not empty.
     */
    private fun setEventZoom() {
        viewModel.eventZoom.removeObservers(viewLifecycleOwner)
        viewModel.eventZoom.observe(viewLifecycleOwner) {
            val data = it ?: return@observe
            binding.zoomLayout.zoomBlocContent.visibility = View.VISIBLE

            binding.zoomLayout.liveViews.isVisible = data.buttonTitle.isNotEmpty()
            binding.zoomLayout.zoomTitle.text = data.sectionTitle
            binding.zoomLayout.liveTitle.text = data.buttonTitle

            // The calendar widget is loaded from the entry's widget HTML and gets the same text
            // zoom and relayout-on-load handling as the results bloc.
            data.resultsDataList.find { it.dataType == DataType.CALENDER }?.let { widget ->
                binding.zoomLayout.calanderViews.isVisible = true

                binding.zoomLayout.calanderWidget.widget(
                    widget.result.widget.html,
                    ProviderWidgetType.OPTA
                )
                binding.zoomLayout.calanderWidget.settings.textZoom =
                    ZOOM_LEVEL
                binding.zoomLayout.calanderWidget.webChromeClient =
                    object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            if (newProgress == 100) {
                                binding.zoomLayout.calanderWidget.requestLayout()
                            }
                        }
                    }
            }

            // Same handling as the calendar above, applied to the first ranking entry.
            data.resultsDataList.find { it.dataType == DataType.RANKING }?.let { widget ->
                binding.zoomLayout.classementViews.isVisible = true

                binding.zoomLayout.classementWidget.widget(
                    widget.result.widget.html,
                    ProviderWidgetType.OPTA
                )
                binding.zoomLayout.classementWidget.settings.textZoom =
                    ZOOM_LEVEL
                binding.zoomLayout.classementWidget.webChromeClient =
                    object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            if (newProgress == 100) {
                                binding.zoomLayout.classementWidget.requestLayout()
                            }
                        }
                    }
            }

            // The live card opens the result detail screen with one page per live entry, titled
            // with the button text.
            binding.zoomLayout.liveCardView.setOnClickListener {
                navigateToResultDetailScreen(
                    ThematicSelection(
                        thematicTitle = data.buttonTitle,
                        subThematicTitle = "",
                        resultPageList = data.liveDataList.map { it.result }
                    )
                )
            }
        }
    }

    /**
     * A null or empty URL leaves the bloc untouched and hidden. The preview enables JavaScript and
     * consumes every touch, so it cannot be scrolled or tapped; the "see all" row opens the full
     * live screen instead.
     */
    private fun setLiveInfoBloc(urlLive: String?) {
        if (urlLive == null) return
        if ((urlLive.length > 0)) {
            binding.liveInfo.apply {
                liveBlocContent.isVisible = true

                filInfoWebview.settings.javaScriptEnabled = true
                filInfoWebview.loadUrl(urlLive)
                filInfoWebview.setOnTouchListener { _, _ -> true }
                filInfoWebview.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        when (newProgress) {
                            // When loading completes, the preview is fixed at 500 dp high and the
                            // blur overlay is shown over its lower part. requireContext throws if
                            // the fragment is no longer attached by then, so the exception is
                            // caught and logged instead of crashing.
                            100 -> {
                                try {
                                    view?.layoutParams = FrameLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        requireContext().toPx(500)
                                    )
                                    blurView.isVisible = true
                                } catch (e: Exception) {
                                    logcat(Priority.E) { e.stackTraceToString() }
                                }
                            }
                        }
                    }
                }

                showMoreArticles.voirPlusTxt.text = getString(R.string.see_all_live)
                showMoreArticles.root.setOnClickListener {
                    navigateToLiveDetailScreen(urlLive)
                    eventsTracker.tackOnClickShowliveEvent(EVENT_TAG)
                }
            }
        }
    }

    /**
     * The same fragment can sit in the event graph or the home graph, and each graph has its own
     * generated action; any other graph throws IllegalStateException.
     */
    private fun navigateToResultDetailScreen(thematicSelection: ThematicSelection) {
        val navHostFragment = findNavController()
        val action = when (navHostFragment.graph.id) {
            R.id.event -> {
                EventDirections.actionFromEventNavToResultDetailFragment(thematicSelection)
            }

            R.id.home -> {
                HomeDirections.actionFromHomeNavToResultDetailFragment(thematicSelection)
            }

            else -> {
                throw IllegalStateException("unknown graph for this destination fragment")
            }
        }
        navHostFragment.navigate(action)
    }

    /**
     * Same graph-based choice as navigateToResultDetailScreen, but for the live screen and its
     * URL.
     */
    private fun navigateToLiveDetailScreen(liveUrl: String) {
        val navHostFragment = findNavController()
        val action = when (navHostFragment.graph.id) {
            R.id.event -> {
                EventDirections.actionFromEventNavToLiveDetailFragment(liveUrl)
            }

            R.id.home -> {
                HomeDirections.actionFromEventNavToLiveDetailFragment(liveUrl)
            }

            else -> {
                throw IllegalStateException("unknown graph for this destination fragment")
            }
        }
        navHostFragment.navigate(action)
    }

    /**
     * The first collector looks for this event's SportEventNotification, matched by name, and
     * checks the bell only if its key equals notificationKey; when no such notification exists,
     * the bell keeps its current state. This collector is started on every call, without the
     * cancellation that is applied to the second one.
     */
    private fun initBellNotification(eventName: String) {
        viewModel.loadUserNotificationsSettings()

        viewModel.sportNotificationList.onEach { list ->
            // for bell notification
            val sportEventNotification =
                list.filterIsInstance<SportEventNotification>().find { it.event == eventName }
            sportEventNotification?.let {
                if (it.notificationKey == notificationKey) {
                    binding.bellNotification.isChecked = true
                } else {
                    binding.bellNotification.isChecked = false
                }
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // This collector uses the view's lifecycle scope, replaces the previous one, and is
        // suspended whenever the view is below STARTED.
        bellNotificationJob?.cancel()
        bellNotificationJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            topBarViewModel.isNotificationChecked.collect { isNotificationButtonChecked ->
                val isSportEventBellButton =
                    isNotificationButtonChecked && viewModel.sportNotificationList.value.filterIsInstance<SportEventNotification>()
                        .isEmpty()
                        .not()

                // The bell state is reported only when the top bar signals a checked notification
                // and at least one SportEventNotification is currently listed.
                if (isSportEventBellButton) {
                    showSnackBarNotification(binding.bellNotification.isChecked)
                }
            }
        }
    }

    /**
     * Tracks the bell state with the current event name, or an empty name before the first sport
     * emission, and sends a subscription event on the EventBus only when the bell is on.
     */
    fun showSnackBarNotification(isChecked: Boolean) {
        val eventName = sportEventUiModel?.name ?: ""
        eventsTracker.trackOnBellEventBoutonClickEvent(
            isEnabled = isChecked,
            libelleEvenement = eventName
        )

        if (isChecked) {
            eventBus.produceEvent(
                EventBus.Event.InAppNotificationEvent.SportEventSubscriptionEvent.AddSportEventSubscriptionEvent(
                    eventName
                )
            )
        }
    }

    /**
     * The callback receives "accepter" before the system notification settings open, or "refuser"
     * when the user dismisses the dialog.
     */
    fun showDialogAlertNotificationPermission(
        context: Context,
        onClickPopupOnNotification: (actionOnPopup: String) -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.activez_les_notifications))
            .setMessage(context.getString(R.string.vous_pouvez_les_modifier))
            .setPositiveButton(context.getString(R.string.reglages)) { _, _ ->
                onClickPopupOnNotification("accepter")
                SystemNotificationScreenHelper.goToSystemNotificationScreen(context)
            }
            .setNegativeButton(context.getString(R.string.compris)) { _, _ ->
                onClickPopupOnNotification("refuser")
            }
            .show()
    }

    /**
     * The first four values are labels passed to EventsTracker; ZOOM_LEVEL is the textZoom
     * percentage applied to every results, calendar and ranking widget.
     */
    private companion object {
        private const val EVENT_TAG = "qatar2022"
        private const val ARTICLE_MEA_TAG = "article_mea_qatar2022"
        private const val ARTICLE_ITEM_TAG = "article_actualite_quatar2022"
        private const val WORLD_CUP_2022_TAG = "Coupe du monde 2022"
        private const val ZOOM_LEVEL = 90
    }

    /**
     * Bundles everything onStart needs in one object. sportEventUiModel is the navigation argument
     * and is only used when the screen was not opened from the event tab.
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
