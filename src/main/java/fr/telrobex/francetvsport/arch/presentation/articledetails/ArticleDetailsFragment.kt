package fr.telrobex.francetvsport.arch.presentation.articledetails

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentArticleDetailsBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.TopBarViewModel
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.nps.UsabillaViewModel
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.Generated

import javax.inject.Inject

import kotlinx.coroutines.Job

@AndroidEntryPoint
class ArticleDetailsFragment : Hilt_ArticleDetailsFragment<FragmentArticleDetailsBinding, ArticleDetailsFragment.ArticleDetailsDependencies>(R.layout.fragment_article_details) {

    override val binding: FragmentArticleDetailsBinding by dataBinding()

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var eventsTracker: EventsTracker

    override lateinit var fragmentDependencies: ArticleDetailsDependencies

    private var isComingFromDeeplink = false

    private var bookmarkStateJob: Job? = null
    private var bookmarkInteractionJob: Job? = null

    private lateinit var viewModel: ArticleDetailsViewModel
    private lateinit var usabillaViewModel: UsabillaViewModel

    private lateinit var topBarViewModel: TopBarViewModel
    internal lateinit var loginStatesViewModel: LoginStatesViewModel
    internal lateinit var sauvegardesViewModel: SauvegardesViewModel

    override fun provideAppbarConfiguration(): AppBarConfiguration {
        return AppBarConfiguration.Lev3WithUpButtonWithBookmark()
    }

    @Generated
    override fun injectDependencies(): ArticleDetailsDependencies {
        val vmFactory = ViewModelFactory(findBaseSportApplication())
        return ArticleDetailsDependencies(
            eventsTracker = eventsTracker,
            viewModel = ViewModelProvider(this).get(ArticleDetailsViewModel::class.java),
            usabillaViewModel = ViewModelProvider(this).get(UsabillaViewModel::class.java),
            loginStatesViewModel = ViewModelProvider(findBaseSportApplication(), vmFactory).get(LoginStatesViewModel::class.java),
            topBarViewModel = ViewModelProvider(requireActivity()).get(TopBarViewModel::class.java),
            sauvegardesViewModel = activityViewModels<SauvegardesViewModel>().value,
        )
    }

    override fun onStart() {
        super.onStart()

        viewModel = fragmentDependencies.viewModel
        eventsTracker = fragmentDependencies.eventsTracker
        usabillaViewModel = fragmentDependencies.usabillaViewModel
        loginStatesViewModel = fragmentDependencies.loginStatesViewModel
        topBarViewModel = fragmentDependencies.topBarViewModel
        sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel

        val articleNavArgs: ArticleDetailsFragmentArgs by navArgs()
        val articleIdDl = arguments?.getString("articleId_dl") ?: ""
        val articleId = if (articleIdDl != "") articleIdDl.toIntOrNull() ?: -1 else articleNavArgs.articleId
        if (articleIdDl != "") isComingFromDeeplink = true

        viewModel.loadArticleDetail(articleId)
        sauvegardesViewModel.loadBookmarkedArticle(articleId)

        val articleComponentAdapter = ArticleComponentAdapter(
            getMainActivity()::navigateToArticleDetailFragment,
            getMainActivity()::navigateToTagPageByArticleTag,
        )

        setArticleDetailsRecycler(binding.articleDetailsRecycler, articleComponentAdapter)

        viewModel.articleDetailsUiModel.removeObservers(viewLifecycleOwner)
        viewModel.articleDetailsUiModel.observe(viewLifecycleOwner) { articleDetailUIModel: ArticleDetailsUiModel ->
            articleComponentAdapter.submitList(articleDetailUIModel.articleComponent)
            val article = articleDetailUIModel.article

            sendScreenViewEventTracking(article)
            handleBookmarkTopBarInteraction(article)
        }

        if (shouldOpenLoginLandingFragment()) getMainActivity().navigateToLoginLandingFragment()

        bookmarkStateJob?.cancel()
        bookmarkStateJob = lifecycleScope.launchWhenStarted {
            sauvegardesViewModel.isBookmarkedArticle.collect {
                initBookmarkIcon(it)
            }
        }
    }

    internal fun handleBookmarkTopBarInteraction(article: Article) {
        // Updating bookmark status when received in the top bar through activity viewModel
        bookmarkInteractionJob?.cancel()
        bookmarkInteractionJob = lifecycleScope.launchWhenStarted {
            topBarViewModel.isBookmarkChecked.collect {
                if (loginStatesViewModel.isConnected) {
                    if (it) {
                        eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.ArticleBookmarkedEvent)
                        sauvegardesViewModel.saveBookmarkedArticle(article)
                        eventsTracker.trackOnBookmarkClickEvent(true, true)
                    } else {
                        sauvegardesViewModel.deleteBookmarkedArticle(article)
                        eventsTracker.trackOnBookmarkClickEvent(true, false)
                    }
                } else {
                    getMainActivity().navigateToLoginLandingFragment(isFromBookmark = true)
                    initBookmarkIcon(it)
                }
            }
        }
    }

    private fun shouldOpenLoginLandingFragment() = loginStatesViewModel.shouldOpenLoginLandingPage() && isComingFromDeeplink

    private fun setArticleDetailsRecycler(articleDetailsRecycler: RecyclerView, articleComponentAdapter: ArticleComponentAdapter) {
        articleDetailsRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setItemViewCacheSize(100)

            adapter = articleComponentAdapter
        }
    }

    internal fun sendScreenViewEventTracking(article: Article) {
        if (isFirstTimeScreenShowing()) {
            eventsTracker.trackArticlePageScreenViewEvent(article)
            eventsTracker.trackArticleOpenedEvent()
        }
    }

    data class ArticleDetailsDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: ArticleDetailsViewModel,
        val usabillaViewModel: UsabillaViewModel,
        val loginStatesViewModel: LoginStatesViewModel,
        val topBarViewModel: TopBarViewModel,
        val sauvegardesViewModel: SauvegardesViewModel
    )
}
