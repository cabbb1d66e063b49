package fr.telrobex.francetvsport.arch.presentation.articlelist

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentArticlesListBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.Generated

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ArticlesListFragment : Hilt_ArticlesListFragment<FragmentArticlesListBinding, ArticlesListFragment.VideosListFragmentDependencies>(R.layout.fragment_articles_list) {


    override val binding: FragmentArticlesListBinding by dataBinding()
    private lateinit var articleAdapter: ArticlePagedListAdapter
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var eventsTracker: EventsTracker
    override lateinit var fragmentDependencies: VideosListFragmentDependencies
    class VideosListFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: ArticlesListViewModel,
        val sauvegardesViewModel: SauvegardesViewModel,
        val loginStatesViewModel: LoginStatesViewModel
    )

    private lateinit var viewModel: ArticlesListViewModel
    private lateinit var sauvegardesViewModel: SauvegardesViewModel
    private lateinit var loginStatesViewModel: LoginStatesViewModel

    override fun provideAppbarConfiguration(): AppBarConfiguration {
        return AppBarConfiguration.Lev2WithUpButtonWithTitle(
        )
    }

    private var columns = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        columns = resources.getInteger(R.integer.articles_columns)
        articleAdapter = ArticlePagedListAdapter(
            onClick = { item, position ->
                getMainActivity().navigateToArticleDetailFragment(item.id)
                eventsTracker.trackOnVignetteArticleClickEvent(
                    item,
                    position,
                    ScreenViewEvent.ArticlesListViewEvent.pageName, null, NavigationTab.HOME
                )
            },
            onArticleBookmarked = { item, bookmarked, adapterPos ->
                if (loginStatesViewModel.isConnected) {
                    if (bookmarked) {
                        eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.ArticleBookmarkedEvent)
                        sauvegardesViewModel.saveBookmarkedArticle(item)
                        eventsTracker.trackOnBookmarkClickEvent(isArticle = true, isEnabled = true)
                    } else {
                        sauvegardesViewModel.deleteBookmarkedArticle(item)
                        eventsTracker.trackOnBookmarkClickEvent(isArticle = true, isEnabled = false)
                    }
                } else {
                    getMainActivity().navigateToLoginLandingFragment(true)
                    item.isBookmarked = !bookmarked
                    articleAdapter.notifyItemChanged(adapterPos)
                }
            }
        )

        articleAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.articlesRecycler.apply {
            isVisible = true
            adapter = articleAdapter
            layoutManager = GridLayoutManager(this@ArticlesListFragment.context, columns)
        }

        submitDataToAdapter()

    }


    @Generated
    override fun injectDependencies(): VideosListFragmentDependencies {
        val viewModelFactory = ViewModelFactory(this.findBaseSportApplication())
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ArticlesListViewModel::class.java)
        val sauvegardesViewModel by activityViewModels<SauvegardesViewModel>()
        val loginStatesViewModel = ViewModelProvider(
            this.findBaseSportApplication(),
            viewModelFactory
        )[LoginStatesViewModel::class.java]
        return VideosListFragmentDependencies(
            eventsTracker,
            viewModel,
            sauvegardesViewModel,
            loginStatesViewModel
        )
    }

    override fun onStart() {
        super.onStart()
        this.viewModel = fragmentDependencies.viewModel
        this.eventsTracker = fragmentDependencies.eventsTracker
        this.sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel
        this.loginStatesViewModel = fragmentDependencies.loginStatesViewModel

        val args: ArticlesListFragmentArgs by navArgs<ArticlesListFragmentArgs>()
        val picQuerry = args.picQuerry
        viewModel.loadArticles(picQuerry)
        if (isFirstTimeScreenShowing()) {
            eventsTracker.trackScreenViewEvent(this::class)
        }
        setTitle(getString(R.string.tous_les_articles))
    }


    private fun submitDataToAdapter() {
       viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.articlePagingDatFlow
                    .collectLatest {
                        articleAdapter.submitData(it)
                    }
            }
        }
    }


}
