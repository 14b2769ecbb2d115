/*
 * Declares the abstract binding for the view_remote_control_opus_grid layout. It exposes that
 * layout's views as final fields and holds two bindable variables, an adapter and the owning grid
 * view, whose setters a concrete subclass must implement. Callers get an instance through the
 * static bind or inflate methods. Those pass the default binding component to the deprecated
 * variants, which call the ViewDataBinding factory with the layout id and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseOpusGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.LogoImageView;
import app.list.adapter.OpusGridAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class OpusGridBinding extends ViewDataBinding {
   @NonNull
   public final LogoImageView logo;
   @Bindable
   protected OpusGridAdapter adapter;
   @Bindable
   protected BaseOpusGridView opusGridView;
   @NonNull
   public final FocusLinearLayout management;
   @NonNull
   public final TextView managementText;
   @NonNull
   public final AppCompatTextView pageNumber;
   @NonNull
   public final FocusImageView nextPage;
   @NonNull
   public final LinearLayoutCompat nextAndPrevious;
   @NonNull
   public final VerticalGridView opusList;
   @NonNull
   public final FocusImageView previousPage;

   /**
    * Receives the views the subclass has already located and stores each one under a field whose
    * name drops the id prefix: for example, ivNextPage becomes nextPage and rvOpusList becomes
    * opusList.
    */
   protected OpusGridBinding(Object bindingComponent, View root, int localFieldCount, LogoImageView ivLogo, FocusImageView ivNextPage, FocusImageView ivPreviousPage, FocusLinearLayout llManagement, LinearLayoutCompat llNextAndPrevious, VerticalGridView rvOpusList, TextView tvManagement, AppCompatTextView tvPageNumber) {
      super(bindingComponent, root, localFieldCount);
      this.logo = ivLogo;
      this.nextPage = ivNextPage;
      this.previousPage = ivPreviousPage;
      this.management = llManagement;
      this.nextAndPrevious = llNextAndPrevious;
      this.opusList = rvOpusList;
      this.managementText = tvManagement;
      this.pageNumber = tvPageNumber;
   }

   @Deprecated
   public static OpusGridBinding bindView(@NonNull View view, @Nullable Object component) {
      // Binds a view hierarchy that is already inflated instead of inflating a new one. The layout
      // id tells the framework which binding to create, and the result is cast to this base type.
      return (OpusGridBinding)ViewDataBinding.bind(component, view, R.layout.view_remote_control_opus_grid);
   }

   @Deprecated
   @NonNull
   public static OpusGridBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (OpusGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_opus_grid, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static OpusGridBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent, so the returned root is detached and the caller must add it to a
      // container.
      return (OpusGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_opus_grid, null, false, component);
   }

   /**
    * Uses the default component registered through DataBindingUtil, which can be null when none
    * was set.
    */
   public static OpusGridBinding bind(@NonNull View view) {
      return bindView(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static OpusGridBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static OpusGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Nullable
   public OpusGridAdapter getAdapter() {
      return this.adapter;
   }

   @Nullable
   public BaseOpusGridView getOpusGridView() {
      return this.opusGridView;
   }

   /**
    * Left abstract so the subclass decides how a new value leads to a rebind; the getters above
    * only read the protected field.
    */
   public abstract void setAdapter(@Nullable OpusGridAdapter adapter);

   public abstract void setOpusGridView(@Nullable BaseOpusGridView opusGridView);
}
