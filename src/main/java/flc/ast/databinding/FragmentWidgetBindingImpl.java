/*
 * Concrete binding for fragment_widget. mapBindings fills a twelve-slot array using viewIdMap, and
 * slot 0 must be a NestedScrollView root. The private constructor casts slots 1 to 11 into the
 * parent's fields. With no variables or observables, a rebind only clears the single dirty bit
 * that invalidateAll sets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.fenberen.bzko.R;

public class FragmentWidgetBindingImpl extends FragmentWidgetBinding  {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The slot numbers here are the bindings indices used in the private constructor, so both
        // places must change together.
        viewIdMap.put( R.id.cvCalendar, 1 );
        viewIdMap.put( R.id.cvTime, 2 );
        viewIdMap.put( R.id.cvWeather, 3 );
        viewIdMap.put( R.id.event1Container, 4 );
        viewIdMap.put( R.id.event5Container, 5 );
        viewIdMap.put( R.id.ivPhoto1, 6 );
        viewIdMap.put( R.id.ivPhoto2, 7 );
        viewIdMap.put( R.id.ivPhoto3, 8 );
        viewIdMap.put( R.id.ivPhoto4, 9 );
        viewIdMap.put( R.id.ivPhoto5, 10 );
        viewIdMap.put( R.id.ivPhoto6, 11 );
    }

    public long dirtyFlags = -1L;

    public FragmentWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven mapped views.
        this( bindingComponent, root,
              mapBindings( bindingComponent, root, 12,
                           null, viewIdMap
              ) );
    }

    private FragmentWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super( bindingComponent, root, 0,
               (LinearLayout) bindings[1],
               (LinearLayout) bindings[2],
               (LinearLayout) bindings[3],
               (FrameLayout) bindings[4],
               (FrameLayout) bindings[5],
               (ImageView) bindings[6],
               (ImageView) bindings[7],
               (ImageView) bindings[8],
               (ImageView) bindings[9],
               (ImageView) bindings[10],
               (ImageView) bindings[11]
              );
        ((NestedScrollView) bindings[0]).setTag( null );
        // The root's layout tag is cleared on the line above, and this line tags the root with
        // this binding for later lookups.
        setRootTag( root );
        // Construction ends with one pending rebind, so hasPendingBindings returns true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because no variable or field has its own flag.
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
        // There is nothing to evaluate, so the pending state is simply cleared.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
