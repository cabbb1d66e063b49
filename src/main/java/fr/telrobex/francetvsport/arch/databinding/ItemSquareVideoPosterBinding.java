/*
 * Declares the poster image and title handles of layout item_square_video_poster and the static
 * ways to obtain them. The overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads. Those call inflateInternal with this layout, or the base bind method for
 * an existing view, and the result is cast to this type.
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

/**
 * Binding base for item_square_video_poster: a poster image with its title.
 */
public abstract class ItemSquareVideoPosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final TextView titlePoster;

  /**
   * Stores the two views after the super call; both fields are final, so they stay fixed for the
   * binding's life.
   */
  protected ItemSquareVideoPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imagePoster, TextView titlePoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePoster = imagePoster;
    this.titlePoster = titlePoster;
  }

  @NonNull
  public static ItemSquareVideoPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareVideoPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareVideoPosterBinding>inflateInternal(inflater, R.layout.item_square_video_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareVideoPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareVideoPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<ItemSquareVideoPosterBinding>inflateInternal(inflater, R.layout.item_square_video_poster, null, false, component);
  }

  public static ItemSquareVideoPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareVideoPosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSquareVideoPosterBinding)bind(component, view, R.layout.item_square_video_poster);
  }
}
