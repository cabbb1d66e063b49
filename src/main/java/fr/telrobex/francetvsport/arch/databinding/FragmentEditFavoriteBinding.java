/*
 * Declares the typed handles of the fragment_edit_favorite layout and the factories that inflate
 * or bind it. Besides two views, it holds layoutSaveButton, a nested LayoutButtonSaveBinding for
 * an included layout, so the included button's views are reached through that object rather than
 * directly. Inflate and bind delegate to ViewDataBinding with R.layout.fragment_edit_favorite,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.drawer.alphabet.AlphabetIndexFastScrollRecyclerView;

public abstract class FragmentEditFavoriteBinding extends ViewDataBinding {

    @NonNull
    public final AlphabetIndexFastScrollRecyclerView alphabetIndexFastScrollRecyclerView;

    /**
     * This is the layout's root view; FragmentEditFavoriteBindingImpl passes bindings[0] here.
     */
    @NonNull
    public final ConstraintLayout fragmentEditFavorite;

    /**
     * FragmentEditFavoriteBindingImpl drives this child's lifecycle owner, invalidation and
     * pending state through the parent.
     */
    @NonNull
    public final LayoutButtonSaveBinding layoutSaveButton;

    protected FragmentEditFavoriteBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        AlphabetIndexFastScrollRecyclerView alphabetIndexFastScrollRecyclerView,
        ConstraintLayout fragmentEditFavorite, LayoutButtonSaveBinding layoutSaveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphabetIndexFastScrollRecyclerView = alphabetIndexFastScrollRecyclerView;
        this.fragmentEditFavorite = fragmentEditFavorite;
        this.layoutSaveButton = layoutSaveButton;
    }

    @NonNull
    public static FragmentEditFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the hierarchy to root; false only borrows root's layout params
        // when root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditFavoriteBinding>inflateInternal(inflater, R.layout.fragment_edit_favorite, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the root element's layout_* attributes are not applied.
        return ViewDataBinding.<FragmentEditFavoriteBinding>inflateInternal(inflater, R.layout.fragment_edit_favorite, null, false, component);
    }

    @NonNull
    public static FragmentEditFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditFavoriteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on view being the root of a fragment_edit_favorite hierarchy.
        return (FragmentEditFavoriteBinding)bind(component, view, R.layout.fragment_edit_favorite);
    }
}
