/*
 * Abstract layer that adds nothing to BaseFragment and only forwards the layout resource id to its
 * constructor.
 */
package fr.telrobex.francetvsport.arch.presentation.results.detail

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import fr.telrobex.francetvsport.arch.presentation.base.BaseFragment

abstract class XiberiaFragment<Binding : ViewDataBinding, FragmentDependencies>(@LayoutRes contentLayoutId: Int) :
    BaseFragment<Binding, FragmentDependencies>(contentLayoutId)
