/*
 * Starts FillerActivity through Robolectric and checks that the manifest resolves it and that its
 * content view holds a single child of the same class as the root of its layout. A second test
 * swaps System.out for a buffer to capture what two static helpers print, restores it, then checks
 * that the failing helper throws a RuntimeException wrapping a cause with the message "Failed".
 */
package com.fenberen.bzko.ui.filler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenberen.bzko.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** FillerActivity as Android starts it, and its helpers. */
@RunWith(RobolectricTestRunner.class)
public class FillerActivityTest {
    @Test
    public void startsWithItsLayout() {
        FillerActivity activity = Robolectric.buildActivity(FillerActivity.class).setup().get();
        // resolveActivity returns null when the activity is not declared in the manifest, so this
        // proves it can be started by intent.
        assertNotNull(activity.getPackageManager().resolveActivity(new Intent(activity, FillerActivity.class), 0));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // Comparing classes, not instances, checks that the content root came from this layout
        // without needing view equality.
        assertEquals(LayoutInflater.from(activity).inflate(R.layout.ic_com_fenberen_bzko_ui_zveavh7_activity_yzllrdb29,
                null).getClass(), content.getChildAt(0).getClass());
    }

    @Test
    public void helpersRunAsWritten() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush on the PrintStream pushes each println into the buffer at once. The original
        // stream is restored in finally even if a helper throws.
        System.setOut(new PrintStream(buf, true));
        try {
            FillerActivity.printHelloOne(null);
            FillerActivity.printHelloTen(new String[] {"x"});
        } finally {
            System.setOut(out);
        }
        // Line separators are normalised to \n, so the check of two "Hello" lines holds on any
        // platform.
        assertEquals("Hello\nHello\n", buf.toString().replace(System.lineSeparator(), "\n"));
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> new FillerActivity().throwFailureOne());
        assertEquals("Failed", e.getCause().getMessage());
    }
}
