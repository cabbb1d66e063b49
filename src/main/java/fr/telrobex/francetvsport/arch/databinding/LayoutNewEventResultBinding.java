/*
 * Abstract data binding for layout_new_event_result that exposes its eight views as final fields.
 * All static inflate and bind overloads reach ViewDataBinding.inflateInternal or bind with this
 * layout id, and they supply DataBindingUtil's default component when the caller gives none. The
 * library builds the concrete binding, and the result is cast to this type. The constructor only
 * stores views that the subclass has already found and cast.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public abstract class LayoutNewEventResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CardView resultBloc;

  @NonNull
  public final TextView resultSubtitle;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final WebView resultWebview;

  @NonNull
  public final ConstraintLayout resultsLayoutBloc;

  @NonNull
  public final ConstraintLayout resultsMoreContent;

  @NonNull
  public final TextView voirPlusTxt;

  protected LayoutNewEventResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, CardView resultBloc, TextView resultSubtitle, TextView resultTitle,
      WebView resultWebview, ConstraintLayout resultsLayoutBloc, ConstraintLayout resultsMoreContent,
      TextView voirPlusTxt) {
    // _localFieldCount is the number of observable fields the subclass tracks; the library sizes
    // its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.resultBloc = resultBloc;
    this.resultSubtitle = resultSubtitle;
    this.resultTitle = resultTitle;
    this.resultWebview = resultWebview;
    this.resultsLayoutBloc = resultsLayoutBloc;
    this.resultsMoreContent = resultsMoreContent;
    this.voirPlusTxt = voirPlusTxt;
  }

  @NonNull
  public static LayoutNewEventResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the new
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewEventResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument form, and each names
    // layout_new_event_result; component may be null.
    return ViewDataBinding.<LayoutNewEventResultBinding>inflateInternal(inflater, R.layout.layout_new_event_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewEventResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewEventResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root view is not attached to
    // any container.
    return ViewDataBinding.<LayoutNewEventResultBinding>inflateInternal(inflater, R.layout.layout_new_event_result, null, false, component);
  }

  public static LayoutNewEventResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewEventResultBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps views already inflated from this layout instead of inflating new ones; the cast
    // narrows the library's ViewDataBinding result to this type.
    return (LayoutNewEventResultBinding)bind(component, view, R.layout.layout_new_event_result);
  }
}
