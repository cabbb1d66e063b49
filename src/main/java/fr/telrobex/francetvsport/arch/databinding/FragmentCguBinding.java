/*
 * Binds the terms-of-use layout, which exposes one TextView and a bindable HTML string. The setter
 * for the string is abstract, so a concrete binding decides how it reaches the view. The getter
 * returns the stored field. The inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_cgu, and those without a component use the DataBindingUtil default.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

@SuppressWarnings("unused")
public abstract class FragmentCguBinding extends ViewDataBinding {
  @NonNull
  public final TextView cguFullTextTextView;

  @Bindable
  protected String mCguHtml;

  protected FragmentCguBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cguFullTextTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cguFullTextTextView = cguFullTextTextView;
  }

  /**
   * Concrete bindings must store the value and schedule a rebind; this class only declares the
   * contract.
   */
  public abstract void setCguHtml(@Nullable String cguHtml);

  @Nullable
  public String getCguHtml() {
    return mCguHtml;
  }

  @NonNull
  public static FragmentCguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go straight through. With attachToRoot false the parent only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCguBinding>inflateInternal(inflater, R.layout.fragment_cgu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCguBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree with no parent; the caller must add the root.
    return ViewDataBinding.<FragmentCguBinding>inflateInternal(inflater, R.layout.fragment_cgu, null, false, component);
  }

  public static FragmentCguBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCguBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.fragment_cgu.
    return (FragmentCguBinding)bind(component, view, R.layout.fragment_cgu);
  }
}
