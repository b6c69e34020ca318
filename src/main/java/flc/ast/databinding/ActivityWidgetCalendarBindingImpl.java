/*
 * Binds a layout made of ten LinearLayout containers, each holding one included widget_calendar
 * layout, plus a back ImageView and llIncludeCalendar0 under a FrameLayout root. The static
 * includedLayouts tells mapBindings which container hosts which include. The resulting 23-slot
 * array holds the root (0), containers (1–10), child bindings (11–20), back button (21) and
 * llIncludeCalendar0 (22). invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all ten children. onFieldChange records which child changed as
 * one bit in dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fenberen.bzko.R;

public class ActivityWidgetCalendarBindingImpl extends ActivityWidgetCalendarBinding  {
    /**
     * For container slot N, the named include is bound into slot N+10; for example container 7
     * hosts widget_calendar12, whose binding lands in slot 17.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * Only two views are found by id here; the containers are found by tag and the children
     * through includedLayouts.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // 23 is the bindings array size and must equal the count passed to mapBindings in the
        // public constructor.
        includedLayouts = new IncludedLayouts( 23 );
        includedLayouts.setIncludes( 1, 
            new String[] {"widget_calendar1"},
            new int[] {11},
            new int[] {R.layout.widget_calendar1});
        includedLayouts.setIncludes( 2, 
            new String[] {"widget_calendar2"},
            new int[] {12},
            new int[] {R.layout.widget_calendar2});
        includedLayouts.setIncludes( 3, 
            new String[] {"widget_calendar3"},
            new int[] {13},
            new int[] {R.layout.widget_calendar3});
        includedLayouts.setIncludes( 4, 
            new String[] {"widget_calendar4"},
            new int[] {14},
            new int[] {R.layout.widget_calendar4});
        includedLayouts.setIncludes( 5, 
            new String[] {"widget_calendar5"},
            new int[] {15},
            new int[] {R.layout.widget_calendar5});
        includedLayouts.setIncludes( 6, 
            new String[] {"widget_calendar6"},
            new int[] {16},
            new int[] {R.layout.widget_calendar6});
        // From here the pairing is not numeric: containers 7, 8, 9 and 10 host widget_calendar12,
        // 11, 13 and 7. That is why the constructor reads includeCalendar12 from slot 17 and
        // includeCalendar7 from slot 20.
        includedLayouts.setIncludes( 7, 
            new String[] {"widget_calendar12"},
            new int[] {17},
            new int[] {R.layout.widget_calendar12});
        includedLayouts.setIncludes( 8, 
            new String[] {"widget_calendar11"},
            new int[] {18},
            new int[] {R.layout.widget_calendar11});
        includedLayouts.setIncludes( 9, 
            new String[] {"widget_calendar13"},
            new int[] {19},
            new int[] {R.layout.widget_calendar13});
        includedLayouts.setIncludes( 10, 
            new String[] {"widget_calendar7"},
            new int[] {20},
            new int[] {R.layout.widget_calendar7});
        viewIdMap.put( R.id.ivWidgetCalendarBack, 21 );
        viewIdMap.put( R.id.llIncludeCalendar0, 22 );
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x400.
     */
    public long dirtyFlags = -1L;

    public ActivityWidgetCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing includedLayouts lets mapBindings create the ten child bindings inside their
        // containers along with the plain views.
        this( bindingComponent, root,
              mapBindings( bindingComponent, root, 23,
                           includedLayouts, viewIdMap
              ) );
    }

    private ActivityWidgetCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 10 is the local field count, matching local field ids 0–9 decoded in onFieldChange. The
        // casts pass the ten child bindings first, then the back button and llIncludeCalendar0,
        // then the ten containers. Each container's slot is its child's slot minus 10; for example
        // calendarLayout13 comes from slot 9 and includeCalendar13 from slot 19.
        super( bindingComponent, root, 10,
               (WidgetCalendar1Binding) bindings[11],
               (WidgetCalendar13Binding) bindings[19],
               (WidgetCalendar2Binding) bindings[12],
               (WidgetCalendar3Binding) bindings[13],
               (WidgetCalendar4Binding) bindings[14],
               (WidgetCalendar5Binding) bindings[15],
               (WidgetCalendar6Binding) bindings[16],
               (WidgetCalendar7Binding) bindings[20],
               (WidgetCalendar11Binding) bindings[18],
               (WidgetCalendar12Binding) bindings[17],
               (ImageView) bindings[21],
               (LinearLayout) bindings[22],
               (LinearLayout) bindings[1],
               (LinearLayout) bindings[9],
               (LinearLayout) bindings[2],
               (LinearLayout) bindings[3],
               (LinearLayout) bindings[4],
               (LinearLayout) bindings[5],
               (LinearLayout) bindings[6],
               (LinearLayout) bindings[10],
               (LinearLayout) bindings[8],
               (LinearLayout) bindings[7]
              );
        // Marks each child as contained in this binding, so a rebind requested by a child is
        // routed up to this binding.
        setContainedBinding( this.includeCalendar1 );
        setContainedBinding( this.includeCalendar13 );
        setContainedBinding( this.includeCalendar2 );
        setContainedBinding( this.includeCalendar3 );
        setContainedBinding( this.includeCalendar4 );
        setContainedBinding( this.includeCalendar5 );
        setContainedBinding( this.includeCalendar6 );
        setContainedBinding( this.includeCalendar7 );
        setContainedBinding( this.includeCalendar11 );
        setContainedBinding( this.includeCalendar12 );
        // The containers were located by their tags, so those tags are cleared; the root's tag is
        // cleared right after.
        this.calendarLayout1.setTag( null );
        this.calendarLayout13.setTag( null );
        this.calendarLayout2.setTag( null );
        this.calendarLayout3.setTag( null );
        this.calendarLayout4.setTag( null );
        this.calendarLayout5.setTag( null );
        this.calendarLayout6.setTag( null );
        this.calendarLayout7.setTag( null );
        this.calendarLayout11.setTag( null );
        this.calendarLayout12.setTag( null );
        ((FrameLayout) bindings[0]).setTag( null );
        // Attaches this binding to the root view once its layout tag is cleared.
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0x1–0x200 are one per child, set by the onChangeCalendar methods. 0x400 is this
            // layout's own bit, and only it is set here; each child's state is reset by its own
            // invalidateAll below.
            dirtyFlags = 0x400L;
        }
        includeCalendar1.invalidateAll();
        includeCalendar2.invalidateAll();
        includeCalendar3.invalidateAll();
        includeCalendar4.invalidateAll();
        includeCalendar5.invalidateAll();
        includeCalendar6.invalidateAll();
        includeCalendar12.invalidateAll();
        includeCalendar11.invalidateAll();
        includeCalendar13.invalidateAll();
        includeCalendar7.invalidateAll();
        // Requested only after every child is invalidated, so the coming pass sees all of them
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }
        // With no own bits set, the layout is still pending if any single child reports pending
        // bindings.
        if (includeCalendar1.hasPendingBindings()) {
            return true;
        }
        if (includeCalendar2.hasPendingBindings()) {
            return true;
        }
        if (includeCalendar3.hasPendingBindings()) {
            return true;
        }
        if (includeCalendar4.hasPendingBindings()) {
            return true;
        }
        if (includeCalendar5.hasPendingBindings()) {
            return true;
        }
        if (includeCalendar6.hasPendingBindings()) {
            return true;
        }
        if (includeCalendar12.hasPendingBindings()) {
            return true;
        }
        if (includeCalendar11.hasPendingBindings()) {
            return true;
        }
        if (includeCalendar13.hasPendingBindings()) {
            return true;
        }
        if (includeCalendar7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every included binding so all children follow this layout's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeCalendar1.setLifecycleOwner(lifecycleOwner);
        includeCalendar2.setLifecycleOwner(lifecycleOwner);
        includeCalendar3.setLifecycleOwner(lifecycleOwner);
        includeCalendar4.setLifecycleOwner(lifecycleOwner);
        includeCalendar5.setLifecycleOwner(lifecycleOwner);
        includeCalendar6.setLifecycleOwner(lifecycleOwner);
        includeCalendar12.setLifecycleOwner(lifecycleOwner);
        includeCalendar11.setLifecycleOwner(lifecycleOwner);
        includeCalendar13.setLifecycleOwner(lifecycleOwner);
        includeCalendar7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a local field id to the child it stands for and that child's bit. For example, id
        // 5 goes to onChangeCalendar11, which sets 0x20. The id order does not follow the include
        // order, and ids outside 0–9 fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendar1((WidgetCalendar1Binding) object, fieldId);
            case 1 :
                return onChangeCalendar4((WidgetCalendar4Binding) object, fieldId);
            case 2 :
                return onChangeCalendar5((WidgetCalendar5Binding) object, fieldId);
            case 3 :
                return onChangeCalendar2((WidgetCalendar2Binding) object, fieldId);
            case 4 :
                return onChangeCalendar3((WidgetCalendar3Binding) object, fieldId);
            case 5 :
                return onChangeCalendar11((WidgetCalendar11Binding) object, fieldId);
            case 6 :
                return onChangeCalendar12((WidgetCalendar12Binding) object, fieldId);
            case 7 :
                return onChangeCalendar6((WidgetCalendar6Binding) object, fieldId);
            case 8 :
                return onChangeCalendar7((WidgetCalendar7Binding) object, fieldId);
            case 9 :
                return onChangeCalendar13((WidgetCalendar13Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeCalendar method follows the same rule: only fieldId 0 sets that child's bit and
     * returns true, while any other field id is ignored and returns false.
     */
    private boolean onChangeCalendar1(WidgetCalendar1Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar4(WidgetCalendar4Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar5(WidgetCalendar5Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar2(WidgetCalendar2Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar3(WidgetCalendar3Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar11(WidgetCalendar11Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar12(WidgetCalendar12Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar6(WidgetCalendar6Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar7(WidgetCalendar7Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is the highest child bit, directly below the layout's own 0x400 bit.
     */
    private boolean onChangeCalendar13(WidgetCalendar13Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change marked while they execute
            // stays pending for the next pass.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in this same pass, in the same
        // child order as invalidateAll.
        executeBindingsOn(includeCalendar1);
        executeBindingsOn(includeCalendar2);
        executeBindingsOn(includeCalendar3);
        executeBindingsOn(includeCalendar4);
        executeBindingsOn(includeCalendar5);
        executeBindingsOn(includeCalendar6);
        executeBindingsOn(includeCalendar12);
        executeBindingsOn(includeCalendar11);
        executeBindingsOn(includeCalendar13);
        executeBindingsOn(includeCalendar7);
    }
}
