/*
 * Adds nothing to BaseFragment; it passes the layout resource id straight to that constructor.
 */
package fr.telrobex.francetvsport.arch.presentation.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class BaseFragment2<Binding : ViewDataBinding, FragmentDependencies>(@LayoutRes contentLayoutId: Int) :
    BaseFragment<Binding, FragmentDependencies>(contentLayoutId)
