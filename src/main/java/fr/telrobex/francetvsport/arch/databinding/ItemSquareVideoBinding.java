/*
 * Declares the typed view handles of the square video card and the factory methods that create or
 * attach them for layout item_square_video. Each inflate overload either fills in the default
 * component and calls another overload, or calls inflateInternal with that layout. bind does the
 * same through the base bind method and casts the result. The view fields are set once in the
 * constructor from the views a subclass has mapped.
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

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.base.BookmarkComponentView;

/**
 * Binding base for item_square_video: a square video card with its image, title, date, type picto and bookmark.
 */
public abstract class ItemSquareVideoBinding extends ViewDataBinding {
  @NonNull
  public final BookmarkComponentView bookmark;

  @NonNull
  public final ImageView squareVideoBackground;

  @NonNull
  public final TextView squareVideoDate;

  @NonNull
  public final TextView squareVideoTitle;

  @NonNull
  public final ImageView videoTypeImage;

  /**
   * Passes the component, root and observed-field count up, then stores the five views in the
   * order in which the subclass casts them.
   */
  protected ItemSquareVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, BookmarkComponentView bookmark, ImageView squareVideoBackground, TextView squareVideoDate, TextView squareVideoTitle, ImageView videoTypeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.squareVideoBackground = squareVideoBackground;
    this.squareVideoDate = squareVideoDate;
    this.squareVideoTitle = squareVideoTitle;
    this.videoTypeImage = videoTypeImage;
  }

  @NonNull
  public static ItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fills in the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareVideoBinding>inflateInternal(inflater, R.layout.item_square_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach,
    // so the caller must add the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSquareVideoBinding>inflateInternal(inflater, R.layout.item_square_video, null, false, component);
  }

  public static ItemSquareVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout is of this type.
    return (ItemSquareVideoBinding)bind(component, view, R.layout.item_square_video);
  }
}
