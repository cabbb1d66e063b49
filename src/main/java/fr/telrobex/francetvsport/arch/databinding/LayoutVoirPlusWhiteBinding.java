/*
 * Gives typed access to the layout_voir_plus_white layout through the data binding library, and
 * exposes one view, the voirPlusTxt text view. Every static factory ends in one of two library
 * calls with that layout id: inflateInternal inflates a new view tree, and ViewDataBinding.bind
 * attaches to a tree that is already inflated. The overloads without a component argument take it
 * from DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance the library
 * returns is a subclass whose constructor receives the located text view.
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

public abstract class LayoutVoirPlusWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView voirPlusTxt;

  protected LayoutVoirPlusWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView voirPlusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voirPlusTxt = voirPlusTxt;
  }

  @NonNull
  public static LayoutVoirPlusWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoirPlusWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoirPlusWhiteBinding>inflateInternal(inflater, R.layout.layout_voir_plus_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoirPlusWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoirPlusWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, which the caller must add to a
    // parent later.
    return ViewDataBinding.<LayoutVoirPlusWhiteBinding>inflateInternal(inflater, R.layout.layout_voir_plus_white, null, false, component);
  }

  public static LayoutVoirPlusWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoirPlusWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVoirPlusWhiteBinding)bind(component, view, R.layout.layout_voir_plus_white);
  }
}
