/*
 * Shows a grid of sports from which the user picks at most one as a filter, inside a bottom sheet
 * of the main activity. A tap only stages the choice in the view model's tempFilter. The save
 * button commits it through enableFilter or disableFilter, while the cross button throws it away
 * and rebuilds the flags from currentFilter. Selection is kept in each Sport's isFilter flag,
 * changed in place on the list held by sports. The adapter is therefore redrawn with
 * notifyDataSetChanged rather than by submitting a new list.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentOlympicsFilterBinding
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

@AndroidEntryPoint
@OpenForTesting
class OlympicsFilterFragment : Hilt_OlympicsFilterFragment<FragmentOlympicsFilterBinding, OlympicsFilterFragment.OlympicsHubFragmentDependencies>(
    R.layout.fragment_olympics_filter
) {

    override val binding by dataBinding<FragmentOlympicsFilterBinding>()

    override lateinit var fragmentDependencies : OlympicsHubFragmentDependencies
    @Inject
    lateinit var eventsTracker: EventsTracker

    private lateinit var olympicsSportAdapter : OlympicsSportsHubAdapter
    private lateinit var viewModel : OlympicsFilterViewModel

    override fun provideAppbarConfiguration(): AppBarConfiguration {
        return AppBarConfiguration.Lev1WithHamburgerButtonWithTitleWithLogin()
    }

    override fun injectDependencies() : OlympicsHubFragmentDependencies{
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this instance and its filter state, and it survives rotation.
        val factory = ViewModelFactory(findBaseSportApplication())
        return OlympicsHubFragmentDependencies(
            eventsTracker,
            ViewModelProvider(requireActivity(), factory)[OlympicsFilterViewModel::class.java]
        )
    }

    override fun onStart() {
        super.onStart()
        setTitle(getString(R.string.direct_appbar_title))
        binding.lifecycleOwner = viewLifecycleOwner
        // Both values come from fragmentDependencies, which must already be set here; reading the
        // lateinit property before that throws.
        eventsTracker = fragmentDependencies.eventsTracker
        viewModel = fragmentDependencies.viewModel

        binding.olympicsFilterCrossButton.setOnClickListener {
            getMainActivity().hideBottomSheet()
            viewModel.sports.value?.forEach {
                // Restores the flags to the committed filter. If currentFilter is B, only B is
                // flagged; if there is no filter, the name compared is null and every flag becomes
                // false.
                it.isFilter = it.name == viewModel.currentFilter.value?.name
                olympicsSportAdapter.notifyDataSetChanged()
            }
            // The staged choice goes back to the committed sport, or to null when nothing is
            // flagged.
            viewModel.tempFilter = viewModel.sports.value?.firstOrNull { sport -> sport.isFilter }
        }

        setTopSports()
    }

    private fun setTopSports() {
        // The column count comes from resources, so it can differ per screen configuration.
        val columns = resources.getInteger(R.integer.olympics_hub_columns)

        binding.recyclerOlympicsSport.layoutManager = GridLayoutManager(requireContext(), columns)

        olympicsSportAdapter = OlympicsSportsHubAdapter(
            onClick = {
                it.isFilter = !it.isFilter
                if (it.isFilter) {
                    viewModel.sports.value!!.forEach { sport ->
                        if (sport.name != it.name) {
                            sport.isFilter = false
                        }
                    }
                    viewModel.tempFilter = it
                } else {
                    viewModel.tempFilter = null
                }
                olympicsSportAdapter.notifyDataSetChanged()
            }
        )

        binding.layoutSaveButton.buttonSaveFavorite.setOnClickListener {
            saveFilterChanges()
        }

        binding.recyclerOlympicsSport.adapter = olympicsSportAdapter
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is not doubled when onStart runs again.
        viewModel.sports.observe(viewLifecycleOwner) {
            olympicsSportAdapter.submitList(it)
        }
    }

    /**
     * Commits the staged choice: a sport becomes the only flagged one and the current filter,
     * while null clears the filter. The sheet is then closed.
     */
    private fun saveFilterChanges() {
        viewModel.tempFilter?.let {
            viewModel.sports.value!!.forEach { sport ->
                sport.isFilter = sport.name == it.name
            }
            viewModel.enableFilter(it)
        } ?: viewModel.disableFilter()
        olympicsSportAdapter.notifyDataSetChanged()
        getMainActivity().hideBottomSheet()
    }

    data class OlympicsHubFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: OlympicsFilterViewModel
    )
}
