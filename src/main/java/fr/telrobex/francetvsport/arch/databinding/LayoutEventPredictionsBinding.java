/*
 * Gives typed access to the four views of the layout_event_predictions layout: a background image,
 * the content container, the choice list and the question text. Each static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind with R.layout.layout_event_predictions.
 * The result is returned as this abstract type, so callers reach the views through its final
 * fields instead of looking them up by id. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

/**
 * Binding for the layout_event_predictions layout: the quiz question and the list its choices are added to.
 */
public abstract class LayoutEventPredictionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgPredictionImage;

  @NonNull
  public final ConstraintLayout predictionsContent;

  @NonNull
  public final LinearLayout predictionsLayout;

  @NonNull
  public final TextView questionText;

  /**
   * Called by the concrete subclass once it has found the views. The fields are final, so a
   * binding instance keeps the same view references for as long as it lives.
   */
  protected LayoutEventPredictionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgPredictionImage, ConstraintLayout predictionsContent, LinearLayout predictionsLayout, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPredictionImage = bgPredictionImage;
    this.predictionsContent = predictionsContent;
    this.predictionsLayout = predictionsLayout;
    this.questionText = questionText;
  }

  @NonNull
  public static LayoutEventPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated layout take its layout params from that parent even when
    // attachToRoot is false.
    return ViewDataBinding.<LayoutEventPredictionsBinding>inflateInternal(inflater, R.layout.layout_event_predictions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its XML layout
    // params are not resolved against any container; the caller has to add it to a parent.
    return ViewDataBinding.<LayoutEventPredictionsBinding>inflateInternal(inflater, R.layout.layout_event_predictions, null, false, component);
  }

  public static LayoutEventPredictionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventPredictionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from layout_event_predictions, because the result of the shared
    // bind is cast to this type.
    return (LayoutEventPredictionsBinding)bind(component, view, R.layout.layout_event_predictions);
  }
}
