package fr.telrobex.francetvsport.arch.presentation.results

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentResultsSublistBinding
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.results.entities.ThematicResultUi
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

@OpenForTesting
@AndroidEntryPoint
class ResultsSubListFragment :
    Hilt_ResultsSubListFragment<FragmentResultsSublistBinding, ResultsSubListFragment.ResultsSubListFragmentDependencies>(R.layout.fragment_results_sublist) {

    override val binding by dataBinding<FragmentResultsSublistBinding>()
    @Inject
    lateinit var eventsTracker: EventsTracker

    override lateinit var fragmentDependencies: ResultsSubListFragmentDependencies

    private lateinit var thematicsAdapter: ResultsHubAdapter
    private lateinit var viewModel: ResultsViewModel

    override fun provideAppbarConfiguration(): AppBarConfiguration = AppBarConfiguration.Lev2WithUpButtonWithTitle()

    override fun onStart() {
        super.onStart()

        setTitle(fragmentDependencies.thematic.title)
        eventsTracker = fragmentDependencies.eventsTracker
        viewModel = fragmentDependencies.viewModel
        with(binding) {
            recyclerHubResultList.layoutManager = LinearLayoutManager(requireContext())
            thematicsAdapter = ResultsHubAdapter(fragmentDependencies.thematic) { thematicResult, selectedSubThematicResult, selectedPages ->
                viewModel.updateCurrentThematicSelection(
                    ThematicSelection(
                        thematicResult.title,
                        selectedSubThematicResult.title,
                        selectedPages ?: emptyList()
                    )
                )
                findNavController().navigate(ResultsSubListFragmentDirections.actionFromResultsSubListFragmentToResultsDetailFragment())
            }
            recyclerHubResultList.adapter = thematicsAdapter
            thematicsAdapter.submitList(fragmentDependencies.thematic.subThematicResultList)
        }
    }

    class ResultsSubListFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: ResultsViewModel,
        val thematic: ThematicResultUi
    )

    @Generated
    override fun injectDependencies(): ResultsSubListFragmentDependencies {
        val viewModelFactory = ViewModelFactory(findBaseSportApplication())
        val viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ResultsViewModel::class.java)
        val navArgs by navArgs<ResultsSubListFragmentArgs>()
        return ResultsSubListFragmentDependencies(eventsTracker, viewModel, navArgs.thematic)
    }
}
