/*
 * Checks SizeUtils under Robolectric. A resource's size, looked up by type/name or by numeric id,
 * must equal the icon entry's size in the packaged resources archive. Uris that name no resource
 * must throw IOException. The second test checks the sizes of a file descriptor, a stream, a
 * string in the default and in a named charset, and a ByteBuffer.
 */
package com.galdafen.svgloader.glide.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import id.talsarix.worldcup2k18.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SizeUtilsTest {

    /**
     * The tests append either type/name or a numeric id to this prefix for the app's own package.
     */
    private static final String APP = "android.resource://id.talsarix.worldcup2k18/";

    @Test
    public void resourceSizeByNameOrIdAndIOExceptionForNone() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        long packed;
        // The expected size is the icon entry's uncompressed size in target/resources.ap_, which
        // is opened relative to the working directory.
        try (ZipFile apk = new ZipFile("target/resources.ap_")) {
            packed = apk.getEntry("res/drawable/icon.png").getSize();
        }
        assertEquals(packed, SizeUtils.getRawResourceSize(resources, Uri.parse(APP + "drawable/icon")));
        assertEquals(packed, SizeUtils.getRawResourceSize(resources, Uri.parse(APP + R.drawable.icon)));
        // Three Uris that must fail: a drawable name that does not exist, a lone non-numeric
        // segment, and three segments.
        for (String none : new String[] {"drawable/no_such_icon", "icon", "a/b/c"}) {
            try {
                SizeUtils.getRawResourceSize(resources, Uri.parse(APP + none));
                // Reached only when no IOException was thrown; the Uri suffix becomes the failure
                // message.
                fail(none);
            } catch (IOException expected) {
                // names no resource
            }
        }
    }

    @Test
    public void sizesOfDescriptorStreamStringAndBuffer() throws Exception {
        File file = File.createTempFile("size", ".bin");
        // Ten zero bytes, so the descriptor's size is expected to be 10.
        Files.write(file.toPath(), new byte[10]);
        assertEquals(10, SizeUtils.getSize(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)));
        assertEquals(7, SizeUtils.getSize(new ByteArrayInputStream(new byte[7])));
        // é takes two bytes in UTF-8, so the one-argument form is expected to count UTF-8; in
        // ISO-8859-1 it takes one byte.
        assertEquals(2, SizeUtils.getSize("\u00e9"));
        assertEquals(1, SizeUtils.getSize("\u00e9", "ISO-8859-1"));
        ByteBuffer buffer = ByteBuffer.allocate(16);
        // With limit 10 and position 4, the expected result is the limit of 10, not the 6
        // remaining bytes and not the capacity of 16.
        buffer.limit(10).position(4);
        assertEquals(10, SizeUtils.getSize(buffer));
        try {
            // An unknown charset name must surface as an IOException.
            SizeUtils.getSize("x", "no-such-charset");
            fail();
        } catch (IOException expected) {
            // unsupported charset
        }
    }
}
