/** Stand-in for the stark framework's tag bean: a tag's hashid. */
package stark.common.bean;

public class StkTagResBean {
    private final String hashid;

    public StkTagResBean(String hashid) {
        this.hashid = hashid;
    }

    public String getHashid() {
        return hashid;
    }
}
