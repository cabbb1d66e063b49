/*
 * Gives static entry points for R.layout.layout_event_highlights. The constructor only forwards to
 * ViewDataBinding, because the class has no view fields. Every inflate overload ends in
 * inflateInternal and every bind overload ends in ViewDataBinding's bind, both keyed by this
 * layout id. The concrete class returned is decided by that lookup. The shorter overloads add
 * DataBindingUtil's default component.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

/**
 * Binding for the layout_event_highlights layout, which has no bound views.
 */
public abstract class LayoutEventHighlightsBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount.
   */
  protected LayoutEventHighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates using the default component, which may be null.
   */
  @NonNull
  public static LayoutEventHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters.
   */
  @Deprecated
  @NonNull
  public static LayoutEventHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventHighlightsBinding>inflateInternal(inflater, R.layout.layout_event_highlights, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters declared on the root are dropped.
   */
  @NonNull
  public static LayoutEventHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the inflated view is returned unattached.
   */
  @Deprecated
  @NonNull
  public static LayoutEventHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventHighlightsBinding>inflateInternal(inflater, R.layout.layout_event_highlights, null, false, component);
  }

  /**
   * The view must have been inflated from layout_event_highlights.
   */
  public static LayoutEventHighlightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventHighlightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a LayoutEventHighlightsBinding.
    return (LayoutEventHighlightsBinding)bind(component, view, R.layout.layout_event_highlights);
  }
}
