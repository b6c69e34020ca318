/*
 * Runs as an RxUtil callback once the overlay permission has been granted. It shows a toast and
 * asks AppWidgetAdder to add a widget using the layout id and provider class carried by the given
 * WidgetPermissionCallback.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.appwidget.lib.AppWidgetAdder;
import com.fenberen.bzko.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class WidgetAddCallback implements RxUtil.Callback {
    
    /**
     * Source of the layout id and provider class read in accept.
     */
    public final WidgetPermissionCallback permissionCallback;

    public WidgetAddCallback(WidgetPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }
    
    @Override
    public void doBackground(ObservableEmitter emitter) {
        // Emits a single placeholder value only to trigger accept; the value itself is ignored.
        emitter.onNext(true);
    }

    @Override
    public void accept(Object t) {
        ToastUtils.showShort(R.string.create_ing);
        AppWidgetAdder.getInstance().addAppWidget(permissionCallback.layoutId, permissionCallback.providerClass);
    }
}
