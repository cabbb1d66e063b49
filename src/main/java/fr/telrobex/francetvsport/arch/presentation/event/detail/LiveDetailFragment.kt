/*
 * Shows a web page inside a fragment, taking the page address from the urlKey navigation argument
 * and tracking a screen view on the first showing. Each onStart reads the tracker from
 * fragmentDependencies, sets the title, reads the argument and passes it to setLiveInfoBloc.
 * setLiveInfoBloc enables JavaScript, loads the page and keeps a progress bar in place of the
 * WebView until loading reaches 100.
 */
package fr.telrobex.francetvsport.arch.presentation.event.detail

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper
import fr.telrobex.francetvsport.arch.databinding.FragmentLiveDetailBinding
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject

@AndroidEntryPoint
@OpenForTesting
class LiveDetailFragment :
    Hilt_LiveDetailFragment<FragmentLiveDetailBinding, LiveDetailFragment.LiveDetailFragmentDependencies>(R.layout.fragment_live_detail) {
    override val binding: FragmentLiveDetailBinding by dataBinding()

    @Inject
    lateinit var eventsTracker: EventsTracker

    override lateinit var fragmentDependencies: LiveDetailFragmentDependencies

    class LiveDetailFragmentDependencies(val eventsTracker: EventsTracker)

    override fun injectDependencies() = LiveDetailFragmentDependencies(eventsTracker)

    override fun provideAppbarConfiguration(): AppBarConfiguration =
        AppBarConfiguration.Lev2WithUpButtonWithTitle()

    override fun onStart() {
        super.onStart()

        /**
         * fragmentDependencies is lateinit, so it must be assigned before onStart runs or this
         * line throws.
         */
        eventsTracker = fragmentDependencies.eventsTracker

        if (isFirstTimeScreenShowing()) {
            eventsTracker.trackScreenViewEvent(this::class)
        }
        setTitle(getString(R.string.info_bloc_label))
        /**
         * Arguments are read on every onStart, so each restart of the fragment loads the page
         * again.
         */
        val args: LiveDetailFragmentArgs by navArgs()
        setLiveInfoBloc(args.urlKey)
    }

    private fun setLiveInfoBloc(urlLive: String?) {
        urlLive?.let {
            // A null or empty address leaves the WebView untouched, so no page loads and both
            // views keep whatever visibility the layout gives them.
            if (it.isNotEmpty()) {
                with(binding.detailLiveWebview) {
                    settings.javaScriptEnabled = true
                    isVerticalScrollBarEnabled = true
                    loadUrl(it)
                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            try {
                                // Visibility changes only at exactly 100: at 40 the WebView is
                                // GONE and the progress bar VISIBLE, and at 100 it is the other
                                // way round.
                                view?.visibility =
                                    if (newProgress == 100) View.VISIBLE else View.GONE
                                binding.progressBar.visibility =
                                    if (newProgress == 100) View.GONE else View.VISIBLE
                            } catch (exception: Exception) {
                                // Inside with(TimberLogHelper), this would name TimberLogHelper,
                                // so the client is captured first to act as the log receiver.
                                val client = this
                                with(TimberLogHelper) {
                                    client.logcat(Priority.E) { "setMedalsWidget error ${exception.message}" }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
