/** Stand-in for the stark downloader's FailCause: what made a download fail. */
package com.stark.downloader;

public class FailCause {
    public final Throwable error;

    public FailCause(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "download failed: " + error;
    }
}
