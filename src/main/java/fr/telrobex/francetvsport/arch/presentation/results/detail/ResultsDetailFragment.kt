package fr.telrobex.francetvsport.arch.presentation.results.detail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentResultsDetailBinding
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.nps.UsabillaViewModel
import fr.telrobex.francetvsport.arch.presentation.results.ResultsViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.isLandscape
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject

@AndroidEntryPoint
@OpenForTesting
class ResultsDetailFragment :
    Hilt_ResultsDetailFragment<FragmentResultsDetailBinding, ResultsDetailFragment.ResultsDetailFragmentDependencies>(R.layout.fragment_results_detail) {

    @Inject
    lateinit var eventsTracker: EventsTracker

    private lateinit var resultPageList: List<ResultPage>
    private var thematicSelectionTitle: String? = null
    override val binding: FragmentResultsDetailBinding by dataBinding()
    override fun provideAppbarConfiguration(): AppBarConfiguration = AppBarConfiguration.Lev2WithUpButtonWithTitle()
    override lateinit var fragmentDependencies: ResultsDetailFragmentDependencies
    private val args: ResultsDetailFragmentArgs by navArgs()

    private lateinit var viewModel: ResultsViewModel
    private lateinit var usabillaViewModel: UsabillaViewModel
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    override fun onStart() {
        super.onStart()
        eventsTracker = fragmentDependencies.eventsTracker
        viewModel = fragmentDependencies.viewModel
        usabillaViewModel = fragmentDependencies.usabillaViewModel
        args.currentThematicSelection?.let {
            viewModel.updateCurrentThematicSelection(it)
        }
        val adapter = ResultsDetailViewPagerAdapter()
        binding.viewPager.adapter(adapter)
        binding.textViewThematicNameOrSubThematicName.visibility =
            if (isLandscape()) View.GONE else View.VISIBLE
        binding.dotsIndicator.setViewPager(binding.viewPager)
        viewModel.currentThematicSelection.removeObservers(viewLifecycleOwner)
        viewModel.currentThematicSelection.observe(viewLifecycleOwner) { thematicSelection ->

            setTitle(thematicSelection.thematicTitle)
            binding.textViewThematicNameOrSubThematicName.text = thematicSelection.subThematicTitle
            thematicSelectionTitle = thematicSelection.subThematicTitle
            resultPageList = thematicSelection.resultPageList
            if (resultPageList.size > 1) {
                binding.indicatorGroup.visibility = View.VISIBLE
            }
            adapter.add(resultPageList)

            val indexOfSelectedResultPage =
                resultPageList.indexOf(thematicSelection.currentSelectedPage)
            binding.viewPager.setCurrentItem(indexOfSelectedResultPage, false)
            binding.viewPager.adapter?.notifyDataSetChanged()
        }
        binding.dotsIndicator.setViewPager(binding.viewPager)
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) = Unit

            override fun onPageSelected(position: Int) {
                if (::resultPageList.isInitialized && resultPageList.isNotEmpty()) {
                    resultPageList[position].apply {
                        binding.titleResultPageTextView.text = title
                        eventsTracker.trackResultPageScreenViewEvent(title)
                        viewModel.updateCurrentThematicSelectionPosition(position)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        }.also { onPageChangeListener ->
            pageChangeListener = onPageChangeListener
            // Apply the selection of the initially displayed page once the pager is laid out
            binding.viewPager.post { onPageChangeListener.onPageSelected(binding.viewPager.currentItem) }
        })
    }

    private fun ViewPager.adapter(adapter: ResultsDetailViewPagerAdapter): ViewPager {
        this.adapter = adapter
        offscreenPageLimit = Integer.MAX_VALUE
        pageMargin = resources.getDimensionPixelOffset(R.dimen.results_detail_viewpager_page_offset)
        return this
    }

    class ResultsDetailFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: ResultsViewModel,
        val usabillaViewModel: UsabillaViewModel,
    )

    @Generated
    override fun injectDependencies(): ResultsDetailFragmentDependencies {
        val viewModel =
            ViewModelProvider(requireActivity(),
                ViewModelFactory(findBaseSportApplication())
            )[ResultsViewModel::class.java]
        val usabillaViewModel =
            ViewModelProvider(requireActivity())[UsabillaViewModel::class.java]
        return ResultsDetailFragmentDependencies(
            eventsTracker = eventsTracker,
            viewModel = viewModel,
            usabillaViewModel = usabillaViewModel
        )
    }
}
