/*
 * View binding for the EPG filter component layout: it holds a ConstraintLayout root and one
 * required RecyclerView. Both inflate overloads inflate the layout detached, attach it to the
 * parent only when asked, and then delegate to bind. bind finds the recycler by id and throws
 * NullPointerException when the id has no matching child.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.telrobex.francetvsport.arch.R;

public final class ComponentEpgIsfilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView epgBroadcastFlowRecycler;

  private ComponentEpgIsfilterBinding(ConstraintLayout rootView,
      RecyclerView epgBroadcastFlowRecycler) {
    this.rootView = rootView;
    this.epgBroadcastFlowRecycler = epgBroadcastFlowRecycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ComponentEpgIsfilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentEpgIsfilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout parameters; attaching happens
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_epg_isfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentEpgIsfilterBinding bind(View rootView) {
    int id;
    // If the lookup returns null, the break skips the constructor call and leaves id holding the
    // id that was not found, for the error message.
    missingId: {
      id = R.id.epg_broadcast_flow_recycler;
      RecyclerView epgBroadcastFlowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (epgBroadcastFlowRecycler == null) {
        break missingId;
      }

      // The rootView passed in must be a ConstraintLayout; any other type makes this cast throw.
      return new ComponentEpgIsfilterBinding((ConstraintLayout) rootView, epgBroadcastFlowRecycler);
    }
    // The id is turned into its resource name so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
