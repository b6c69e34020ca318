/** Stand-in for the stark framework's IEventStat: the callback run when an ad event is done. */
package stark.common.basic.event;

public interface IEventStat {
    interface IStatEventCallback {
        void onStatOKCb();
    }
}
