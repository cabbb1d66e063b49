/*
 * Declares the typed handles of the fragment_drawer_level2 layout: an
 * AlphabetIndexFastScrollRecyclerView and two ImageViews, all final and set once by the
 * constructor. The inflate overloads call ViewDataBinding.inflateInternal with that layout, and
 * the bind overloads cast ViewDataBinding.bind on an existing root view. Variants without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.drawer.alphabet.AlphabetIndexFastScrollRecyclerView;

public abstract class FragmentDrawerLevel2Binding extends ViewDataBinding {

    @NonNull
    public final AlphabetIndexFastScrollRecyclerView alphabetIndexFastScrollRecyclerView;

    @NonNull
    public final ImageView drawerCrossButton;

    @NonNull
    public final ImageView drawerUpButton;

    /**
     * Both ImageView arguments share a type, so swapping them compiles but binds each handle to
     * the other view.
     */
    protected FragmentDrawerLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        AlphabetIndexFastScrollRecyclerView alphabetIndexFastScrollRecyclerView,
        ImageView drawerCrossButton, ImageView drawerUpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphabetIndexFastScrollRecyclerView = alphabetIndexFastScrollRecyclerView;
        this.drawerCrossButton = drawerCrossButton;
        this.drawerUpButton = drawerUpButton;
    }

    @NonNull
    public static FragmentDrawerLevel2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the hierarchy to root; false only borrows root's layout params,
        // if root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDrawerLevel2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDrawerLevel2Binding>inflateInternal(inflater, R.layout.fragment_drawer_level2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDrawerLevel2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDrawerLevel2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the root element's layout_* attributes are not applied.
        return ViewDataBinding.<FragmentDrawerLevel2Binding>inflateInternal(inflater, R.layout.fragment_drawer_level2, null, false, component);
    }

    @NonNull
    public static FragmentDrawerLevel2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDrawerLevel2Binding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_drawer_level2 hierarchy for the cast to hold.
        return (FragmentDrawerLevel2Binding)bind(component, view, R.layout.fragment_drawer_level2);
    }
}
