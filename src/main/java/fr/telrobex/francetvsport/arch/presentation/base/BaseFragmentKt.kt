/*
 * Adds to Fragment a property delegate that binds the fragment's view once and caches the binding
 * on it, plus a tablet check.
 */
@file:JvmName("BaseFragmentKt")

package fr.telrobex.francetvsport.arch.presentation.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import fr.telrobex.francetvsport.arch.R
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private const val BASE_FRAGMENT_TAG = "FRAGMENT_BASE"

/**
 * Allows to get the binding of a fragment
 * Must be called after onViewCreated of the fragment
 */
@Suppress("UNCHECKED_CAST")
public fun <Binding : ViewDataBinding> Fragment.dataBindingExt(): ReadOnlyProperty<Fragment, Binding> =
        ReadOnlyProperty { refFragment: Fragment, property: KProperty<*> ->
            val tag = property.name.hashCode()
            // The tag key is the hash of the property name, so each delegated property caches its
            // own binding. A null view counts as having nothing cached.
            val binding = this.view?.getTag(tag)

            if (binding is ViewDataBinding)
                binding as Binding
            else {
                // bind returns null for a view that is not from a data binding layout, and the !!
                // then throws.
                val newbinding: Binding = DataBindingUtil.bind(this.requireView())!!
                newbinding.setLifecycleOwner(refFragment.viewLifecycleOwner)
                newbinding.root.setTag(tag, newbinding)
                newbinding
            }
        }

public fun Fragment.isTablet() = resources.getBoolean(R.bool.is_tablette)
