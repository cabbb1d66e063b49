/*
 * Shows a sport event screen with a header image and logo, an optional notification bell, a
 * results grid, highlight clips, articles and lives, and for Olympic events a medals web widget
 * and a sports list. injectDependencies gathers the view models and navigation arguments, and
 * onStart copies them into fields. onStart then either asks the view model to load the tab's sport
 * or seeds it from the arguments. Each emission of viewModel.sport rebuilds every block, replacing
 * adapters and LiveData observers. Bookmark clicks need a connected login; otherwise they open
 * login and revert the item's flag.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.databinding.FragmentEventBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.EventBus.Event.InAppNotificationEvent
import fr.telrobex.francetvsport.arch.domain.entities.ProviderWidgetType
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.results.toResultPage
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.BaseMainActivity
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.base.isTablet
import fr.telrobex.francetvsport.arch.presentation.home.ArticleAdapter
import fr.telrobex.francetvsport.arch.presentation.home.ClipsSliderAdapter
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.home.models.toSportUiModel
import fr.telrobex.francetvsport.arch.presentation.homeevent.EventsDataAdapter
import fr.telrobex.francetvsport.arch.presentation.liveslist.LiveHomeAdapter
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.notifications.SystemNotificationScreenHelper
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.widget
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Screen for one sport event, reached either from the event tab or from another page with the
 * event passed as a navigation argument.
 */
@AndroidEntryPoint
@OpenForTesting
class EventFragment : Hilt_EventFragment<FragmentEventBinding, EventFragment.OlympicsFragmentDependencies>(R.layout.fragment_event) {

    /**
     * Copied from the dependencies at the start of onStart. It chooses the app bar, the loading
     * path, provenancePage and which page-view tracking call is sent.
     */
    private var isFromTabEvent = false

    /**
     * Until onStart assigns isFromTabEvent it is false, so any earlier call returns the level-2
     * configuration with an up button.
     */
    override fun provideAppbarConfiguration(): AppBarConfiguration {
        return if (isFromTabEvent) {
            AppBarConfiguration.Lev1WithHamburgerButtonWithTitleWithLogin()
        } else {
            AppBarConfiguration.Lev2WithUpButtonWithTitle()
        }
    }

    override val binding: FragmentEventBinding by dataBinding()

    override lateinit var fragmentDependencies: OlympicsFragmentDependencies

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var eventsTracker: EventsTracker

    private lateinit var viewModel: EventViewModel

    private lateinit var sauvegardesViewModel: SauvegardesViewModel

    private lateinit var loginStatesViewModel: LoginStatesViewModel

    /**
     * Last sport emitted by the view model; showSnackBarNotification falls back to an empty name
     * when it is still null.
     */
    private var sportEventUiModel: SportUiModelType.SportEventUiModel? = null

    /**
     * Stays empty until the first showing of the screen sets it to "homepage_vertical" or
     * "page_evenement". Every video and article click tracker receives it.
     */
    private var provenancePage = ""
    /**
     * notificationKey and isBellEnabled mirror the matching notification setting found in
     * initBellNotification. The bell click handler flips isBellEnabled and saves it under
     * notificationKey.
     */
    internal var notificationKey = ""

    internal var isBellEnabled = false

    /**
     * Kept so each new sport emission cancels the previous settings collector before starting
     * another. Without that, several collectors could keep writing bell state.
     */
    private var bellNotificationJob: Job? = null

