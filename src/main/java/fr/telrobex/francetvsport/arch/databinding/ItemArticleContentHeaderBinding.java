/*
 * Types the views of the item_article_content_header layout for AndroidX data binding: a chip
 * group, a detail image, and text views for title, description, publication date and update date.
 * Inflation funnels into ViewDataBinding.inflateInternal and binding an existing view into
 * ViewDataBinding.bind, both keyed on R.layout.item_article_content_header. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A subclass finds the six views and passes
 * them to the constructor in its parameter order.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemArticleContentHeaderBinding extends ViewDataBinding {
    /**
     * Material chip group, so the layout must sit under a Material Components theme for it to
     * inflate.
     */
    @NonNull
    public final ChipGroup articleChipGroup;

    @NonNull
    public final TextView articleDescription;

    @NonNull
    public final ImageView articleDetailImage;

    @NonNull
    public final TextView articlePublicationDateText;

    @NonNull
    public final TextView articleTitle;

    @NonNull
    public final TextView articleUpdateDate;

    /**
     * Four of the six parameters are TextView, so a subclass that swaps two of them still compiles
     * but binds text to the wrong view; the order here is alphabetical by field name.
     */
    protected ItemArticleContentHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ChipGroup articleChipGroup, TextView articleDescription,
            ImageView articleDetailImage, TextView articlePublicationDateText,
            TextView articleTitle, TextView articleUpdateDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleChipGroup = articleChipGroup;
        this.articleDescription = articleDescription;
        this.articleDetailImage = articleDetailImage;
        this.articlePublicationDateText = articlePublicationDateText;
        this.articleTitle = articleTitle;
        this.articleUpdateDate = articleUpdateDate;
    }

    @NonNull
    public static ItemArticleContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_article_content_header under root, attaches only when
        // attachToRoot is true, and returns the matching binding; component has to be null or a
        // DataBindingComponent.
        return ViewDataBinding.<ItemArticleContentHeaderBinding>inflateInternal(inflater, R.layout.item_article_content_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArticleContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false give a detached root with no parent layout params.
        return ViewDataBinding.<ItemArticleContentHeaderBinding>inflateInternal(inflater, R.layout.item_article_content_header, null, false, component);
    }

    @NonNull
    public static ItemArticleContentHeaderBinding bind(@NonNull View view) {
        // Wraps an existing view of item_article_content_header, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleContentHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding from the layout id; the cast holds only for a
        // view inflated from that layout.
        return (ItemArticleContentHeaderBinding)bind(component, view, R.layout.item_article_content_header);
    }
}
