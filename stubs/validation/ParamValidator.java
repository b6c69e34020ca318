/** Stand-in for a parameter validation helper: checkNotNull throws an NPE naming the parameter. */
package validation;

public final class ParamValidator {
    private ParamValidator() {
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
        return value;
    }
}
