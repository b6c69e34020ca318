/** Stand-in for the stark API's Weather bean: the current weather and the forecast days. */
package stark.common.apis.base;

import java.util.List;

public class Weather {
    public Realtime realtime;
    public List<Future> future;

    public static class Realtime {
        /** Condition code, "00" (晴) .. "53" (霾). */
        public String wid;
        public String temperature;
        public String info;
        public String direct;
    }

    public static class Future {
        /** yyyy-MM-dd */
        public String date;
    }
}
