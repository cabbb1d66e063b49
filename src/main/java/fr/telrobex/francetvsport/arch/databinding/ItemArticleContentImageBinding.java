/*
 * Types the views of the item_article_content_image layout for AndroidX data binding: a card
 * holding the content image, plus a credit text view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both with
 * R.layout.item_article_content_image. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass locates the three views and passes them to the
 * constructor in its parameter order.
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

public abstract class ItemArticleContentImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView articleContentImage;

    /**
     * The card itself is kept as well as the image, so callers can change the card, for example
     * its visibility, apart from the picture.
     */
    @NonNull
    public final CardView imageCard;

    @NonNull
    public final TextView imageCredit;

    /**
     * Parameters follow alphabetical field order, image then card then credit; a subclass must
     * keep that order for each field to receive its own view.
     */
    protected ItemArticleContentImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView articleContentImage, CardView imageCard,
            TextView imageCredit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleContentImage = articleContentImage;
        this.imageCard = imageCard;
        this.imageCredit = imageCredit;
    }

    @NonNull
    public static ItemArticleContentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, null unless DataBindingUtil.setDefaultComponent registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleContentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_article_content_image under root, attaches only when
        // attachToRoot is true, and returns the matching binding; component must be null or a
        // DataBindingComponent.
        return ViewDataBinding.<ItemArticleContentImageBinding>inflateInternal(inflater, R.layout.item_article_content_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArticleContentImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, returning a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleContentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false mean the caller attaches the root and supplies layout params.
        return ViewDataBinding.<ItemArticleContentImageBinding>inflateInternal(inflater, R.layout.item_article_content_image, null, false, component);
    }

    @NonNull
    public static ItemArticleContentImageBinding bind(@NonNull View view) {
        // Wraps an existing view of item_article_content_image with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemArticleContentImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding class, so the cast holds only when the view was
        // inflated from item_article_content_image.
        return (ItemArticleContentImageBinding)bind(component, view, R.layout.item_article_content_image);
    }
}
