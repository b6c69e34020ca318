/** Stand-in for the stark framework's AppConfigManager: only the ad config with its app id. */
package stark.common.core.appconfig;

public class AppConfigManager {
    public static class ADConfig {
        private final String idApp;

        public ADConfig(String idApp) {
            this.idApp = idApp;
        }

        public String idApp() {
            return idApp;
        }
    }
}
