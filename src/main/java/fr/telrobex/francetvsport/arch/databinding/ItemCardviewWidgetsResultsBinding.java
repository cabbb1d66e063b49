/*
 * Wraps the item_cardview_widgets_results layout through view binding: a FrameLayout root and one
 * ResultsWidgetUi child found by id. Both inflate overloads end in bind. bind looks up the child
 * and builds the binding, and throws if the child is absent.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.results.detail.ResultsWidgetUi;

public final class ItemCardviewWidgetsResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ResultsWidgetUi webView;

  private ItemCardviewWidgetsResultsBinding(@NonNull FrameLayout rootView,
      @NonNull ResultsWidgetUi webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewWidgetsResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewWidgetsResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only lends layout parameters. The view is added by
    // hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cardview_widgets_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewWidgetsResultsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.webView;
      // Searches the children of rootView, not rootView itself. The generic return is inferred as
      // ResultsWidgetUi, so a view of another type under this id would fail at runtime.
      ResultsWidgetUi webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the child lookup
      // has already succeeded.
      return new ItemCardviewWidgetsResultsBinding((FrameLayout) rootView, webView);
    }
    // The id is turned into its full resource name for the message. For example, when R.id.webView
    // is absent, the message is the fixed prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
