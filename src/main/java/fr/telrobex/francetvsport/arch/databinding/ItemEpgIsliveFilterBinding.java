/*
 * Describes the item_epg_islive_filter layout: a TextView and a companion line View, both held in
 * final fields set once by the constructor. Two inflate overloads take a parent and an attach
 * flag, and two inflate with no parent. The bind overloads wrap a view that was already inflated.
 * Each path passes the layout id item_epg_islive_filter to ViewDataBinding, using the default
 * binding component when none is given.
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

public abstract class ItemEpgIsliveFilterBinding extends ViewDataBinding {
  @NonNull
  public final View itemBroadcastFlowLine;

  @NonNull
  public final TextView textItemBroadcastFlow;

  /**
   * Both views come from the caller already located; the constructor only assigns them.
   */
  protected ItemEpgIsliveFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemBroadcastFlowLine, TextView textItemBroadcastFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBroadcastFlowLine = itemBroadcastFlowLine;
    this.textItemBroadcastFlow = textItemBroadcastFlow;
  }

  @NonNull
  public static ItemEpgIsliveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgIsliveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemEpgIsliveFilterBinding>inflateInternal(inflater, R.layout.item_epg_islive_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpgIsliveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpgIsliveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach means no parent layout parameters are applied to the root
    // view.
    return ViewDataBinding.<ItemEpgIsliveFilterBinding>inflateInternal(inflater, R.layout.item_epg_islive_filter, null, false, component);
  }

  public static ItemEpgIsliveFilterBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpgIsliveFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_epg_islive_filter.
    return (ItemEpgIsliveFilterBinding)bind(component, view, R.layout.item_epg_islive_filter);
  }
}
