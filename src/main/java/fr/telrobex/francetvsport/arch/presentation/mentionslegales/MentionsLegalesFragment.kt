/*
 * Shows the legal-notices screen, whose HTML text comes from a view model and is bound into a
 * data-binding layout. injectDependencies builds the event tracker and view model into a
 * dependencies object, and onStart copies them into fields before it triggers the load and
 * observes the result. The bottom navigation bar is hidden on start and shown again on detach.
 */
package fr.telrobex.francetvsport.arch.presentation.mentionslegales

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragementMentionsLegalesBinding
import fr.telrobex.francetvsport.arch.presentation.base.BaseFragment
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject

@AndroidEntryPoint
@OpenForTesting
class MentionsLegalesFragment : Hilt_MentionsLegalesFragment<FragementMentionsLegalesBinding, MentionsLegalesFragment.MentionsLegalesFragmentDependencies>(R.layout.fragement_mentions_legales) {

    override val binding: FragementMentionsLegalesBinding by dataBinding()

    override fun provideAppbarConfiguration(): AppBarConfiguration.Lev3WithUpButton =
        AppBarConfiguration.Lev3WithUpButton()

    @Inject lateinit var eventsTracker: EventsTracker


    override lateinit var fragmentDependencies: MentionsLegalesFragmentDependencies
        /**
         * Obtains the view model through ViewModelProvider with a factory built from the
         * application, so the same instance is kept for this fragment across configuration
         * changes.
         */
        override fun injectDependencies(): MentionsLegalesFragmentDependencies {

            val factory = ViewModelFactory(findBaseSportApplication())

            val viewModel = ViewModelProvider(
                this,
                factory
            )[MentionsLegalesViewModel::class.java]



            return MentionsLegalesFragmentDependencies(
                eventsTracker,
                viewModel
            )
        }

    private lateinit var viewModel: MentionsLegalesViewModel

    /**
     * fragmentDependencies must already be assigned here; reading the lateinit property earlier
     * throws.
     */
    override fun onStart() {
        super.onStart()
        binding.lifecycleOwner = viewLifecycleOwner
        hideBottomNavigationView()

        eventsTracker = fragmentDependencies.eventsTracker
        viewModel = fragmentDependencies.viewModel

        // Runs on every start, so returning to the screen fetches the text again.
        viewModel.loadMentionsLegalesFullText()
        // onStart can run several times for one view lifecycle, and clearing this owner's
        // observers first keeps one observer and one binding update per value.
        viewModel.mentionLegalesFullText.removeObservers(viewLifecycleOwner)
        viewModel.mentionLegalesFullText.observe(viewLifecycleOwner) { binding.mentionsLegalesHtml = it }
    }

    protected fun hideBottomNavigationView() {
        getMainActivity().hideBottomNavigationView()
    }

    protected fun showBottomNavigationView() = getMainActivity().showBottomNavigationView()

    /**
     * Restores the bar hidden in onStart once the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        showBottomNavigationView()
    }

    data class MentionsLegalesFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: MentionsLegalesViewModel
    )
}
