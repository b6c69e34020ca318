/** Stand-in for the maker's API callback: one answer (success, message, data). */
package callback;

import androidx.annotation.Nullable;

public interface TagListCallback {
    void onResult(boolean success, String msg, @Nullable Object obj);
}
