/*
 * Binds item_home_event_data: a CardView root holding an ImageView icon and a TextView title.
 * inflate inflates without attaching, adds the view to the parent when asked, then calls bind.
 * bind looks up each child by id in turn. The labelled block lets either failed lookup jump to one
 * shared error path that names the missing id.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.telrobex.francetvsport.arch.R;

public final class ItemHomeEventDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dataEventIcon;

  @NonNull
  public final TextView dataEventTitle;

  private ItemHomeEventDataBinding(@NonNull CardView rootView, @NonNull ImageView dataEventIcon,
      @NonNull TextView dataEventTitle) {
    this.rootView = rootView;
    this.dataEventIcon = dataEventIcon;
    this.dataEventTitle = dataEventTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEventDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEventDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps parent for layout parameters only; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_event_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEventDataBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. For example, if
    // the icon is found but the title is not, id is R.id.data_event_title.
    missingId: {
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

      // Reached only when both children exist; the root is cast to CardView.
      return new ItemHomeEventDataBinding((CardView) rootView, dataEventIcon, dataEventTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
