/*
 * Concrete binding for ActivityWidgetTimeBinding. mapBindings fills a 14-slot array with the
 * FrameLayout root at 0 and thirteen views found by the ids in viewIdMap. The private constructor
 * casts them in the superclass's parameter order. There are no variables or observed fields, so
 * the binding cycle only sets bit 0x1 in invalidateAll and clears it in executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenberen.bzko.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityWidgetTimeBindingImpl extends ActivityWidgetTimeBinding  {
    /**
     * Slots follow the id list: llIncludeTime1–8 take 2–9, llIncludeTime11 takes 10, the two
     * TextViews take 11 and 12, and llIncludeTime12 takes 13.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put( R.id.ivWidgetTimeBack, 1 );
        viewIdMap.put( R.id.llIncludeTime1, 2 );
        viewIdMap.put( R.id.llIncludeTime2, 3 );
        viewIdMap.put( R.id.llIncludeTime3, 4 );
        viewIdMap.put( R.id.llIncludeTime4, 5 );
        viewIdMap.put( R.id.llIncludeTime5, 6 );
        viewIdMap.put( R.id.llIncludeTime6, 7 );
        viewIdMap.put( R.id.llIncludeTime7, 8 );
        viewIdMap.put( R.id.llIncludeTime8, 9 );
        viewIdMap.put( R.id.llIncludeTime11, 10 );
        viewIdMap.put( R.id.tvTime11Date, 11 );
        viewIdMap.put( R.id.tvTime11Time, 12 );
        viewIdMap.put( R.id.llIncludeTime12, 13 );
    }

    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ActivityWidgetTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen ids in viewIdMap; null means no included layouts.
        this( bindingComponent, root,
              mapBindings( bindingComponent, root, 14,
                           null, viewIdMap
              ) );
    }

    private ActivityWidgetTimeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. timeLayout11 comes
        // from slot 10 and timeLayout12 from slot 13, both passed right after timeLayout1 from
        // slot 2.
        super( bindingComponent, root, 0,
               (ImageView) bindings[1],
               (StkLinearLayout) bindings[2],
               (StkLinearLayout) bindings[10],
               (StkLinearLayout) bindings[13],
               (StkLinearLayout) bindings[3],
               (StkLinearLayout) bindings[4],
               (StkLinearLayout) bindings[5],
               (StkLinearLayout) bindings[6],
               (StkLinearLayout) bindings[7],
               (StkLinearLayout) bindings[8],
               (StkLinearLayout) bindings[9],
               (TextView) bindings[11],
               (TextView) bindings[12]
              );
        ((FrameLayout) bindings[0]).setTag( null );
        // Attaches this binding to the root, whose layout tag was cleared by the line before.
        setRootTag( root );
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
            // Non-zero flags mean a rebind is still owed; this stays true until executeBindings
            // resets them.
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
        // No expressions exist to evaluate; zeroing the flags is the whole binding pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
