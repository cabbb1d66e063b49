/*
 * Lists all loaded sport thematics in an alphabet-indexed list and, on save, asks the view model
 * to save and returns to the previous screen. The view model and events tracker are bundled into
 * EditFavoriteSportsFragmentDependencies by injectDependencies, and onStart reads both back from
 * fragmentDependencies. The bottom navigation is hidden in onStart and shown again in onDetach, so
 * those two calls bracket this screen.
 */
package fr.telrobex.francetvsport.arch.presentation.editfavorite

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentEditFavoriteBinding
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.isLandscape
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject

@AndroidEntryPoint
@OpenForTesting
class EditFavoriteSportsFragment: Hilt_EditFavoriteSportsFragment<FragmentEditFavoriteBinding, EditFavoriteSportsFragment.EditFavoriteSportsFragmentDependencies>(
        R.layout.fragment_edit_favorite) {

    override val binding by dataBinding<FragmentEditFavoriteBinding>()

    @Inject
    lateinit var eventsTracker: EventsTracker

    override lateinit var fragmentDependencies: EditFavoriteSportsFragmentDependencies

    private lateinit var viewModel: EditFavoriteSportsViewModel

    override fun provideAppbarConfiguration(): AppBarConfiguration = AppBarConfiguration.Lev2WithUpButtonWithTitle()

    /**
     * The view model is obtained through ViewModelProvider(this, ...), so it is scoped to this
     * fragment and kept across configuration changes.
     */
    override fun injectDependencies(): EditFavoriteSportsFragmentDependencies {
        val viewModel: EditFavoriteSportsViewModel = ViewModelProvider(this, ViewModelFactory(findBaseSportApplication())).get()
        return EditFavoriteSportsFragmentDependencies(eventsTracker, viewModel)
    }

    override fun onStart() {
        super.onStart()
        binding.lifecycleOwner = viewLifecycleOwner
        hideBottomNavigationView()
        setTitle(R.string.manage_shortcuts_lowercase)
        setRecyclerView()

        // From here on the tracker in use is the one carried in fragmentDependencies, which
        // replaces whatever was injected into the field.
        eventsTracker = fragmentDependencies.eventsTracker

        // onStart runs again each time the fragment comes back to the foreground, so the screen
        // view is reported only on the first showing.
        if (isFirstTimeScreenShowing())
            eventsTracker.trackScreenViewEvent(this::class)

        viewModel = fragmentDependencies.viewModel
        viewModel.loadAllSportsThematics()

        // Dropping earlier observers keeps one observer per view; without this, each restart would
        // add another observer that rebuilds the adapter again.
        viewModel.allSportThematics.removeObservers(viewLifecycleOwner)
        // Each emission replaces the adapter with a new FavoriteSportAdapter over the whole list,
        // and its click callback ignores all three arguments.
        viewModel.allSportThematics.observe(viewLifecycleOwner) { allSportThematics ->
            binding.alphabetIndexFastScrollRecyclerView.adapter = FavoriteSportAdapter(allSportThematics) { _, _, _ -> }
        }
        // On one click the steps run in order: track, save, then pop, so the save request is
        // issued before the screen leaves the back stack.
        binding.layoutSaveButton.buttonSaveFavorite.setOnClickListener {
            eventsTracker.trackOnClickOnSaveFavoriteShortCutClickEvent()
            viewModel.save()
            findNavController().popBackStack()
        }
    }

    private fun hideBottomNavigationView() {
        getMainActivity().hideBottomNavigationView()
    }

    private fun showBottomNavigationView() = getMainActivity().showBottomNavigationView()

    /**
     * This is the counterpart of hideBottomNavigationView in onStart, and it leaves the bar
     * visible for the screen that follows.
     */
    override fun onDetach() {
        super.onDetach()
        showBottomNavigationView()
    }

    data class EditFavoriteSportsFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: EditFavoriteSportsViewModel

    )

    private fun setRecyclerView() {
        /**
         * In landscape the index bar is hidden. In portrait it gets fixed sizes and margins, with
         * solid_red_fixed for both normal and highlighted letters.
         */
        if (isLandscape()) {
            binding.alphabetIndexFastScrollRecyclerView.setIndexBarVisible(false)
        } else {
            binding.alphabetIndexFastScrollRecyclerView.setIndexBarTextSize(14)
            binding.alphabetIndexFastScrollRecyclerView.setIndexBarWidth(14.0f)
            binding.alphabetIndexFastScrollRecyclerView.setIndexBarMargin(30.0f)
            binding.alphabetIndexFastScrollRecyclerView.setIndexRightMargin(10.0f)
            binding.alphabetIndexFastScrollRecyclerView.setIndexBarTextColor(R.color.solid_red_fixed)
            binding.alphabetIndexFastScrollRecyclerView.setIndexBarHighlightTextColor(R.color.solid_red_fixed)
            binding.alphabetIndexFastScrollRecyclerView.setIndexBarHighlightTextVisibility(true)
            binding.alphabetIndexFastScrollRecyclerView.setIndexBarBackgroundTransparency(0.0f)
        }
    }
}
