/*
 * Lets OkHttp attach one shared EventListener to every call: create rejects a null call through
 * the Kotlin null check and otherwise returns the same listener each time.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

public final class FixedEventListenerFactory implements EventListener.Factory {
    public final EventListener listener;

    public FixedEventListenerFactory(EventListener eventListener) {
        this.listener = eventListener;
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return this.listener;
    }
}
