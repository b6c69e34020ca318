/*
 * Concrete binding for ActivityPaperScenaryBinding. mapBindings fills a four-entry array from the
 * root and the three ids in viewIdMap, and the private constructor hands entries 1–3 to the
 * superclass. The root then holds this binding. invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings only clears it, since there are no variables or observed fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenberen.bzko.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPaperScenaryBindingImpl extends ActivityPaperScenaryBinding  {
    /**
     * Slot numbers must match the casts in the private constructor: ivScenaryPaperBack is read
     * back as bindings[1], refreshWallpaperItem as bindings[2] and rvScenaryPaperList as
     * bindings[3].
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put( R.id.ivScenaryPaperBack, 1 );
        viewIdMap.put( R.id.refreshWallpaperItem, 2 );
        viewIdMap.put( R.id.rvScenaryPaperList, 3 );
    }

    /**
     * All bits set until the constructor's call to invalidateAll overwrites it with 0x1.
     */
    public long dirtyFlags = -1L;

    public ActivityPaperScenaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root,
              mapBindings( bindingComponent, root, 4,
                           null, viewIdMap
              ) );
    }

    private ActivityPaperScenaryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super( bindingComponent, root, 0,
               (ImageView) bindings[1],
               (SmartRefreshLayout) bindings[2],
               (StkRecycleView) bindings[3]
              );
        ((LinearLayout) bindings[0]).setTag( null );
        // Stores this binding on the root view, after the preceding line cleared the layout tag
        // that mapBindings consumed.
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
        synchronized (this) {
            // Nothing is written to views; resetting the flags is what ends the pending state
            // reported by hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }
}
