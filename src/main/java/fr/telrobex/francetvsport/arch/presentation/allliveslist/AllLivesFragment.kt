package fr.telrobex.francetvsport.arch.presentation.allliveslist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.LivesDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentAllLivesBinding
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.liveslist.LiveAdapter
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject

@AndroidEntryPoint
@OpenForTesting
class AllLivesFragment : Hilt_AllLivesFragment<FragmentAllLivesBinding,
        AllLivesFragment.AllLivesFragmentDependencies>(R.layout.fragment_all_lives) {

    @Inject
    lateinit var eventsTracker: EventsTracker

    data class AllLivesFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: AllLivesViewModel,
        val yattaQuery: String
    )

    protected override lateinit var fragmentDependencies: AllLivesFragmentDependencies

    private lateinit var viewModel: AllLivesViewModel
    override fun provideAppbarConfiguration() = AppBarConfiguration.Lev2WithUpButtonWithTitle()
    override val binding by dataBinding<FragmentAllLivesBinding>()

    private var columns = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        columns = resources.getInteger(R.integer.lives_columns)
    }

    @Generated
    override fun injectDependencies(): AllLivesFragmentDependencies {
        val viewModel = ViewModelProvider(this).get(AllLivesViewModel::class.java)
        val args: AllLivesFragmentArgs by navArgs()
        return AllLivesFragmentDependencies(
            eventsTracker = eventsTracker,
            viewModel = viewModel,
            yattaQuery = args.yattaQuery
        )
    }

    override fun onStart() {
        super.onStart()
        setTitle(getString(R.string.directList_appbar_title))

        eventsTracker = fragmentDependencies.eventsTracker
        viewModel = fragmentDependencies.viewModel

        if (isFirstTimeScreenShowing()) {
            eventsTracker.trackScreenViewEvent(this::class)
        }

        viewModel.loadLives(fragmentDependencies.yattaQuery)

        val adapter = LiveAdapter { item, index ->
            navigateToVideoDetailActivity(item)
            eventsTracker.trackOnVignetteVideoClickEvent(
                item as VideoDetail,
                index,
                ScreenViewEvent.LivesListViewEvent.pageName,
                "homepage_directs",
                NavigationTab.HOME,
            )
        }

        with(binding) {
            livesRecycler.adapter = adapter
            livesRecycler.layoutManager = GridLayoutManager(requireContext(), columns)
        }
        viewModel.livesListData.removeObservers(viewLifecycleOwner)
        viewModel.livesListData.observe(viewLifecycleOwner, { adapter.submitList(it) })
    }

    private fun navigateToVideoDetailActivity(item: Live) {
        val isHome = findNavController().graph.id == R.id.home
        val isLives = findNavController().graph.id == R.id.lives

        when {
            isHome ->
                findNavController().navigate(
                    HomeDirections.actionFromHomeNavToVideoDetailActivity(
                        NavigationToVideoDetailDetailOrigin.HomeOrigin,
                        item as VideoDetail
                    )
                )
            isLives ->
                findNavController().navigate(
                    LivesDirections.actionFromLivesNavToVideoDetailActivity(
                        NavigationToVideoDetailDetailOrigin.LiveOrigin,
                        item as VideoDetail
                    )
                )
            else -> throw IllegalStateException("unknow graph for this destination fragment")
        }
    }
}
