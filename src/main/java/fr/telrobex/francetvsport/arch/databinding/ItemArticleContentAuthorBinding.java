/*
 * Exposes the authors recycler view of the item_article_content_author layout through AndroidX
 * data binding. New views come from ViewDataBinding.inflateInternal and existing ones are wrapped
 * by ViewDataBinding.bind, both with this layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and a subclass gives the found recycler to the
 * constructor.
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

public abstract class ItemArticleContentAuthorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView authorsRecycler;

    /**
     * Passes component, root and observed field count to ViewDataBinding and keeps the recycler,
     * on which callers then set an adapter and layout manager.
     */
    protected ItemArticleContentAuthorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView authorsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorsRecycler = authorsRecycler;
    }

    @NonNull
    public static ItemArticleContentAuthorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the registered default component, or null when none was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleContentAuthorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_article_content_author against root, attaches only when
        // attachToRoot is true, and returns the binding mapped to that id; component must be null
        // or a DataBindingComponent.
        return ViewDataBinding.<ItemArticleContentAuthorBinding>inflateInternal(inflater, R.layout.item_article_content_author, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArticleContentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleContentAuthorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent with false leaves the caller to add the root and supply layout params.
        return ViewDataBinding.<ItemArticleContentAuthorBinding>inflateInternal(inflater, R.layout.item_article_content_author, null, false, component);
    }

    @NonNull
    public static ItemArticleContentAuthorBinding bind(@NonNull View view) {
        // For a view already inflated from item_article_content_author, with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleContentAuthorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The binding class is chosen by the layout id, so the cast only holds for a view of that
        // layout.
        return (ItemArticleContentAuthorBinding)bind(component, view, R.layout.item_article_content_author);
    }
}
