/** Stand-in for the stark framework's resource bean: an image's URL and thumbnail URL, plus a caller's extra. */
package stark.common.bean;

public class StkResBean {
    private final String url;
    private final String thumbUrl;
    private Object extra = "";

    public StkResBean(String url, String thumbUrl) {
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /** Never null: "" until set. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
