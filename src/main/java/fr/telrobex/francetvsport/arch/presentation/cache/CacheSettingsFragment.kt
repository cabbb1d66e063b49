/*
 * Builds its view model by hand through an anonymous ViewModelProvider.Factory, wiring the use
 * case to LocalHttpCache and LocalCacheImpl over the application context, then binds one label,
 * one input field and one save button.
 */
package fr.telrobex.francetvsport.arch.presentation.cache

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.usecases.debugging.UpdateLocalCacheUseCaseUseCase
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache.LocalCacheImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache.LocalHttpCache

/**
 * The hidden settings screen (nav_drawer deep link uri_settings_deeplink): shows the local HTTP
 * cache's max age and stores a new one.
 */
class CacheSettingsFragment : Fragment(R.layout.fragment_cache_settings) {

    private lateinit var viewModel: CacheViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The application context keeps the cache objects built by the factory from holding this
        // fragment's activity.
        val context = requireContext().applicationContext
        // ViewModelProvider reuses a stored CacheViewModel across recreation, so the factory runs
        // only when none exists yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast holds because the factory is only ever asked for CacheViewModel::class.java
            // here.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CacheViewModel(UpdateLocalCacheUseCaseUseCase(LocalHttpCache(context, LocalCacheImpl(context)))) as T
        })[CacheViewModel::class.java]

        val maxAgeText = view.findViewById<TextView>(R.id.cache_max_age_text)
        val maxAgeInput = view.findViewById<EditText>(R.id.cache_max_age_input)
        maxAgeText.text = getString(R.string.cache_max_age, viewModel.getLastLocalCacheValue())
        view.findViewById<Button>(R.id.cache_max_age_save_button).setOnClickListener {
            // Text that is not a valid Int, such as "abc" or "99999999999", yields null and
            // nothing is stored; "3600" stores 3600.
            maxAgeInput.text.toString().toIntOrNull()?.let { viewModel.updateLocalCache(it) }
            // The label is read again after saving, so it shows whatever the view model now
            // reports, even when nothing was stored.
            maxAgeText.text = getString(R.string.cache_max_age, viewModel.getLastLocalCacheValue())
        }
    }
}
