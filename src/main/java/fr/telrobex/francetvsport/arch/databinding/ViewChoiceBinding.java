/*
 * ViewChoiceBindingImpl fills these five view fields through the protected constructor. Every
 * static entry point ends in a ViewDataBinding call with R.layout.view_choice. The short forms
 * pass DataBindingUtil's default component to the deprecated forms, which call inflateInternal or
 * bind with that component.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import fr.telrobex.francetvsport.arch.R;

/**
 * Binding for the view_choice layout: one quiz choice with its vote result.
 */
public abstract class ViewChoiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together.
   */
  @NonNull
  public final Group resultGroup;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ViewChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ImageView image, TextView percentage, ProgressBar progressBar, Group resultGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.resultGroup = resultGroup;
  }

  @NonNull
  public static ViewChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_choice, adds it to root when attachToRoot is true,
    // and returns the binding made for the layout.
    return ViewDataBinding.<ViewChoiceBinding>inflateInternal(inflater, R.layout.view_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and the view is not attached, so the caller must add the view.
    return ViewDataBinding.<ViewChoiceBinding>inflateInternal(inflater, R.layout.view_choice, null, false, component);
  }

  public static ViewChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (ViewChoiceBinding)bind(component, view, R.layout.view_choice);
  }
}
