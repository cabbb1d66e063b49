package fr.telrobex.francetvsport.arch.presentation.cmp.attracker

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.databinding.FragmentAtMentionsLegalesFragmentBinding
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject

@AndroidEntryPoint
@OpenForTesting
class ATMentionsLegalesFragment : Hilt_ATMentionsLegalesFragment(R.layout.fragment_at_mentions_legales_fragment) {

    private var _binding: FragmentAtMentionsLegalesFragmentBinding? = null
    private val binding: FragmentAtMentionsLegalesFragmentBinding get() = _binding!!

    private lateinit var dependencies: MentionsLegalesFragmentDependencies

    @Inject
    lateinit var eventsTracker: EventsTracker

    private lateinit var viewModel: AtMentionsLegalesViewModel

    private val text =
        """<p><strong>Les traceurs de mesure d'audience eStat et AT internet :</strong></p>
            <p><span>Notre site utilise des traceurs de mesure d’audience afin de mesurer l’audience de nos services et de nos contenus (les statistiques peuvent être par exemple : le nombre de visites, de pages consultées, le temps passé sur le site, la région de connexion, le type d'appareil et de navigateur utilisés, etc.).</span></p>
            <p><strong>Conformément à l’article 82 de la loi Informatique et Libertés, complété par la délibération de la CNIL n°2020-091 du 17 septembre 2020, ces traceurs peuvent, sous certaines conditions, entrer dans la catégorie des traceurs <u>strictement nécessaires au fonctionnement de nos services</u> et bénéficier d’une exemption de consentement.</strong></p>
            <p><span>En consentant au dépôt et à la lecture des traceurs de mesure d’audience, vous nous permettez de mesurer l'audience des contenus présents sur le site internet ou l’application utilisé et d'en améliorer le fonctionnement à partir des données de navigation et de profil vous concernant.</span></p>
            <p><span>En ne consentant pas au dépôt des traceurs de mesure d’audience, notre mesure d’audience est limitée aux critères définis par la CNIL pour être strictement nécessaire au bon fonctionnement de nos services et donc exemptée de consentement ; ainsi, les données utilisées ne permettent que la production de statistiques de visite de nos sites et contenus anonymes.</span></p>
            <p><span><b><u>Quels sont les traceurs de mesure d’audience exemptés de consentement et comment exercer votre droit d’opposition pour ce navigateur et terminal ?</b></u></span></p>
            <p><span>Le traceur « Estat » de Médiamétrie mesure les audiences des contenus vidéo. Il permet notamment à Média Exemple de collecter les informations nécessaires à la rémunération des ayants droit par les sociétés de gestion collective, conformément au code de la propriété intellectuelle.</span></p>
            <p><span>La rémunération des ayants droit constituant un motif légitime et impérieux au sens de l’article 21 du Règlement général sur la protection des données, Média Exemple ne donne pas automatiquement la possibilité de s’opposer à ce traceur.</span></p>
            <p><span>Vous pouvez néanmoins faire valoir les raisons tenant à votre situation particulière pour demander à vous opposer à ce traceur en envoyant un email à l’adresse dpd@diffuseur.example</span></p>
            <p><span>Le traceur « AT internet » mesure l’audience de nos sites et applications.</span></p>
            <p><span>Vous pouvez vous y opposer en cochant la case ci-dessous : « Je m’oppose au traceur de mesure d’audience AT Internet » .</span></p>
            <p><span>L’opposition au dépôt de traceurs de mesure d’audience exemptés de consentement peut entrainer le dépôt d’un traceur signalant votre opposition. Ce traceur n’entraîne pas de collecte de donnée et sera conservé pendant une durée de treize mois sur le navigateur et le terminal utilisé. </span></p>
            """.prependIndent()

    private fun getBaseSportApplication(): BaseSportApplication {
        return requireActivity().applicationContext as BaseSportApplication
    }

    @Generated
    private fun injectDependencies(): MentionsLegalesFragmentDependencies {
        val viewModel =
            ViewModelProvider(this).get(AtMentionsLegalesViewModel::class.java)
        return MentionsLegalesFragmentDependencies(
            eventsTrackerViewModel = eventsTracker,
            viewModel = viewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentAtMentionsLegalesFragmentBinding.bind(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dependencies = injectDependencies()
    }

    override fun onStart() {
        super.onStart()
        eventsTracker = dependencies.eventsTrackerViewModel
        viewModel = dependencies.viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setText(binding.mentionsLegalesFullTextTextView, text)
        binding.atMentionLegalesCrossButton.setOnClickListener { dismiss() }
        binding.atMentionLegalesOutsideArea.setOnClickListener { dismiss() }

        viewModel.isATHybridTrackingAllowed.removeObservers(viewLifecycleOwner)
        viewModel.isATHybridTrackingAllowed.observe(viewLifecycleOwner) {
            binding.atHybridSwitchMaterial.isChecked = !it
        }

        binding.atHybridSwitchMaterial.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateATHybridTrackingAuthorisation(!isChecked)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setText(textView: TextView, html: String) {
        val sequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY) as SpannableStringBuilder
        textView.setText(sequence, TextView.BufferType.SPANNABLE)
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    data class MentionsLegalesFragmentDependencies(
        val eventsTrackerViewModel: EventsTracker,
        val viewModel: AtMentionsLegalesViewModel
    )
}
