/*
 * Gives typed access to the single RecyclerView of the fragment_mixed_slider_list layout, plus
 * static factories for the binding. The inflate overloads call ViewDataBinding.inflateInternal and
 * the bind overloads call ViewDataBinding.bind, both with this layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent. A subclass passes the located RecyclerView to
 * the protected constructor, which keeps it in slidersRecycler.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMixedSliderListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView slidersRecycler;

    protected FragmentMixedSliderListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView slidersRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidersRecycler = slidersRecycler;
    }

    @NonNull
    public static FragmentMixedSliderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMixedSliderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMixedSliderListBinding>inflateInternal(inflater, fr.telrobex.francetvsport.arch.R.layout.fragment_mixed_slider_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMixedSliderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMixedSliderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view starts detached.
        return ViewDataBinding.<FragmentMixedSliderListBinding>inflateInternal(inflater, fr.telrobex.francetvsport.arch.R.layout.fragment_mixed_slider_list, null, false, component);
    }

    public static FragmentMixedSliderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMixedSliderListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view was inflated from fragment_mixed_slider_list.
        return (FragmentMixedSliderListBinding)bind(component, view, fr.telrobex.francetvsport.arch.R.layout.fragment_mixed_slider_list);
    }
}
