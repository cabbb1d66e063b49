/*
 * Binds the layout_voir_toutes_les_videos layout with plain view binding, with no data binding.
 * inflate inflates the layout, adds it to the parent when asked, and passes the new root to bind.
 * bind finds the voir_plus_txt child and wraps both views in a new instance. getRoot returns the
 * ConstraintLayout root.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.telrobex.francetvsport.arch.R;

public final class LayoutVoirToutesLesVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView voirPlusTxt;

  private LayoutVoirToutesLesVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView voirPlusTxt) {
    this.rootView = rootView;
    this.voirPlusTxt = voirPlusTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoirToutesLesVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoirToutesLesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and addView is called afterwards, so root stays the
    // inflated view itself, which bind needs; parent still sets its layout params.
    View root = inflater.inflate(R.layout.layout_voir_toutes_les_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoirToutesLesVideosBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the shared error path below, and id still holds the
    // lookup that failed.
    missingId: {
      id = R.id.voir_plus_txt;
      TextView voirPlusTxt = ViewBindings.findChildViewById(rootView, id);
      if (voirPlusTxt == null) {
        break missingId;
      }

      return new LayoutVoirToutesLesVideosBinding((ConstraintLayout) rootView, voirPlusTxt);
    }
    // getResourceName turns the numeric id into its resource name for the message, such as a name
    // ending in id/voir_plus_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
