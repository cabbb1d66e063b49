/*
 * Gives typed access to the layout_voir_tous_directs layout through the data binding library, and
 * exposes the voirPlusContent constraint layout and the voirPlusTxt text view. The inflate
 * overloads create a new tree with inflateInternal, and bind attaches to a view already inflated
 * from that layout; both pass the same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance returned is a
 * subclass whose constructor receives the two located views.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class LayoutVoirTousDirectsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout voirPlusContent;

  @NonNull
  public final TextView voirPlusTxt;

  protected LayoutVoirTousDirectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout voirPlusContent, TextView voirPlusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voirPlusContent = voirPlusContent;
    this.voirPlusTxt = voirPlusTxt;
  }

  @NonNull
  public static LayoutVoirTousDirectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoirTousDirectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the top view of the inflated tree even when attachToRoot
    // is false; only a true value actually adds the tree to root.
    return ViewDataBinding.<LayoutVoirTousDirectsBinding>inflateInternal(inflater, R.layout.layout_voir_tous_directs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoirTousDirectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoirTousDirectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVoirTousDirectsBinding>inflateInternal(inflater, R.layout.layout_voir_tous_directs, null, false, component);
  }

  public static LayoutVoirTousDirectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoirTousDirectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, and this cast narrows it to the type
    // for this layout.
    return (LayoutVoirTousDirectsBinding)bind(component, view, R.layout.layout_voir_tous_directs);
  }
}
