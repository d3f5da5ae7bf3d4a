/*
 * Exposes the ImageView, CheckBox and TextView of the dialog_wechat_login_tips layout as final
 * fields. It builds them by inflating that layout or by binding a view already inflated from it.
 * Overloads without a component fall back to DataBindingUtil's default component and end in a
 * ViewDataBinding call keyed by R.layout.dialog_wechat_login_tips.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

@SuppressWarnings("unchecked")
public abstract class DialogWechatLoginTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnWxLogin;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvTips;

  /**
   * Arguments are stored in the order given, so a subclass must pass btnWxLogin, cb and tvTips in
   * this sequence.
   */
  public DialogWechatLoginTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnWxLogin, CheckBox cb, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWxLogin = btnWxLogin;
    this.cb = cb;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogWechatLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWechatLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree without parent layout
    // params.
    return ViewDataBinding.<DialogWechatLoginTipsBinding>inflateInternal(inflater, R.layout.dialog_wechat_login_tips, null, false, component);
  }

  @NonNull
  public static DialogWechatLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWechatLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<DialogWechatLoginTipsBinding>inflateInternal(inflater, R.layout.dialog_wechat_login_tips, root, attachToRoot, component);
  }

  public static DialogWechatLoginTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWechatLoginTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_wechat_login_tips.
    return (DialogWechatLoginTipsBinding)bind(component, view, R.layout.dialog_wechat_login_tips);
  }
}
