/*
 * Abstract binding for the dialog_redeem layout that holds final references to five views with
 * ids: a RecyclerView, a TextView, an ImageView, a MarqueeView from com.xj.marqueeview and a plain
 * View. Callers get an instance from inflate, which inflates R.layout.dialog_redeem, or from bind,
 * which wraps a view already inflated from that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavik.ksjq.R;
import com.xj.marqueeview.MarqueeView;

@SuppressWarnings("unchecked")
public abstract class DialogRedeemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialogRedeemRv;

  @NonNull
  public final TextView dialogRedeemTips;

  @NonNull
  public final ImageView redeemClose;

  @NonNull
  public final MarqueeView redeemMarquee;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View redeemMissionBg;

  /**
   * The concrete binding passes the views in this parameter order, which differs from the slot
   * numbers it looked them up under: for example, dialogRedeemRv comes from slot 5. Reordering
   * these parameters means changing the casts there as well.
   */
  public DialogRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dialogRedeemRv, TextView dialogRedeemTips, ImageView redeemClose, MarqueeView redeemMarquee, View redeemMissionBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRedeemRv = dialogRedeemRv;
    this.dialogRedeemTips = dialogRedeemTips;
    this.redeemClose = redeemClose;
    this.redeemMarquee = redeemMarquee;
    this.redeemMissionBg = redeemMissionBg;
  }

  @NonNull
  public static DialogRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogRedeemBinding>inflateInternal(inflater, R.layout.dialog_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and does not attach, so the caller adds binding.getRoot() to a
    // window or container itself.
    return ViewDataBinding.<DialogRedeemBinding>inflateInternal(inflater, R.layout.dialog_redeem, null, false, component);
  }

  public static DialogRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the dialog_redeem layout id; the cast holds only for a view inflated
    // from that layout.
    return (DialogRedeemBinding)bind(component, view, R.layout.dialog_redeem);
  }
}
