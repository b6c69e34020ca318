/*
 * Abstract binding that exposes a layout's back ImageView and ten StkLinearLayout containers as
 * final public fields. A concrete subclass finds the views and passes them through the constructor
 * together with the local field count for ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityWidgetTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The timeLayout fields are numbered 1–8, 11 and 12, with no 9 or 10.
   */
  @NonNull
  public final StkLinearLayout timeLayout1;

  @NonNull
  public final StkLinearLayout timeLayout11;

  @NonNull
  public final StkLinearLayout timeLayout12;

  @NonNull
  public final StkLinearLayout timeLayout2;

  @NonNull
  public final StkLinearLayout timeLayout3;

  @NonNull
  public final StkLinearLayout timeLayout4;

  @NonNull
  public final StkLinearLayout timeLayout5;

  @NonNull
  public final StkLinearLayout timeLayout6;

  @NonNull
  public final StkLinearLayout timeLayout7;

  @NonNull
  public final StkLinearLayout timeLayout8;

  /**
   * Parameter order is not numeric: timeLayout11 and timeLayout12 come right after timeLayout1,
   * and two TextViews close the list. Callers must pass views in exactly this sequence because
   * every parameter has the same type and a swap still compiles.
   */
  public ActivityWidgetTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, StkLinearLayout timeLayout1, StkLinearLayout timeLayout11,
      StkLinearLayout timeLayout12, StkLinearLayout timeLayout2, StkLinearLayout timeLayout3,
      StkLinearLayout timeLayout4, StkLinearLayout timeLayout5, StkLinearLayout timeLayout6,
      StkLinearLayout timeLayout7, StkLinearLayout timeLayout8, TextView tvTime11Date,
      TextView tvTime11Time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.timeLayout1 = timeLayout1;
    this.timeLayout11 = timeLayout11;
    this.timeLayout12 = timeLayout12;
    this.timeLayout2 = timeLayout2;
    this.timeLayout3 = timeLayout3;
    this.timeLayout4 = timeLayout4;
    this.timeLayout5 = timeLayout5;
    this.timeLayout6 = timeLayout6;
    this.timeLayout7 = timeLayout7;
    this.timeLayout8 = timeLayout8;
  }
}
