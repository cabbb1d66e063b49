/*
 * Shows a grid of sports for one sports key and opens a sport's page when a tile is tapped.
 * injectDependencies builds the view model and reads the navigation key into a dependency bundle.
 * onStart copies that bundle into the fields, so fragmentDependencies must be set before onStart
 * runs. setTopSports then starts loading, sizes the grid from a resource and feeds the view
 * model's sports LiveData into the adapter.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentOlympicsHubBinding
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.home.models.toSportUiModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject

@AndroidEntryPoint
@OpenForTesting
class OlympicsHubFragment :
    Hilt_OlympicsHubFragment<FragmentOlympicsHubBinding, OlympicsHubFragment.OlympicsHubFragmentDependencies>(
        R.layout.fragment_olympics_hub
    ) {

    @Inject
    lateinit var eventsTracker: EventsTracker

    override lateinit var fragmentDependencies: OlympicsHubFragmentDependencies

    override val binding: FragmentOlympicsHubBinding by dataBinding()

    private lateinit var viewModel: OlympicsHubViewModel

    override fun provideAppbarConfiguration(): AppBarConfiguration {
        return AppBarConfiguration.Lev2WithUpButtonWithTitle()
    }

    /**
     * The view model comes from a ViewModelProvider scoped to this fragment, so repeated calls
     * return the same instance while its store lives. The sports key falls back to
     * "olympics_sports" when the navigation arguments omit it.
     */
    override fun injectDependencies(): OlympicsHubFragmentDependencies {
        val viewModelFactory = ViewModelFactory(findBaseSportApplication())
        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(OlympicsHubViewModel::class.java)
        val args by navArgs<OlympicsHubFragmentArgs>()
        return OlympicsHubFragmentDependencies(eventsTracker, viewModel, args.sportsKey)
    }

    override fun onStart() {
        super.onStart()
        val title = getString(R.string.olympics_hub_appbar_title)
        setTitle(title)
        binding.lifecycleOwner = viewLifecycleOwner
        // Replaces the injected tracker with the one in the dependency bundle, so whatever bundle
        // is set decides which tracker records clicks.
        eventsTracker = fragmentDependencies.eventsTracker
        viewModel = fragmentDependencies.viewModel
        // onStart runs on every return to the foreground, so each time the sports are reloaded and
        // a new adapter is attached.
        setTopSports(fragmentDependencies.sportsKey)
    }

    private fun setTopSports(sportsKey: String) {
        viewModel.loadSports(sportsKey)
        val columns = resources.getInteger(R.integer.olympics_hub_columns)
        binding.recyclerOlympicsSport.layoutManager = GridLayoutManager(requireContext(), columns)
        // Each tap is tracked by sport name before navigating, and the tapped item, converted to a
        // sport UI model, becomes the destination's argument.
        val adapter = OlympicsSportsHubAdapter {
            eventsTracker.trackOnOlympicsSportClickEvent(it.name)
            findNavController().navigate(
                OlympicsHubFragmentDirections.actionOlympicsHubFragmentToOlympicSportFragment(
                    it.toSportUiModel()
                )
            )
        }
        binding.recyclerOlympicsSport.adapter = adapter
        // Dropping every observer tied to this view lifecycle first stops repeated onStart calls
        // from stacking observers that keep filling earlier adapters.
        viewModel.sports.removeObservers(viewLifecycleOwner)
        viewModel.sports.observe(viewLifecycleOwner, adapter::submitList)
    }

    /**
     * Holds what onStart reads: the tracker, the view model and the key passed to loadSports.
     */
    data class OlympicsHubFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: OlympicsHubViewModel,
        val sportsKey: String
    )
}
