/*
 * Abstract data binding for layout_voir_plus with the single TextView voirPlusTxt as its only
 * field. Static inflate and bind methods produce instances through ViewDataBinding with this
 * layout id, substituting DataBindingUtil's default component when none is passed.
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

public abstract class LayoutVoirPlusBinding extends ViewDataBinding {
  @NonNull
  public final TextView voirPlusTxt;

  protected LayoutVoirPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView voirPlusTxt) {
    // Stores the TextView after the base class has taken the root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.voirPlusTxt = voirPlusTxt;
  }

  @NonNull
  public static LayoutVoirPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout params when
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoirPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoirPlusBinding>inflateInternal(inflater, R.layout.layout_voir_plus, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoirPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoirPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<LayoutVoirPlusBinding>inflateInternal(inflater, R.layout.layout_voir_plus, null, false, component);
  }

  public static LayoutVoirPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoirPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from this layout, and the cast narrows the library's
    // result to this type.
    return (LayoutVoirPlusBinding)bind(component, view, R.layout.layout_voir_plus);
  }
}
