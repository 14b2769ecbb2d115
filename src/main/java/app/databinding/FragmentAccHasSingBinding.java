package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.LogoImageView;

import app.list.adapter.AccompanimentAdapter;
import app.ui.accompaniment.SungAccPresenter;

/**
 * Base binding for the fragment_acc_has_sing layout. It exposes the views and the getters;
 * subclasses hold the setters for the two variables.
 */
public abstract class FragmentAccHasSingBinding extends ViewDataBinding {
  @qs.v1.a_2
  protected SungAccPresenter accountInfo;

  @qs.v1.a_2
  protected AccompanimentAdapter accountSource;

  @qs.h.n0
  public final VerticalGridView accList;

  @qs.h.n0
  public final AppCompatTextView accNumberText;

  @qs.h.p0
  public final TextView emptyMessage;

  @qs.h.p0
  public final AppCompatImageView emptyImage;

  @qs.h.n0
  public final LinearLayout emptyLayout;

  @qs.h.p0
  public final LogoImageView logoImage;

  @qs.h.n0
  public final FocusLinearLayout removeAllLayout;

  @qs.h.n0
  public final LinearLayout rootLayout;

  /**
   * Views arrive in this parameter order, and each one is stored under a different name. For
   * example, rvHasAccList becomes accList and llEmpty becomes emptyLayout. Callers must keep this
   * order, or views land in the wrong fields.
   */
  protected FragmentAccHasSingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyViewMessage, AppCompatImageView ivEmpty,
      LogoImageView ivLogo, LinearLayout llEmpty, FocusLinearLayout llRemoveAll,
      LinearLayout llRoot, VerticalGridView rvHasAccList, AppCompatTextView tvShowAccNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyViewMessage;
    this.emptyImage = ivEmpty;
    this.logoImage = ivLogo;
    this.emptyLayout = llEmpty;
    this.removeAllLayout = llRemoveAll;
    this.rootLayout = llRoot;
    this.accList = rvHasAccList;
    this.accNumberText = tvShowAccNumber;
  }

  public abstract void setAccountSource(@qs.h.p0 AccompanimentAdapter accountSource);

  /**
   * Returns the last value stored, so it is null until a setter has run.
   */
  @qs.h.p0
  public AccompanimentAdapter getAccountSource() {
    return this.accountSource;
  }

  public abstract void setAccountInfo(@qs.h.p0 SungAccPresenter accountInfo);

  @qs.h.p0
  public SungAccPresenter getAccountInfo() {
    return this.accountInfo;
  }

  @qs.h.n0
  public static FragmentAccHasSingBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.e.i());
  }

  @Deprecated
  @qs.h.n0
  public static FragmentAccHasSingBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
    // The cast assumes this layout yields a FragmentAccHasSingBinding; any other type fails with
    // ClassCastException.
    return (FragmentAccHasSingBinding) ViewDataBinding.F0(inflater, R.layout.fragment_acc_has_sing, root, attachToRoot, component);
  }

  @qs.h.n0
  public static FragmentAccHasSingBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.e.i());
  }

  @Deprecated
  @qs.h.n0
  public static FragmentAccHasSingBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    // A null parent and false are passed, so the inflated view is returned unattached.
    return (FragmentAccHasSingBinding) ViewDataBinding.F0(inflater, R.layout.fragment_acc_has_sing, null, false, component);
  }

  public static FragmentAccHasSingBinding bind(@qs.h.n0 View view) {
    return bind(view, androidx.databinding.e.i());
  }

  @Deprecated
  public static FragmentAccHasSingBinding bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
    return (FragmentAccHasSingBinding)ViewDataBinding.V(component, view, R.layout.fragment_acc_has_sing);
  }
}
