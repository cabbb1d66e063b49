/*
 * Exposes the author name text view of the item_article_author_adapter layout through AndroidX
 * data binding. Inflation goes through ViewDataBinding.inflateInternal and binding an existing
 * view goes through ViewDataBinding.bind, both with this layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and a subclass hands the found view to the
 * constructor.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemArticleAuthorAdapterBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorName;

    /**
     * Forwards component, root and observed field count to ViewDataBinding and stores the text
     * view so callers can set the author's text on it.
     */
    protected ItemArticleAuthorAdapterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView authorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
    }

    @NonNull
    public static ItemArticleAuthorAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks up the default component, which stays null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleAuthorAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_article_author_adapter against root and attaches only when attachToRoot is
        // true; the Object component has to be null or a DataBindingComponent or the library
        // rejects it.
        return ViewDataBinding.<ItemArticleAuthorAdapterBinding>inflateInternal(inflater, R.layout.item_article_author_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArticleAuthorAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller adds the root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleAuthorAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the returned root is detached and carries no layout params
        // from a container.
        return ViewDataBinding.<ItemArticleAuthorAdapterBinding>inflateInternal(inflater, R.layout.item_article_author_adapter, null, false, component);
    }

    @NonNull
    public static ItemArticleAuthorAdapterBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_article_author_adapter, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleAuthorAdapterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind asks DataBindingUtil for the binding of this layout id; the cast
        // assumes the view really comes from that layout.
        return (ItemArticleAuthorAdapterBinding)bind(component, view, R.layout.item_article_author_adapter);
    }
}
