/** Stand-in for the stark framework's RxUtil: background work on an rxjava io thread, result on the main thread. */
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> Disposable create(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Scheduler mainScheduler = Schedulers.from(main::post);
        return Observable.<T>create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(mainScheduler)
                .subscribe(callback::accept, e -> Log.e("RxUtil", "background task failed", e));
    }
}
