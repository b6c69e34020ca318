/*
 * Abstract binding that exposes a layout's back ImageView and eight StkLinearLayout weather
 * containers as final public fields. Its constructor receives these along with the other
 * ImageViews, TextViews and the NestedScrollView in one fixed order. The concrete subclass fills
 * those parameters from the array built by mapBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityWidgetWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Container fields are numbered 1–5 and 7–9; there is no weatherLayout6.
   */
  @NonNull
  public final StkLinearLayout weatherLayout1;

  @NonNull
  public final StkLinearLayout weatherLayout2;

  @NonNull
  public final StkLinearLayout weatherLayout3;

  @NonNull
  public final StkLinearLayout weatherLayout4;

  @NonNull
  public final StkLinearLayout weatherLayout5;

  @NonNull
  public final StkLinearLayout weatherLayout7;

  @NonNull
  public final StkLinearLayout weatherLayout8;

  @NonNull
  public final StkLinearLayout weatherLayout9;

  /**
   * ivBack is the third parameter, after two other ImageViews, and the NestedScrollView comes
   * last. Many parameters share a type, so a caller that swaps two of them still compiles and
   * binds the wrong view.
   */
  public ActivityWidgetWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIncludeWeather1, ImageView ivWeather8Log, ImageView ivBack,
      StkLinearLayout weatherLayout1, StkLinearLayout weatherLayout2,
      StkLinearLayout weatherLayout3, StkLinearLayout weatherLayout4,
      StkLinearLayout weatherLayout5, StkLinearLayout weatherLayout7,
      StkLinearLayout weatherLayout8, StkLinearLayout weatherLayout9, TextView tvIncludeWeather1,
      TextView tvIncludeWeather2, TextView tvWeather7Location, TextView tvWeather7Temp,
      TextView tvWeather8Date, TextView tvWeather8Info, TextView tvWeather8Location,
      TextView tvWeather8Temp, TextView tvWeather9Info, TextView tvWeather9Location,
      TextView tvWeather9Temp, NestedScrollView weatherWidget) {
    // The field count is passed on unchanged; the concrete subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.weatherLayout1 = weatherLayout1;
    this.weatherLayout2 = weatherLayout2;
    this.weatherLayout3 = weatherLayout3;
    this.weatherLayout4 = weatherLayout4;
    this.weatherLayout5 = weatherLayout5;
    this.weatherLayout7 = weatherLayout7;
    this.weatherLayout8 = weatherLayout8;
    this.weatherLayout9 = weatherLayout9;
  }
}
