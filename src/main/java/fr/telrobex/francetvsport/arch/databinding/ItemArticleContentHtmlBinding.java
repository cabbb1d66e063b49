/*
 * Exposes the single text view of the item_article_content_html layout through AndroidX data
 * binding. Inflation goes through ViewDataBinding.inflateInternal and wrapping an existing view
 * through ViewDataBinding.bind, each keyed on this layout id. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent(), and a subclass passes the found view to the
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

public abstract class ItemArticleContentHtmlBinding extends ViewDataBinding {
    @NonNull
    public final TextView articleContentHtmlText;

    /**
     * Forwards component, root and observed field count to ViewDataBinding and stores the text
     * view into which callers place the article's HTML content.
     */
    protected ItemArticleContentHtmlBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView articleContentHtmlText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleContentHtmlText = articleContentHtmlText;
    }

    @NonNull
    public static ItemArticleContentHtmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleContentHtmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_article_content_html against root, attaches only if
        // attachToRoot is true, and returns the mapped binding; component must be null or a
        // DataBindingComponent.
        return ViewDataBinding.<ItemArticleContentHtmlBinding>inflateInternal(inflater, R.layout.item_article_content_html, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArticleContentHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleContentHtmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With null and false the caller adds the root to a container and provides its layout
        // params.
        return ViewDataBinding.<ItemArticleContentHtmlBinding>inflateInternal(inflater, R.layout.item_article_content_html, null, false, component);
    }

    @NonNull
    public static ItemArticleContentHtmlBinding bind(@NonNull View view) {
        // For a view already inflated from item_article_content_html, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleContentHtmlBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The binding type comes from the layout id, so the cast assumes the view belongs to
        // item_article_content_html.
        return (ItemArticleContentHtmlBinding)bind(component, view, R.layout.item_article_content_html);
    }
}
