package fr.telrobex.francetvsport.arch.presentation.drawer

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.databinding.FragmentDrawerLevel2Binding
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.presentation.MainActivity
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.dataBindingExt
import fr.telrobex.francetvsport.arch.presentation.drawer.alphabet.AlphabetSportThematicAdapter
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.isLandscape
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject

@AndroidEntryPoint
@OpenForTesting
class DrawerLevel2Fragment : Hilt_DrawerLevel2Fragment(R.layout.fragment_drawer_level2) {

    private val binding: FragmentDrawerLevel2Binding by dataBindingExt()

    @Inject lateinit var eventsTracker: EventsTracker
    private lateinit var viewModel: DrawerLevel2ViewModel
    private lateinit var dependencies: DrawerLevel2Dependencies

    private var isFirstTimeScreenShowing = true

    private fun getMainActivity() = requireActivity() as MainActivity

    data class DrawerLevel2Dependencies(
        val eventsTracker: EventsTracker,
        val viewModel: DrawerLevel2ViewModel
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstTimeScreenShowing = savedInstanceState == null
    }

    @Generated
    private fun injectDependencies(): DrawerLevel2Dependencies {
        return DrawerLevel2Dependencies(
            eventsTracker,
            ViewModelProvider(
                this,
                ViewModelFactory(requireContext().applicationContext as BaseSportApplication)
            ).get(DrawerLevel2ViewModel::class.java)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dependencies = injectDependencies()
    }

    override fun onStart() {
        super.onStart()

        eventsTracker = dependencies.eventsTracker

        if (isFirstTimeScreenShowing) {
            eventsTracker.trackScreenViewEvent(this::class)
        }

        binding.drawerUpButton.setOnClickListener {
            getMainActivity().navigateDrawerHostFragmentFromLevel2ToLevel1()
        }

        binding.drawerCrossButton.setOnClickListener {
            getMainActivity().run {
                closeDrawerLeft()
                navigateDrawerHostFragmentFromLevel2ToLevel1()
            }
        }

        setRecyclerView()

        if (binding.alphabetIndexFastScrollRecyclerView.adapter != null) return

        val adapter = AlphabetSportThematicAdapter { sportThematic, _ ->
            eventsTracker.trackOnVoirTousLesSportMenuItemClickEvent(sportThematic.name)
            getMainActivity().navigateToSportPageBySportName(
                sportThematic.yattaQuery,
                sportThematic.name
            )
            getMainActivity().navigateDrawerHostFragmentFromLevel2ToLevel1()
        }

        binding.alphabetIndexFastScrollRecyclerView.adapter = adapter
        viewModel = dependencies.viewModel
        viewModel.loadAllSportsThematics()
        viewModel.allSportThematics.observe(viewLifecycleOwner) { sportsThematics ->
            adapter.add(sportsThematics)
        }
    }

    private fun setRecyclerView() {
        if (isLandscape()) {
            binding.alphabetIndexFastScrollRecyclerView.setIndexBarVisible(false)
        } else {
            binding.alphabetIndexFastScrollRecyclerView.apply {
                setIndexBarTextSize(14)
                setIndexBarWidth(14F)
                setIndexBarMargin(10F)
                setIndexBarTextColor(R.color.solid_red_fixed)
                setIndexBarHighlightTextColor(R.color.solid_red_fixed)
                setIndexBarHighlightTextVisibility(true)
                setIndexBarBackgroundTransparency(0F)
            }
        }
    }
}
