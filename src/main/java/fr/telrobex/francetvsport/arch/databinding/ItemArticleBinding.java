/*
 * Types the views of the item_article layout for AndroidX data binding: a card with a sport logo,
 * a play pictogram, tag, title, publication date, a bookmark control and a separator. All three
 * inflate paths meet in ViewDataBinding.inflateInternal and both bind paths meet in
 * ViewDataBinding.bind, each with R.layout.item_article. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass locates the eight views and passes them to the
 * constructor, whose parameter order must match the field order it assigns.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.base.BookmarkComponentView;

public abstract class ItemArticleBinding extends ViewDataBinding {
    @NonNull
    public final View articleSeparator;

    @NonNull
    public final TextView articleTag;

    @NonNull
    public final TextView articleTitle;

    /**
     * Project view type, so the layout must declare this class for the view to bind here.
     */
    @NonNull
    public final BookmarkComponentView bookmark;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView pictoPlayArticle;

    @NonNull
    public final TextView publishDateTextView;

    @NonNull
    public final ImageView sportLogo;

    /**
     * The eight views arrive in alphabetical field order, not layout order; a subclass must pass
     * them in exactly this sequence because several share a type and a swap would still compile.
     */
    protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View articleSeparator, TextView articleTag, TextView articleTitle,
            BookmarkComponentView bookmark, CardView cardView, ImageView pictoPlayArticle,
            TextView publishDateTextView, ImageView sportLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleSeparator = articleSeparator;
        this.articleTag = articleTag;
        this.articleTitle = articleTitle;
        this.bookmark = bookmark;
        this.cardView = cardView;
        this.pictoPlayArticle = pictoPlayArticle;
        this.publishDateTextView = publishDateTextView;
        this.sportLogo = sportLogo;
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_article against root, attaches only if attachToRoot is
        // true, and returns the mapped binding; component must be null or a DataBindingComponent.
        return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false give a detached root with no parent layout params.
        return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
    }

    @NonNull
    public static ItemArticleBinding bind(@NonNull View view) {
        // Binds a view that already exists, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on the layout id to choose the binding class, so the view must come from
        // item_article for the cast to hold.
        return (ItemArticleBinding)bind(component, view, R.layout.item_article);
    }
}
