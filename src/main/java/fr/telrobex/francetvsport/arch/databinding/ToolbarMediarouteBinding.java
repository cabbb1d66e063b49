package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import fr.telrobex.francetvsport.arch.R;

/**
 * View binding for toolbar_mediaroute. The root MediaRouteButton is both rootView and
 * toolbarMediaroute, so the two fields are the same object.
 */
public final class ToolbarMediarouteBinding implements ViewBinding {
  @NonNull
  private final MediaRouteButton rootView;

  @NonNull
  public final MediaRouteButton toolbarMediaroute;

  private ToolbarMediarouteBinding(@NonNull MediaRouteButton rootView,
      @NonNull MediaRouteButton toolbarMediaroute) {
    this.rootView = rootView;
    this.toolbarMediaroute = toolbarMediaroute;
  }

  @Override
  @NonNull
  public MediaRouteButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMediarouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMediarouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A null parent with attachToParent set to true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_mediaroute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMediarouteBinding bind(@NonNull View rootView) {
    // Explicit check, because no child lookup runs that would fail first on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MediaRouteButton.
    MediaRouteButton toolbarMediaroute = (MediaRouteButton) rootView;

    return new ToolbarMediarouteBinding((MediaRouteButton) rootView, toolbarMediaroute);
  }
}
