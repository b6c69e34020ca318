/*
 * Concrete binding for ActivityWidgetWeatherBinding. mapBindings fills a 24-slot array with the
 * FrameLayout root at 0 and 23 views found by the ids in viewIdMap. The private constructor casts
 * them in the superclass's parameter order and then attaches this binding to the root. Since there
 * are no variables or observed fields, invalidateAll only sets bit 0x1 and requests a rebind, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.fenberen.bzko.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityWidgetWeatherBindingImpl extends ActivityWidgetWeatherBinding  {
    /**
     * Slots follow the id list, each container followed by its inner views. The back button is 1
     * and the scroll view 2. llIncludeWeather1 is 3 with its views at 4–6, and containers 2–5 are
     * 7–10. Container 7 is 11 with 12–13, container 8 is 14 with 15–19, and container 9 is 20 with
     * 21–23.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put( R.id.ivWidgetWeatherBack, 1 );
        viewIdMap.put( R.id.weatherWidget, 2 );
        viewIdMap.put( R.id.llIncludeWeather1, 3 );
        viewIdMap.put( R.id.ivIncludeWeather1, 4 );
        viewIdMap.put( R.id.tvIncludeWeather1, 5 );
        viewIdMap.put( R.id.tvIncludeWeather2, 6 );
        viewIdMap.put( R.id.llIncludeWeather2, 7 );
        viewIdMap.put( R.id.llIncludeWeather3, 8 );
        viewIdMap.put( R.id.llIncludeWeather4, 9 );
        viewIdMap.put( R.id.llIncludeWeather5, 10 );
        viewIdMap.put( R.id.llIncludeWeather7, 11 );
        viewIdMap.put( R.id.tvWeather7Location, 12 );
        viewIdMap.put( R.id.tvWeather7Temp, 13 );
        viewIdMap.put( R.id.llIncludeWeather8, 14 );
        viewIdMap.put( R.id.ivWeather8Log, 15 );
        viewIdMap.put( R.id.tvWeather8Temp, 16 );
        viewIdMap.put( R.id.tvWeather8Info, 17 );
        viewIdMap.put( R.id.tvWeather8Date, 18 );
        viewIdMap.put( R.id.tvWeather8Location, 19 );
        viewIdMap.put( R.id.llIncludeWeather9, 20 );
        viewIdMap.put( R.id.tvWeather9Location, 21 );
        viewIdMap.put( R.id.tvWeather9Temp, 22 );
        viewIdMap.put( R.id.tvWeather9Info, 23 );
    }

    /**
     * All bits set until the constructor's invalidateAll overwrites it with 0x1.
     */
    public long dirtyFlags = -1L;

    public ActivityWidgetWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the 23 ids in viewIdMap; null means no included layouts.
        this( bindingComponent, root,
              mapBindings( bindingComponent, root, 24,
                           null, viewIdMap
              ) );
    }

    private ActivityWidgetWeatherBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the superclass parameter order, so slots jump around. The first
        // ImageView is slot 4 and ivBack, third, is slot 1. tvWeather8Date (18) precedes
        // tvWeather8Info (17), and the NestedScrollView from slot 2 is passed last. Any change to
        // viewIdMap slots must be mirrored here.
        super( bindingComponent, root, 0,
               (ImageView) bindings[4],
               (ImageView) bindings[15],
               (ImageView) bindings[1],
               (StkLinearLayout) bindings[3],
               (StkLinearLayout) bindings[7],
               (StkLinearLayout) bindings[8],
               (StkLinearLayout) bindings[9],
               (StkLinearLayout) bindings[10],
               (StkLinearLayout) bindings[11],
               (StkLinearLayout) bindings[14],
               (StkLinearLayout) bindings[20],
               (TextView) bindings[5],
               (TextView) bindings[6],
               (TextView) bindings[12],
               (TextView) bindings[13],
               (TextView) bindings[18],
               (TextView) bindings[17],
               (TextView) bindings[19],
               (TextView) bindings[16],
               (TextView) bindings[23],
               (TextView) bindings[21],
               (TextView) bindings[22],
               (NestedScrollView) bindings[2]
              );
        ((FrameLayout) bindings[0]).setTag( null );
        // Stores this binding on the root view after its layout tag, read by mapBindings, was
        // cleared on the previous line.
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit; there are no per-field bits because nothing is observed.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any flag bit remains, which holds from construction
            // until the first executeBindings.
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables to apply, clearing the flags is all a binding pass does.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
