package fr.telrobex.francetvsport.arch.presentation.drawer

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.databinding.FragmentDrawerLevel1Binding
import fr.telrobex.francetvsport.arch.presentation.MainActivity
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.cmp.CmpUiHelper
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@AndroidEntryPoint
@OpenForTesting
class DrawerLevel1Fragment : Hilt_DrawerLevel1Fragment(R.layout.fragment_drawer_level1) {

    private lateinit var dependencies: DrawerLevel1Dependencies

    private var _binding: FragmentDrawerLevel1Binding? = null

    private val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    @Inject
    lateinit var eventsTracker: EventsTracker

    private val baseSportApplication: BaseSportApplication
        get() = (requireActivity().applicationContext as BaseSportApplication)

    private lateinit var viewModel: DrawerLevel1ViewModel

    private var appVersionJob: Job? = null

    private val binding: FragmentDrawerLevel1Binding
        get() = _binding!!

    data class DrawerLevel1Dependencies(
        val eventsTracker: EventsTracker,
        val viewModel: DrawerLevel1ViewModel,
    )

    @Generated
    private fun injectDependencies(): DrawerLevel1Dependencies {
        val viewModelFactory = ViewModelFactory(baseSportApplication)
        val vm = ViewModelProvider(this, viewModelFactory).get(DrawerLevel1ViewModel::class.java)
        return DrawerLevel1Dependencies(eventsTracker, vm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentDrawerLevel1Binding.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dependencies = injectDependencies()
    }

    override fun onStart() {
        super.onStart()
        eventsTracker = dependencies.eventsTracker
        viewModel = dependencies.viewModel

        binding.drawerCrossButton.setOnClickListener {
            mainActivity.closeDrawer()
        }

        setSportsOfTheMomentRecyclerView()
        setSportsMenuListRecyclerView()
        setupAccessToHiddenScreen()

        binding.voirTousLeSportDrawerTextView.setOnClickListener {
            mainActivity.navigateDrawerHostFragmentFromLevel1ToLevel2()
        }
        binding.notificationLayout.setOnClickListener {
            mainActivity.navigateToUserNotificationsManagementFragment()
        }
        binding.cguText.setOnClickListener {
            eventsTracker.trackOnCguOnMenuDrawerClickEvent()
            mainActivity.navigateToCguFragment()
        }
        binding.mentionLegalText.setOnClickListener {
            eventsTracker.trackOnCguOnMenuDrawerClickEvent()
            mainActivity.navigateToMentionLegalesFragment()
        }
        binding.hybridTrackingText.setOnClickListener {
            mainActivity.navigateToATHybridTrackingFragment()
        }
        binding.consentModification.setOnClickListener {
            openConsentsDialog()
        }

        viewModel.loadSportList()

        appVersionJob?.cancel()
        appVersionJob = lifecycleScope.launchWhenStarted {
            viewModel.appVersionName.collectLatest {
                binding.appVersionText.text = "version $it"
            }
        }
    }

    private fun setSportsOfTheMomentRecyclerView() {
        val gridColumnNumber = resources.getInteger(R.integer.zoning_columns)
        binding.sportsOfTheMomentRecycler.layoutManager =
            GridLayoutManager(requireContext(), gridColumnNumber)

        val sportsOfTheMomentAdapter = SportCardAdapter { sport ->
            eventsTracker.trackOnSportEvenementEnCoursItemMenuClickEvent(sport.name)
            mainActivity.navigateToSportPageBySportName(sport.yattaQuery, sport.name)
        }

        binding.sportsOfTheMomentRecycler.adapter = sportsOfTheMomentAdapter

        viewModel.sportsOfTheMomentList.observe(viewLifecycleOwner, { it ->
            it.let { sportsOfTheMomentResponse ->
                if (sportsOfTheMomentResponse.shouldShowBloc) {
                    binding.groupSportsOfTheMomentBloc.visibility = View.VISIBLE
                    sportsOfTheMomentAdapter.submitList(sportsOfTheMomentResponse.sportsOfTheMoment)
                } else {
                    binding.groupSportsOfTheMomentBloc.visibility = View.GONE
                }
            }
        })
    }

    private fun setSportsMenuListRecyclerView() {
        binding.drawerSportsRecycler.layoutManager = LinearLayoutManager(requireContext())
        val sportAdapter = SportsAdapter { sport ->
            eventsTracker.trackOnSportMenuItemClickEvent(sport.name)
            mainActivity.navigateToSportPageBySportName(sport.yattaQuery, sport.name)
        }
        binding.drawerSportsRecycler.adapter = sportAdapter

        viewModel.sportsMenuList.observe(viewLifecycleOwner, {
            sportAdapter.submitList(it)
        })
    }

    private fun setupAccessToHiddenScreen() {
        // Clicks on the logo are counted by the view model, which decides when to open the hidden screen
        binding.drawerLogo.setOnClickListener {
            viewModel.handleOnDirectCalendarClicks {
                // Works around a known navigation library issue
                try {
                    mainActivity.navigateToSecretScreen()
                } catch (ex: IllegalArgumentException) {
                    Timber.d("known issues Alexmorgan navigation issue")
                }
            }
        }
    }

    private fun openConsentsDialog() {
        CmpUiHelper.showCmpNotice(mainActivity as AppCompatActivity)
    }
}
