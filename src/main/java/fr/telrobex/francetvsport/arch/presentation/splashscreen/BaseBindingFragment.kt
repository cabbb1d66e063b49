/*
 * Empty abstract layer over BaseFragment that only forwards the layout resource id to
 * BaseFragment's constructor.
 */
package fr.telrobex.francetvsport.arch.presentation.splashscreen

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import fr.telrobex.francetvsport.arch.presentation.base.BaseFragment

abstract class BaseBindingFragment<Binding : ViewDataBinding, FragmentDependencies>(@LayoutRes contentLayoutId: Int) :
    BaseFragment<Binding, FragmentDependencies>(contentLayoutId)
