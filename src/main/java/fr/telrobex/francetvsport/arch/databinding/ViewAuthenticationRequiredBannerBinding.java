/*
 * Holds the banner layout's root ConstraintLayout and its two buttons, found under the root by id.
 * Both inflate forms inflate without attaching, add the root to the parent themselves when asked,
 * then call bind. bind looks up each button and throws with the missing id's resource name when
 * one is absent.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.telrobex.francetvsport.arch.R;

public final class ViewAuthenticationRequiredBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button connectezVousButton;

  @NonNull
  public final Button inscrivezVousButton;

  private ViewAuthenticationRequiredBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button connectezVousButton, @NonNull Button inscrivezVousButton) {
    this.rootView = rootView;
    this.connectezVousButton = connectezVousButton;
    this.inscrivezVousButton = inscrivezVousButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationRequiredBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationRequiredBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_authentication_required_banner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationRequiredBannerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still holding the view id that was not found.
    missingId: {
      // The connectez_vous_button check runs first, so if both buttons are missing the message
      // names that one.
      id = R.id.connectez_vous_button;
      Button connectezVousButton = ViewBindings.findChildViewById(rootView, id);
      if (connectezVousButton == null) {
        break missingId;
      }

      id = R.id.inscrivez_vous_button;
      Button inscrivezVousButton = ViewBindings.findChildViewById(rootView, id);
      if (inscrivezVousButton == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewAuthenticationRequiredBannerBinding((ConstraintLayout) rootView,
          connectezVousButton, inscrivezVousButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
