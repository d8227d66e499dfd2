/*
 * Measures the byte size of SVG data from raw resources, asset, parcel and file descriptors,
 * streams, strings and byte buffers. Raw resources become asset descriptors, and parcel
 * descriptors unwrap into file descriptors. The descriptor overloads close what they receive, so
 * callers must not read from it afterwards.
 */
package com.galdafen.svgloader.glide.utils;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int getRawResourceSize(@NonNull Resources resources, @NonNull Uri uri) throws IOException {
        int resId = ResourceUtils.getRawResourceId(resources, uri);

        try {
            // A missing resource becomes an IOException, so callers handle a single checked
            // exception type.
            return SizeUtils.getSize(resources.openRawResourceFd(resId));
        } catch (Resources.NotFoundException e) {
            throw new IOException(e);
        }
    }

    public static int getSize(@NonNull AssetFileDescriptor descriptor) throws IOException {
        // The descriptor may cover only part of its file (a resource inside the APK), so its own
        // length counts, not the file's.
        try (AssetFileDescriptor asset = descriptor) {
            // Android returns -1 here when the length is unknown, and that value passes through
            // unchanged.
            return (int) asset.getLength();
        }
    }

    public static int getSize(@NonNull ParcelFileDescriptor descriptor) throws IOException {
        return getSize(descriptor.getFileDescriptor());
    }

    public static int getSize(@NonNull FileDescriptor fd) throws IOException {
        // Closing the stream also closes the descriptor, so the caller's fd is unusable after this
        // returns.
        try (FileInputStream stream = new FileInputStream(fd)) {
            try (FileChannel fc = stream.getChannel()) {
                return (int) fc.size();
            }
        }
    }

    public static int getSize(InputStream stream) throws IOException {
        // Counts only the bytes readable without blocking, so a network stream may report less
        // than its full length; the stream is neither read nor closed.
        return stream.available();
    }

    public static int getSize(String data) throws IOException {
        return SizeUtils.getSize(data, "UTF-8");
    }

    public static int getSize(String data, String charsetName) throws IOException {
        try {
            // Counts encoded bytes, not characters: "é" is one char but two UTF-8 bytes.
            return data.getBytes(charsetName).length;
        } catch (UnsupportedEncodingException e) {
            throw new IOException(e);
        }
    }

    public static int getSize(@NonNull ByteBuffer buffer) {
        // Uses the limit, not the remaining count, so a buffer with position 4 and limit 10 gives
        // 10.
        return buffer.limit();
    }

}
