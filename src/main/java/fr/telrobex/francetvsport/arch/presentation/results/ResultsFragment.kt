package fr.telrobex.francetvsport.arch.presentation.results

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentResultsBinding
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.results.entities.mapThematicResultToUiModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState
import fr.telrobex.francetvsport.arch.presentation.util.PageState
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject
import timber.log.Timber

@OpenForTesting
@AndroidEntryPoint
class ResultsFragment :
    Hilt_ResultsFragment<FragmentResultsBinding, ResultsFragment.ResultsFragmentDependencies>(
        R.layout.fragment_results
    ) {

    @Inject
    lateinit var eventsTracker: EventsTracker

    private lateinit var nonPrioritizedThematicAdapter: NonPrioritizedThematicsAdapter
    private lateinit var prioritizedThematicsAdapter: PrioritizedThematicsAdapter

    override val binding: FragmentResultsBinding by dataBinding()

    private lateinit var viewModel: ResultsViewModel

    override lateinit var fragmentDependencies: ResultsFragmentDependencies

    override fun provideAppbarConfiguration(): AppBarConfiguration {
        return AppBarConfiguration.Lev1WithHamburgerButtonWithTitleWithLogin()
    }

    @Generated
    override fun injectDependencies(): ResultsFragmentDependencies {
        return ResultsFragmentDependencies(
            eventsTracker = eventsTracker,
            viewModel = ViewModelProvider(requireActivity(), ViewModelFactory(findBaseSportApplication())).get(ResultsViewModel::class.java)
        )
    }

    override fun onStart() {
        super.onStart()
        setTitle(getString(R.string.result_appbar_title))
        viewModel = fragmentDependencies.viewModel
        eventsTracker = fragmentDependencies.eventsTracker

        if (isFirstTimeScreenShowing()) {
            eventsTracker.trackScreenViewEvent(this::class)
        }

        loadContent()
        viewModel.resultsPageState.removeObservers(viewLifecycleOwner)
        viewModel.resultsPageState.observe(viewLifecycleOwner) {
            when (it) {
                PageState.Loading -> {
                    binding.pageState = GlobalPageState.LOADING
                }
                PageState.Error -> {
                    binding.pageState = GlobalPageState.ERROR
                }
                is PageState.Content -> {
                    binding.pageState = GlobalPageState.SUCCESS
                    when (val resultsResultUi = it.data.thematicsResultUiModelResult) {
                        is Result.Success -> {
                            val thematicsResultUiModel = resultsResultUi.data
                            binding.shouldShowPrioritizedThematicsList = thematicsResultUiModel.shouldShowPrioritizedThematicsList
                            if (thematicsResultUiModel.shouldShowPrioritizedThematicsList) {
                                binding.groupPrioritizedThematicsBloc.visibility = View.VISIBLE
                                prioritizedThematicsAdapter.submitList(thematicsResultUiModel.prioritizedThematicsList)
                            }
                            nonPrioritizedThematicAdapter.add(thematicsResultUiModel.nonPrioritizedThematicsList)
                        }
                        else -> {
                            binding.pageState = GlobalPageState.ERROR
                            Timber.e("Result are not success ! ")
                        }
                    }
                }
            }
        }

        setPageUi()
        setReloadListener()

    }

    private fun setReloadListener() {
        binding.globalError.buttonErrorRetry.setOnClickListener {
            loadContent()
        }
    }

    private fun loadContent() {
      viewModel.loadContent()
    }

    private fun setPageUi() {

        val columnsNumber = resources.getInteger(R.integer.zoning_columns)

        binding.recyclerPrioritizedThematics.layoutManager = GridLayoutManager(requireContext(), columnsNumber)
        prioritizedThematicsAdapter =
            PrioritizedThematicsAdapter(onClick = { selectedThematicResult, subThematicResult, selectedPages ->
                viewModel.updateCurrentThematicSelection(
                    thematicSelection = ThematicSelection(
                        thematicTitle = selectedThematicResult.title,
                        subThematicTitle = subThematicResult?.title ?: selectedThematicResult.subTitle,
                        resultPageList = selectedPages
                    )
                )
                if (subThematicResult != null) {
                    eventsTracker.trackOnResultItemClickEvent(titleThematicResult = selectedThematicResult.title)
                } else {
                    eventsTracker.trackOnPrioritizedResultItemClickEvent(selectedThematicResult.title)
                }
                findNavController().navigate(ResultsFragmentDirections.actionFromResultsFragmentToResultsDetailFragment())
            }, redirectToHub = { thematic ->
                findNavController().navigate(
                    ResultsFragmentDirections.actionFromResultsFragmentToResultsHub(
                        mapThematicResultToUiModel(thematic)
                    )
                )
            })


        binding.recyclerPrioritizedThematics.adapter = prioritizedThematicsAdapter

        binding.recyclerNonPrioritizedThematics.layoutManager = LinearLayoutManager(requireContext())
        nonPrioritizedThematicAdapter =
            NonPrioritizedThematicsAdapter(onItemToggled = { thematicUiModel, thematic ->
                viewModel.updateThematicsResultUiModel(newList = thematicUiModel)
                eventsTracker.trackOnResultItemClickEvent(titleThematicResult = thematic.title)
            }, onClick = { selectedThematicResult, subThematicResult, selectedPages ->
                viewModel.updateCurrentThematicSelection(
                    thematicSelection = ThematicSelection(
                        thematicTitle = selectedThematicResult.title, subThematicTitle = subThematicResult?.title
                            ?: selectedThematicResult.subTitle, resultPageList = selectedPages
                    )
                )
                if (subThematicResult != null) {
                    eventsTracker.trackOnResultItemClickEvent(titleThematicResult = selectedThematicResult.title)
                } else {
                    eventsTracker.trackOnPrioritizedResultItemClickEvent(selectedThematicResult.title)
                }
                findNavController().navigate(ResultsFragmentDirections.actionFromResultsFragmentToResultsDetailFragment())
            }, redirectToHub = { thematic ->
                findNavController().navigate(
                    ResultsFragmentDirections.actionFromResultsFragmentToResultsHub(
                        mapThematicResultToUiModel(thematic)
                    )
                )
            })

        binding.recyclerNonPrioritizedThematics.adapter = nonPrioritizedThematicAdapter
    }

    class ResultsFragmentDependencies(val eventsTracker: EventsTracker, val viewModel: ResultsViewModel)

    companion object {
        val noExpandableSports = listOf("Jeux Olympiques", "Jeux Paralympiques")
    }
}
