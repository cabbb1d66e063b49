/*
 * Holds typed references to the two views of the item_broadcast_flow layout: a plain View used as
 * a line and a TextView. The inflate methods create a new tree from the layout, and bind wraps an
 * existing one. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one. Those overloads rely on ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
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

public abstract class ItemBroadcastFlowBinding extends ViewDataBinding {
  /**
   * Declared as View because only generic View behaviour is needed for the line.
   */
  @NonNull
  public final View itemBroadcastFlowLine;

  @NonNull
  public final TextView textItemBroadcastFlow;

  /**
   * Stores both view references in final fields, and hands everything else to ViewDataBinding.
   */
  protected ItemBroadcastFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemBroadcastFlowLine, TextView textItemBroadcastFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBroadcastFlowLine = itemBroadcastFlowLine;
    this.textItemBroadcastFlow = textItemBroadcastFlow;
  }

  @NonNull
  public static ItemBroadcastFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_broadcast_flow, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBroadcastFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the view stays
    // unattached.
    return ViewDataBinding.<ItemBroadcastFlowBinding>inflateInternal(inflater, R.layout.item_broadcast_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBroadcastFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_broadcast_flow, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBroadcastFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastFlowBinding>inflateInternal(inflater, R.layout.item_broadcast_flow, null, false, component);
  }

  public static ItemBroadcastFlowBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBroadcastFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from item_broadcast_flow, because the binding is looked up
    // by that layout id.
    return (ItemBroadcastFlowBinding)bind(component, view, R.layout.item_broadcast_flow);
  }
}
