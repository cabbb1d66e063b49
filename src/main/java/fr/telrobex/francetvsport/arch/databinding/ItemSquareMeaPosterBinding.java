/*
 * Abstract data binding for item_square_mea_poster exposing a live badge image, a poster image and
 * the card around them. Static factories inflate the layout or bind an existing view through the
 * data binding library, which creates the concrete binding and fills the three fields from the
 * tree. Overloads without a component argument forward the default one.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class ItemSquareMeaPosterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView badgeLive;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final CardView squareVideoCard;

  /**
   * The two ImageViews share a type, so badgeLive and imagePoster are told apart only by argument
   * position.
   */
  protected ItemSquareMeaPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeLive, ImageView imagePoster, CardView squareVideoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeLive = badgeLive;
    this.imagePoster = imagePoster;
    this.squareVideoCard = squareVideoCard;
  }

  @NonNull
  public static ItemSquareMeaPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareMeaPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ItemSquareMeaPosterBinding>inflateInternal(inflater, R.layout.item_square_mea_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareMeaPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareMeaPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSquareMeaPosterBinding>inflateInternal(inflater, R.layout.item_square_mea_poster, null, false, component);
  }

  public static ItemSquareMeaPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareMeaPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout ID so the library builds the binding class for item_square_mea_poster from
    // view.
    return (ItemSquareMeaPosterBinding)bind(component, view, R.layout.item_square_mea_poster);
  }
}
