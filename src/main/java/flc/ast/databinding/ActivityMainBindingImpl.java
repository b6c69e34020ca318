/*
 * Concrete binding for activity_main. viewIdMap gives each id-bearing view a slot number.
 * mapBindings fills a nine-slot array from the inflated tree, and the private constructor casts
 * slots 1 to 8 into the parent's fields. The layout has no variables or observables, so the
 * dirty-flag cycle only sets and clears one bit.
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

import com.fenberen.bzko.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is the root, so mapped views start at 1. These numbers are the bindings indices
        // cast in the constructor, so both places must change together.
        viewIdMap.put( R.id.flContainer, 1 );
        viewIdMap.put( R.id.tvAllAnimation, 2 );
        viewIdMap.put( R.id.tvAnimation, 3 );
        viewIdMap.put( R.id.tvCartoon, 4 );
        viewIdMap.put( R.id.tvDynamic, 5 );
        viewIdMap.put( R.id.tvScenary, 6 );
        viewIdMap.put( R.id.tvTabAvatar, 7 );
        viewIdMap.put( R.id.tvTabWidget, 8 );
    }

    /**
     * All bits start set until invalidateAll in the constructor replaces them with the single bit
     * 0x1.
     */
    public long dirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped views. The root of this layout must be a
        // LinearLayout, or the cast below throws ClassCastException.
        this( bindingComponent, root,
              mapBindings( bindingComponent, root, 9,
                           null, viewIdMap
              ) );
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super( bindingComponent, root, 0,
               (FrameLayout) bindings[1],
               (TextView) bindings[2],
               (TextView) bindings[3],
               (TextView) bindings[4],
               (TextView) bindings[5],
               (TextView) bindings[6],
               (TextView) bindings[7],
               (TextView) bindings[8]
              );
        ((LinearLayout) bindings[0]).setTag( null );
        // The line above clears the tag the layout file gave the root. This line tags the root
        // with this binding so later lookups on that view find it.
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // There are no expressions to evaluate, so a rebind only marks the binding clean.
        // hasPendingBindings then returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
