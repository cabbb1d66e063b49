/*
 * Holds the views of layout_home_favorite: a nested AddFavoriteSportCardBinding for the
 * add-favorite card and the favorites shortcut RecyclerView, both set once by the constructor. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the overloads that take one. Those in turn call inflateInternal or bind with
 * R.layout.layout_home_favorite. No bindable variables are declared, so callers use only the view
 * references.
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

import fr.telrobex.francetvsport.arch.R;

public abstract class LayoutHomeFavoriteBinding extends ViewDataBinding {
    /**
     * The card's own views are reached through this nested binding, not through fields here.
     */
    @NonNull
    public final AddFavoriteSportCardBinding addFavoriteSportHomeFragmentLayout;

    @NonNull
    public final RecyclerView favoritesShortcutsRecycler;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sizes its observable-field tracking.
     */
    protected LayoutHomeFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AddFavoriteSportCardBinding addFavoriteSportHomeFragmentLayout,
        RecyclerView favoritesShortcutsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFavoriteSportHomeFragmentLayout = addFavoriteSportHomeFragmentLayout;
        this.favoritesShortcutsRecycler = favoritesShortcutsRecycler;
    }

    @NonNull
    public static LayoutHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<LayoutHomeFavoriteBinding>inflateInternal(inflater, R.layout.layout_home_favorite, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent here means the new root view gets no layout params from a parent.
        return ViewDataBinding.<LayoutHomeFavoriteBinding>inflateInternal(inflater, R.layout.layout_home_favorite, null, false, component);
    }

    public static LayoutHomeFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_home_favorite, since the result is cast to this binding
        // type.
        return (LayoutHomeFavoriteBinding)bind(component, view, R.layout.layout_home_favorite);
    }
}
