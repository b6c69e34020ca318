/*
 * Performs the second step of widget creation. doBackground emits a single true value. accept
 * receives that value, ignores it, shows the create_ing toast and asks AppWidgetAdder to add a
 * widget using the callback's layout id and provider class.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.appwidget.lib.AppWidgetAdder;
import com.fenberen.bzko.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class WidgetCreateTask implements RxUtil.Callback {
    private final WidgetCreateCallback callback;

    @Override
    public void accept(Object o) {
        ToastUtils.showShort(R.string.create_ing);
        AppWidgetAdder.getInstance().addAppWidget(callback.layoutId, callback.providerClass);
    }

    public WidgetCreateTask(WidgetCreateCallback widgetCreateCallback) {
        this.callback = widgetCreateCallback;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        emitter.onNext(true);
    }
}
