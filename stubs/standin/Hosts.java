/** Points the app's fixed hosts at the stand-in server (system property standin.base), keeping path and query. */
package standin;

public final class Hosts {
    private Hosts() {
    }

    public static String rewrite(String url) {
        String base = System.getProperty("standin.base");
        int host = url.indexOf("://");
        if (base == null || host < 0) {
            return url;
        }
        int path = url.indexOf('/', host + 3);
        return base + (path < 0 ? "" : url.substring(path));
    }
}
