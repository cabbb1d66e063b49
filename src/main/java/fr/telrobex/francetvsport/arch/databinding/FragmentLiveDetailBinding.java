/*
 * Holds typed handles to the web view and progress bar of the fragment_live_detail layout, plus
 * static factories for them. The inflate overloads go through ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads go through ViewDataBinding.bind. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent instead. Subclasses hand the
 * located views to the protected constructor, which stores them in the final fields.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveDetailBinding extends ViewDataBinding {

    @NonNull
    public final WebView detailLiveWebview;

    @NonNull
    public final ProgressBar progressBar;

    protected FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView detailLiveWebview, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLiveWebview = detailLiveWebview;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case there are no parent layout parameters; attachToRoot
        // controls whether the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, fr.telrobex.francetvsport.arch.R.layout.fragment_live_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attach, so the layout is inflated as a detached tree.
        return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, fr.telrobex.francetvsport.arch.R.layout.fragment_live_detail, null, false, component);
    }

    public static FragmentLiveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view belongs to fragment_live_detail.
        return (FragmentLiveDetailBinding)bind(component, view, fr.telrobex.francetvsport.arch.R.layout.fragment_live_detail);
    }
}
