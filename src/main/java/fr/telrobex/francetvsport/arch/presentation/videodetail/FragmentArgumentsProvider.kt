/*
 * Returns the fragment's arguments Bundle, failing fast with IllegalStateException when no
 * arguments were set instead of yielding null.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