    data class OlympicsFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: EventViewModel,
        val sportEventUiModel: SportUiModelType.SportEventUiModel?,
        val isFromTabEvent: Boolean,
        val sauvegardesViewModel: SauvegardesViewModel,
        val loginStatesViewModel: LoginStatesViewModel,
    )

    /**
     * EventViewModel is scoped to this fragment and SauvegardesViewModel to the activity, so
     * bookmarks are shared across screens. LoginStatesViewModel is taken from a provider owned by
     * the application container through ViewModelFactory. The event model and the tab flag come
     * from EventFifaFragmentArgs.
     */
    override fun injectDependencies(): OlympicsFragmentDependencies {
        val viewModel = ViewModelProvider(this).get(EventViewModel::class.java)
        val args: EventFifaFragmentArgs by this.navArgs()
        val bookmarkViewModel: SauvegardesViewModel by activityViewModels()
        val appContainer = findBaseSportApplication()
        val viewModelFactory = ViewModelFactory(appContainer)
        val loginStatesViewModel: LoginStatesViewModel =
            ViewModelProvider(appContainer, viewModelFactory).get(LoginStatesViewModel::class.java)
        return OlympicsFragmentDependencies(eventsTracker, viewModel, args.sportEvent, args.isFromTab, bookmarkViewModel, loginStatesViewModel)
    }

    /**
     * Created anew in the set*Bloc methods on every sport emission; click lambdas such as the
     * article bookmark handler read the current instance.
     */
    private lateinit var sliderAdapter: ClipsSliderAdapter
    private lateinit var liveAdapter: LiveHomeAdapter
    private lateinit var articleAdapter: ArticleAdapter

    /**
     * Assigns isFromTabEvent before super.onStart() and the other fields right after it. The
     * observer and scroll listener below depend on these fields already holding the injected
     * objects.
     */
    override fun onStart() {
        isFromTabEvent = fragmentDependencies.isFromTabEvent
        super.onStart()
        binding.lifecycleOwner = viewLifecycleOwner
        eventsTracker = fragmentDependencies.eventsTracker
        viewModel = fragmentDependencies.viewModel
        sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel
        loginStatesViewModel = fragmentDependencies.loginStatesViewModel

        if (isFromTabEvent) {
            // From the tab, the view model loads the sport itself. Otherwise the argument is
            // pushed into the same LiveData, so both paths reach the observer below.
            viewModel.loadSportOnTabEvent()
        } else {
            viewModel.sport.value = fragmentDependencies.sportEventUiModel
        }

        // onStart runs again on every restart with the same view lifecycle owner. Removing old
        // observers first keeps one callback; otherwise each emission would rebuild the blocks
        // once per start.
        viewModel.sport.removeObservers(viewLifecycleOwner)
        viewModel.sport.observe(viewLifecycleOwner, { sport ->

            if (sport.shouldRedirectToEventTab) { // reselect the event tab
                getMainActivity().setEventTabAsSelected()
            }
            sportEventUiModel = sport
            setEventImage()
            setTitle(sport.name)
            initBellNotification(sport.name)
            // Provenance and page-view tracking happen only when isFirstTimeScreenShowing()
            // returns true, so later emissions reuse the stored provenancePage.
            if (isFirstTimeScreenShowing()) {
                provenancePage = if (isFromTabEvent) {
                    "homepage_vertical"
                } else {
                    "page_evenement"
                }
                if (isFromTabEvent) {
                    eventsTracker.trackVerticalEvent(sport.name)
                } else {
                    eventsTracker.trackPageAcceuilEvent(sport.name)
                }
            }

            // Content loading is requested before the blocks below register their observers.
            // LiveData still delivers whatever value is current when each observer attaches.
            loadContent(sport)
            // Olympic events show the medals widget and sports list; other events hide all five
            // Olympic views.
            if (sport.isOlympicEvent) {
                setOlympicsUiElements(sport)
            } else {
                hideOlympicsUiElements()
            }
            setSportEventDataRecycler(sport)

            setTempsFortsBloc(sport.yattaQuery)
            setArticlesBloc(sport.name, sport.picQuery)
            setLivesBloc(sport.name, sport.yattaQuery)
        })

        // fade the logo and bell out over the first MAX_SCROLL_UP pixels of scrolling
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val divider = if (scrollY in 0..MAX_SCROLL_UP) {
                (abs(scrollY - MAX_SCROLL_UP) / MAX_SCROLL_UP.toFloat())
            } else {
                0.0f
            }

            // Worked values with MAX_SCROLL_UP = 200: scrollY 0 gives alpha 1.0 and filter 0, 50
            // gives 0.75 and 0.25, 200 gives 0 and 1. Anything past 200 stays at 0, leaving the
            // logo and bell invisible and the filter fully opaque.
            binding.logoImage.alpha = divider
            binding.bellImage.alpha = divider
            binding.blackFilterView.alpha = 1 - divider
        })
    }

    /**
     * The sports observer in setTopSports later overrides olymicSports visibility, hiding it again
     * if the list is empty.
     */
    private fun setOlympicsUiElements(eventUiModel: SportUiModelType.SportEventUiModel) {
        binding.olymicSports.visibility = View.VISIBLE
        setMedalsWidget(eventUiModel.rankingWidget, eventUiModel.provider)
        setTopSports()
    }

    /**
     * Reloads the saved settings and collects the list for as long as the view lifecycle lasts. It
     * takes the first entry whose sportId equals the event name and that is activated. Only such a
     * match makes the bell visible and syncs its state, key and drawable. The click listener is
     * replaced on every call.
     */
    private fun initBellNotification(eventName: String) {
        viewModel.loadUserNotificationsSettings()
        bellNotificationJob?.cancel()
        bellNotificationJob = viewModel.sportNotificationList.onEach { sportNotification ->
            sportNotification
                .find { it.sportId == eventName && it.isActivated }?.let {
                    binding.bellImage.visibility = View.VISIBLE
                    isBellEnabled = it.isEnabled
                    notificationKey = it.notificationKey
                    setBellDrawable(it.isEnabled)
                }
        }.launchIn(this.viewLifecycleOwner.lifecycleScope)

        binding.bellImage.setOnClickListener {
            val context = it.context
            // When system notifications are off, the bell state is left unchanged and a dialog is
            // shown instead; the user's answer is tracked.
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                // Flips the local state, persists it with the stored key, redraws the bell, and
                // reports the change.
                isBellEnabled = !isBellEnabled
                viewModel.saveUserNotificationsSettings(notificationKey, isBellEnabled)
                setBellDrawable(isBellEnabled)
                showSnackBarNotification(isBellEnabled)
            } else {
                showDialogAlertNotificationPermission(it.context) { notificationAnswer ->
                    eventsTracker.trackPopupNotificationEvent(notificationAnswer)
                }
            }
        }
    }

    /**
     * Tracks every bell toggle with the event name. Only enabling posts an
     * AddSportEventSubscriptionEvent on the event bus; disabling posts nothing.
     */
    private fun showSnackBarNotification(isBellEnabled: Boolean) {
        val widgetName = sportEventUiModel?.name ?: ""
        eventsTracker.trackOnBellEventBoutonClickEvent(isBellEnabled, widgetName)
        if (isBellEnabled) {
            eventBus.produceEvent(InAppNotificationEvent.SportEventSubscriptionEvent.AddSportEventSubscriptionEvent(widgetName))
        }
    }

    private fun setBellDrawable(isEnabled: Boolean) {
        if (isEnabled) {
            binding.bellImage.setImageResource(R.drawable.ic_bell_enable)
        } else {
            binding.bellImage.setImageResource(R.drawable.ic_bell_disable)
        }
    }

    /**
     * Mirror of setOlympicsUiElements plus the sports recycler, so non-Olympic events show none of
     * the Olympic section.
     */
    private fun hideOlympicsUiElements() {
        binding.recyclerOlympicsSport.visibility = View.GONE
        binding.olymicSports.visibility = View.GONE
        binding.olympicsMedalsWebview.visibility = View.GONE
        binding.medalsSeparator.visibility = View.GONE
        binding.olympicsMedalsDescription.visibility = View.GONE
    }

    private fun loadContent(sportEventUiModel: SportUiModelType.SportEventUiModel) {
        viewModel.loadContent(sportEventUiModel)
    }

    /**
     * Builds the highlights list, where each row holds a nested clips slider. Clicks track with
     * provenancePage before opening the video.
     */
    private fun setTempsFortsBloc(yattaQuery: String) {
        binding.recyclerTempsFort.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        sliderAdapter = ClipsSliderAdapter(
            onClick = { videoDetail, position, it ->
                eventsTracker.trackOnVignetteVideoClickEvent(videoDetail, position, provenancePage, it, NavigationTab.EVENT)
                getMainActivity().navigateToVideoDetailFragment(videoDetail)
            },
            onVideoBookmarked = { videoDetail, isBookmark, position, adapterPosition ->
                if (loginStatesViewModel.isConnected) {
                    // Connected users get the bookmark saved or deleted in the shared view model.
                    // Only saving posts the in-app notification.
                    if (isBookmark) {
                        eventBus.produceEvent(InAppNotificationEvent.VideoBookmarkedEvent)
                        sauvegardesViewModel.saveBookmarkedVideo(videoDetail)
                        eventsTracker.trackOnBookmarkClickEvent(false, true)
                    } else {
                        sauvegardesViewModel.deleteBookmarkedVideo(videoDetail)
                        eventsTracker.trackOnBookmarkClickEvent(false, false)
                    }
                } else {
                    // Guests are sent to login and the clip's flag is reverted. The row is then
                    // refreshed inside the nested slider of the outer holder at adapterPosition,
                    // using position as the index in that slider. If that outer holder is not
                    // currently laid out, no refresh happens.
                    getMainActivity().navigateToLoginLandingFragment(true)
                    videoDetail.isBookmarked = !isBookmark
                    binding.recyclerTempsFort.findViewHolderForAdapterPosition(adapterPosition)?.let {
                        it.itemView.findViewById<RecyclerView>(R.id.slider_clips_recycler).adapter?.notifyItemChanged(position)
                    }
                }
            }
        )
        binding.recyclerTempsFort.adapter = sliderAdapter
        // Replaces the previous observer, since this block is rebuilt on each sport emission.
        viewModel.slider.removeObservers(viewLifecycleOwner)
        viewModel.slider.observe(viewLifecycleOwner, { slider ->
            sliderAdapter.submitList(slider)
        })

        // on "see more" sliders clicked
        binding.layoutSeeMoreSliders.root.setOnClickListener {
            (getMainActivity() as BaseMainActivity)
                .navigateToSlidersListFragment(yattaQuery, getString(R.string.les_temps_forts).lowercase(Locale.FRANCE))
        }
    }

    /**
     * Loads the 16:9 header image and the logo, each using the same placeholder for loading and
     * for errors.
     */
    private fun setEventImage() {
        viewModel.eventImage.removeObservers(viewLifecycleOwner)
        viewModel.eventImage.observe(viewLifecycleOwner, { eventImage ->
            eventImage.let { image ->
                GlideHelper.fulfill(
                    imageUrl = image.large_16_9,
                    placeHolder = R.drawable.placehoder_16_9,
                    errorPlaceHolder = R.drawable.placehoder_16_9,
                    imageView = (binding.eventImage as ImageView)
                )
                GlideHelper.centerInside(
                    imageUrl = image.logo,
                    placeHolder = R.drawable.tokyo_logo,
                    errorPlaceHolder = R.drawable.tokyo_logo,
                    imageView = binding.logoImage
                )
            }
        })
    }

    /**
     * Horizontal lives strip titled with the event name. The whole section is shown only while the
     * lives list is non-empty, so an empty emission hides it again.
     */
    private fun setLivesBloc(eventName: String, yattaQuery: String) {
        binding.livesRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        liveAdapter = LiveHomeAdapter { videoDetail, _ ->
            getMainActivity().navigateToVideoDetailFragment(videoDetail)
        }
        binding.livesRecycler.adapter = liveAdapter
        binding.livesTitle.text = String.format(Locale.getDefault(), requireContext().getString(R.string.en_direct_event), eventName)
        // The "see more" link always opens the lives list with the fixed filter "sport", whatever
        // the event.
        binding.livesMore.root.setOnClickListener {
            getMainActivity().navigateToLivesListFragment("sport")
        }

        viewModel.eventLives.removeObservers(viewLifecycleOwner)
        viewModel.eventLives.observe(viewLifecycleOwner, { eventLives ->
            if (eventLives.isNotEmpty()) {
                liveAdapter.submitList(eventLives)
                binding.eventLives.visibility = View.VISIBLE
            } else {
                binding.eventLives.visibility = View.GONE
            }
        })
    }

    /**
     * Shows the medals views and loads the widget URL for the given provider. When loading reaches
     * 100, the layout params become match-parent width and wrap-content height so the page can
     * size the view. A failure there is only logged.
     */
    private fun setMedalsWidget(widgetUrl: String, provider: ProviderWidgetType) {
        binding.olympicsMedalsWebview.visibility = View.VISIBLE
        binding.medalsSeparator.visibility = View.VISIBLE
        binding.olympicsMedalsDescription.visibility = View.VISIBLE
        binding.olympicsMedalsWebview.widget(widgetUrl, provider)

        binding.olympicsMedalsWebview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    try {
                        binding.olympicsMedalsWebview.layoutParams =
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                    } catch (exception: Exception) {
                        logcat(Priority.E, message = { "setMedalsWidget error ${exception.message}" })
                    }
                }
            }
        }
    }

    /**
     * The header text is built in code from the event name. The same column count from resources
     * drives both the grid and the adapter.
     */
    private fun setArticlesBloc(eventName: String, picQuery: String) {
        binding.lactualiteALireText.text = "Le fil info $eventName"
        val columns = resources.getInteger(R.integer.zoning_columns)
        binding.olympicsZoningArticlesRecycler.layoutManager =
            GridLayoutManager(requireContext(), columns)

        articleAdapter =
            ArticleAdapter(
                onClick = ::onClickArticle,
                zoningColumns = columns,
                onArticleBookmarked = { article, isBookmark, position ->
                    if (loginStatesViewModel.isConnected) {
                        if (isBookmark) {
                            eventBus.produceEvent(InAppNotificationEvent.ArticleBookmarkedEvent)
                            sauvegardesViewModel.saveBookmarkedArticle(article)
                            eventsTracker.trackOnBookmarkClickEvent(true, true)
                        } else {
                            sauvegardesViewModel.deleteBookmarkedArticle(article)
                            eventsTracker.trackOnBookmarkClickEvent(true, false)
                        }
                    } else {
                        // Guests are sent to login and the local flag is reverted so the icon
                        // matches the unsaved state.
                        getMainActivity().navigateToLoginLandingFragment(true)
                        article.isBookmarked = !isBookmark
                        articleAdapter.notifyItemChanged(position)
                    }
                },
                isTable = isTablet()
            )
        binding.olympicsZoningArticlesRecycler.adapter = articleAdapter

        viewModel.articlesList.removeObservers(viewLifecycleOwner)
        // Headers, list, "more" link and separator are only ever made visible here; an empty list
        // does not hide them.
        viewModel.articlesList.observe(viewLifecycleOwner, { articles ->
            articleAdapter.submitList(articles)
            if (articles.isNotEmpty()) {
                binding.lactualiteALireText.visibility = View.VISIBLE
                binding.olympicsZoningArticlesRecycler.visibility = View.VISIBLE
                binding.moreArticles.root.visibility = View.VISIBLE
                binding.viewOlympicsFragmentArticleLine.visibility = View.VISIBLE
            }
        })

        binding.moreArticles.root.setOnClickListener {
            getMainActivity().navigateToArticlesListFragment(picQuery)
        }
    }

    /**
     * Navigates first, then tracks the click with the list position and provenancePage.
     */
    private fun onClickArticle(articleId: Int, article: Article, position: Int) {
        getMainActivity().navigateToArticleDetailFragment(articleId)
        eventsTracker.trackOnVignetteArticleClickEvent(article, position, provenancePage, null, NavigationTab.EVENT)
    }

    /**
     * The sports section is shown only when the list is non-empty. "See more" appears above 8
     * entries: 9 sports show it and 8 hide it. Both buttons use the nav controller directions
     * instead of the main activity.
     */
    private fun setTopSports() {
        val adapter = OlympicsSportAdapter { sport ->
            eventsTracker.trackOnOlympicsSportClickEvent(sport.name)
            findNavController().navigate(EventFifaFragmentDirections.actionFromEventFifaFragmentToOlympicSportFragment(sport.toSportUiModel()))
        }
        binding.recyclerOlympicsSport.adapter = adapter
        viewModel.sports.removeObservers(viewLifecycleOwner)
        viewModel.sports.observe(viewLifecycleOwner, { sports ->
            adapter.submitList(sports)
            binding.olymicSports.visibility = if (sports.isNotEmpty()) View.VISIBLE else View.GONE
            binding.layoutSeeMoreSports.root.visibility = if (sports.size > 8) View.VISIBLE else View.GONE
        })

        binding.layoutSeeMoreSports.root.setOnClickListener {
            findNavController().navigate(EventFifaFragmentDirections.actionFromEventFifaFragmentToOlympicsHubFragment())
        }
        binding.layoutMeaFrenchButton.root.setOnClickListener {
            findNavController().navigate(EventFifaFragmentDirections.actionFromEventFifaFragmentToOlympicsFrenchCornerFragment())
        }
    }

    /**
     * Grid of the event's result entries, shown only when the list is non-empty. A click tracks
     * twice and opens result detail. The detail receives every entry converted to result pages,
     * with the clicked entry's result selected, so it can move between them.
     */
    private fun setSportEventDataRecycler(sport: SportUiModelType.SportEventUiModel) {
        val columns = resources.getInteger(R.integer.home_event_data)
        binding.eventDataRecycler.layoutManager = GridLayoutManager(requireContext(), columns)

        val sportEventDataAdapter =
            EventsDataAdapter { sportEventData, _ ->
                eventsTracker.trackOnResultatCompetionClickEvent(sportEventData.title)

                eventsTracker.trackOnMeaDataFragment(sport.name, sportEventData.result.title)
                val thematicSelection = ThematicSelection(
                    thematicTitle = sport.name,
                    subThematicTitle = sport.name,
                    resultPageList = sport.sportEventDataList.toResultPage(),
                    currentSelectedPage = sportEventData.result
                )
                getMainActivity().navigateToResultDetailFragment(thematicSelection)
            }
        binding.eventDataRecycler.adapter = sportEventDataAdapter
        sportEventDataAdapter.submitList(sport.sportEventDataList)
        if (sport.sportEventDataList.isNotEmpty()) {
            binding.eventDataRecycler.visibility = View.VISIBLE
        } else {
            binding.eventDataRecycler.visibility = View.GONE
        }
    }

    /**
     * Positive answers track "accepter" and open the system notification settings; negative
     * answers track "refuser".
     */
    private fun showDialogAlertNotificationPermission(
        context: Context,
        onClickPopupOnNotification: (String) -> Unit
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
            }.show()
    }

    companion object {
        /**
         * Scroll distance in pixels over which the header fades; see the scroll listener in
         * onStart.
         */
        private const val MAX_SCROLL_UP = 200
    }
}
