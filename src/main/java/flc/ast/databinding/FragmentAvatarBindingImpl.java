/*
 * Concrete binding for fragment_avatar. mapBindings fills a sixteen-slot array using viewIdMap,
 * and slot 0 must hold a LinearLayout root. The private constructor casts slots 1 to 15 into the
 * parent's fields. The layout has no variables, so binding work is limited to setting and clearing
 * one dirty bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenberen.bzko.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentAvatarBindingImpl extends FragmentAvatarBinding  {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must equal the bindings indices in the private constructor. Each view's
        // cast type there must also match the view in the layout, or construction throws
        // ClassCastException.
        viewIdMap.put( R.id.indicator1, 1 );
        viewIdMap.put( R.id.indicator2, 2 );
        viewIdMap.put( R.id.indicator3, 3 );
        viewIdMap.put( R.id.indicator4, 4 );
        viewIdMap.put( R.id.indicator5, 5 );
        viewIdMap.put( R.id.indicator6, 6 );
        viewIdMap.put( R.id.refreshLayout, 7 );
        viewIdMap.put( R.id.rvAvatar, 8 );
        viewIdMap.put( R.id.statContainer, 9 );
        viewIdMap.put( R.id.tvType1, 10 );
        viewIdMap.put( R.id.tvType2, 11 );
        viewIdMap.put( R.id.tvType3, 12 );
        viewIdMap.put( R.id.tvType4, 13 );
        viewIdMap.put( R.id.tvType5, 14 );
        viewIdMap.put( R.id.tvType6, 15 );
    }

    public long dirtyFlags = -1L;

    public FragmentAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen mapped views.
        this( bindingComponent, root,
              mapBindings( bindingComponent, root, 16,
                           null, viewIdMap
              ) );
    }

    private FragmentAvatarBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super( bindingComponent, root, 0,
               (View) bindings[1],
               (View) bindings[2],
               (View) bindings[3],
               (View) bindings[4],
               (View) bindings[5],
               (View) bindings[6],
               (SmartRefreshLayout) bindings[7],
               (StkRecycleView) bindings[8],
               (FrameLayout) bindings[9],
               (TextView) bindings[10],
               (TextView) bindings[11],
               (TextView) bindings[12],
               (TextView) bindings[13],
               (TextView) bindings[14],
               (TextView) bindings[15]
              );
        ((LinearLayout) bindings[0]).setTag( null );
        // The line above clears the layout's own tag from the root. This line stores this binding
        // on the root view so later lookups find it.
        setRootTag( root );
        // Sets the single dirty bit and requests a rebind. hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. Only executeBindings clears it back to 0.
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
        // No observable fields are bound, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so this only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
