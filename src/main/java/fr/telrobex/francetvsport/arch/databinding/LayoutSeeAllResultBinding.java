/*
 * View binding for layout_see_all_result, whose root view is itself a CardView. inflate builds the
 * view tree without attaching it, adds it to the parent if asked, and then passes it to bind. bind
 * looks up the three required children by id and builds the binding. The root is kept twice: as
 * rootView for getRoot and as seeAllContent.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.telrobex.francetvsport.arch.R;

public final class LayoutSeeAllResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final ImageView dataEventIcon;

  @NonNull
  public final TextView dataEventTitle;

  @NonNull
  public final CardView seeAllContent;

  /**
   * Private, so bind is the only place instances are created, after every view has been found.
   */
  private LayoutSeeAllResultBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull ImageView dataEventIcon,
      @NonNull TextView dataEventTitle, @NonNull CardView seeAllContent) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.dataEventIcon = dataEventIcon;
    this.dataEventTitle = dataEventTitle;
    this.seeAllContent = seeAllContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeeAllResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeeAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own root rather than
    // parent, and it is added by hand next. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_see_all_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeeAllResultBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.data_event_icon;
      ImageView dataEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (dataEventIcon == null) {
        break missingId;
      }

      id = R.id.data_event_title;
      TextView dataEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataEventTitle == null) {
        break missingId;
      }

      // The root is cast to CardView; a root of any other type throws ClassCastException here.
      CardView seeAllContent = (CardView) rootView;

      return new LayoutSeeAllResultBinding((CardView) rootView, arrowImage, dataEventIcon,
          dataEventTitle, seeAllContent);
    }
    // Example: if data_event_title is absent, id still holds R.id.data_event_title. The message
    // then ends with that resource's full name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
