/*
 * Shows a vertical list of sliders fed by a view model and sends taps inside those sliders to
 * video detail, sport pages or a video collection. injectDependencies builds the tracker and a
 * fragment-scoped view model. onStart reads them back from fragmentDependencies, builds a fresh
 * adapter and starts collecting the slider list into it. All of this is redone on each onStart,
 * and the earlier collection job is cancelled first so a single collector feeds the current
 * adapter.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentMixedSliderListBinding
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
@OpenForTesting
class MixedSliderListFragment :
    Hilt_MixedSliderListFragment<FragmentMixedSliderListBinding, MixedSliderListFragment.MixedSliderListDependencies>(
        R.layout.fragment_mixed_slider_list
    ) {

    override val binding: FragmentMixedSliderListBinding by dataBinding()

    /**
     * Lateinit, so it must be assigned before onStart reads it, or that read throws.
     */
    override lateinit var fragmentDependencies: MixedSliderListDependencies

    @Inject
    lateinit var eventsTracker: EventsTracker

    /**
     * Replaced by a new instance on every onStart.
     */
    lateinit var allMixedSliderAdapter: AllMixedSliderAdapter

    private lateinit var viewModel: MixedSliderListViewModel

    /**
     * Kept so a later onStart can cancel the collection started by the previous one.
     */
    private var sliderListJob: Job? = null

    data class MixedSliderListDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: MixedSliderListViewModel
    )

    override fun provideAppbarConfiguration(): AppBarConfiguration {
        return AppBarConfiguration.Lev2WithUpButtonWithTitle()

    }

    override fun injectDependencies(): MixedSliderListDependencies {
        // The viewModels delegate gives a view model scoped to this fragment, so repeated calls
        // return the same instance while the fragment lives.
        val viewModel:MixedSliderListViewModel by viewModels()
        return MixedSliderListDependencies(
            eventsTracker = eventsTracker,
            viewModel = viewModel,
        )
    }

    override fun onStart() {
        super.onStart()

        val title = getString(R.string.lessentielenvideo)
        setTitle(title)

        // Both fields are taken from fragmentDependencies, so a supplied dependencies object wins
        // over the injected eventsTracker field.
        eventsTracker = fragmentDependencies.eventsTracker
        viewModel = fragmentDependencies.viewModel


        binding.slidersRecycler.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )

        // The callbacks are positional. The video tap opens video detail with HomeOrigin. The tag
        // tap and the sport-id tap both call navigateToSportPageByVideoTag. The last opens the
        // videos collection by id and title.
        allMixedSliderAdapter = AllMixedSliderAdapter(
            { videoDetails, position, parentSlider ->
                val action = HomeDirections.actionFromHomeNavToVideoDetailActivity(
                    NavigationToVideoDetailDetailOrigin.HomeOrigin,
                    videoDetails
                )
                findNavController().navigate(action)

            },
            { urLtag, sportName ->
                getMainActivity().navigateToSportPageByVideoTag(
                    urLtag,
                    sportName
                )
            },
            { sportId, sportName ->
                getMainActivity().navigateToSportPageByVideoTag(
                    sportId,
                    sportName
                )
            },
            { id, title ->

                findNavController().navigate(
                    HomeFragmentDirections.actionFromHomeNavToVideosListCollectionFragment(
                        id,
                        NavigationToVideoDetailDetailOrigin.HomeOrigin,
                        title
                    )
                )
            }
        )

        binding.slidersRecycler.adapter = allMixedSliderAdapter

        // Without this cancel, each start would add another collector submitting to the adapter.
        sliderListJob?.cancel()
        sliderListJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest drops the handling of an older list when a newer one arrives.
            // launchWhenStarted suspends collection below STARTED, and the scope ends with the
            // view lifecycle.
            viewModel.sliderList.collectLatest { data ->
                allMixedSliderAdapter.submitList(data)
            }
        }

    }


}
