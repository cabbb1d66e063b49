/*
 * Shows the terms-of-use text as HTML in a data-bound layout, with the bottom navigation hidden
 * while the fragment is attached. The view model and events tracker come from
 * fragmentDependencies, which injectDependencies builds. onStart starts the load each time the
 * fragment starts and pushes every new value into binding.cguHtml. onDetach shows the bottom
 * navigation again.
 */
package fr.telrobex.francetvsport.arch.presentation.cgu

import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentCguBinding
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

@AndroidEntryPoint
@OpenForTesting
class CguFragment :
    Hilt_CguFragment<FragmentCguBinding, CguFragment.CguFragmentDependencies>(R.layout.fragment_cgu) {

    override val binding: FragmentCguBinding by dataBinding()
    @Inject lateinit var eventsTracker: EventsTracker
    override lateinit var fragmentDependencies: CguFragmentDependencies

    /**
     * Copied from fragmentDependencies in onStart; it is lateinit, so reading it before then
     * throws.
     */
    private lateinit var viewModel: CguViewModel

    override fun onStart() {
        super.onStart()
        binding.lifecycleOwner = viewLifecycleOwner

        hideBottomNavigationView()

        eventsTracker = fragmentDependencies.eventsTracker
        viewModel = fragmentDependencies.viewModel

        // This runs on every start, so the text is fetched again each time the fragment comes back
        // to the foreground.
        viewModel.loadCguFullText()

        // viewLifecycleOwner stays the same across a stop and restart, so without this removal
        // each restart would add one more observer writing to the binding.
        viewModel.cguFullText.removeObservers(viewLifecycleOwner)
        viewModel.cguFullText.observe(viewLifecycleOwner) {
            binding.cguHtml = it
        }
    }

    protected fun hideBottomNavigationView() {
        getMainActivity().hideBottomNavigationView()
    }

    protected fun showBottomNavigationView() = getMainActivity().showBottomNavigationView()

    override fun onDetach() {
        super.onDetach()
        showBottomNavigationView()
    }

    override fun provideAppbarConfiguration(): AppBarConfiguration {
        return AppBarConfiguration.Lev3WithUpButton()
    }

    override fun injectDependencies(): CguFragmentDependencies {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes while the fragment is kept.
        val viewModel = ViewModelProvider(this).get(CguViewModel::class.java)
        return CguFragmentDependencies(eventsTracker, viewModel)
    }

    data class CguFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: CguViewModel
    )
}
