/*
 * Adds nothing to BaseFragment: it only passes the layout id and the Binding and
 * FragmentDependencies type parameters through unchanged.
 */
package fr.telrobex.francetvsport.arch.presentation.editfavorite

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import fr.telrobex.francetvsport.arch.presentation.base.BaseFragment

abstract class BaseNocastFragment<Binding : ViewDataBinding, FragmentDependencies>(@LayoutRes contentLayoutId: Int) :
    BaseFragment<Binding, FragmentDependencies>(contentLayoutId)
