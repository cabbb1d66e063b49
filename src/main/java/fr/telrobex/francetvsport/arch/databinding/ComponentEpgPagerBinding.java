/*
 * Typed view lookup for component_epg_pager with no bound expressions. bind finds the recycler and
 * the two tab buttons by id, one after another, and either returns a holder for all three or
 * throws naming the first id it could not find; inflate only inflates the layout and passes the
 * result to bind.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.telrobex.francetvsport.arch.R;

public final class ComponentEpgPagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView epgBroadcastFlowRecycler;

  public final Button leftTab;

  public final Button rightTab;

  private ComponentEpgPagerBinding(LinearLayout rootView, RecyclerView epgBroadcastFlowRecycler,
      Button leftTab, Button rightTab) {
    this.rootView = rootView;
    this.epgBroadcastFlowRecycler = epgBroadcastFlowRecycler;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ComponentEpgPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentEpgPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent shape the layout params; the view is
    // then added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_epg_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentEpgPagerBinding bind(View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.epg_broadcast_flow_recycler;
      RecyclerView epgBroadcastFlowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (epgBroadcastFlowRecycler == null) {
        break missingId;
      }

      id = R.id.left_tab;
      Button leftTab = ViewBindings.findChildViewById(rootView, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.right_tab;
      Button rightTab = ViewBindings.findChildViewById(rootView, id);
      if (rightTab == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ComponentEpgPagerBinding((LinearLayout) rootView, epgBroadcastFlowRecycler, leftTab,
          rightTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, ending in id/left_tab when, for example, the
    // left tab is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
