/*
 * Holds the four id'd views of the dialog_luck_draw layout, among them a LuckyDrawView from this
 * app's view package, and supplies inflate and bind factories. All inflate paths reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_luck_draw. The forms lacking a component
 * argument pass the default component.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;
import com.mivavik.ksjq.view.LuckyDrawView;

@SuppressWarnings("unchecked")
public abstract class DialogLuckDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as LuckyDrawView, so the element with id luck_draw must be that class or a subclass, or
   * the cast in the implementation fails at runtime.
   */
  @NonNull
  public final LuckyDrawView luckDraw;

  @NonNull
  public final View luckDrawBg;

  @NonNull
  public final ImageView start;

  public DialogLuckDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, LuckyDrawView luckDraw, View luckDrawBg, ImageView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.luckDraw = luckDraw;
    this.luckDrawBg = luckDrawBg;
    this.start = start;
  }

  @NonNull
  public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckDrawBinding>inflateInternal(inflater, R.layout.dialog_luck_draw, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root is returned unattached and its XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLuckDrawBinding>inflateInternal(inflater, R.layout.dialog_luck_draw, null, false, component);
  }

  /**
   * Reuses a view already inflated from dialog_luck_draw instead of inflating again.
   */
  public static DialogLuckDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckDrawBinding)bind(component, view, R.layout.dialog_luck_draw);
  }
}
