/*
 * Turns an android.resource Uri into the resource id it names.
 */
package com.galdafen.svgloader.glide.utils;

import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.io.IOException;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * The id an android.resource Uri names, as android.resource://package/type/name or
     * android.resource://package/id. A name that no resource has gives 0.
     */
    public static int getRawResourceId(@NonNull Resources resources, @NonNull Uri uri) throws IOException {
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 2) {
            // The authority is the package, so drawable/icon in pkg becomes getIdentifier("icon",
            // "drawable", "pkg").
            return resources.getIdentifier(segments.get(1), segments.get(0), uri.getAuthority());
        }
        if (segments.size() == 1) {
            try {
                // A single segment must be the id itself; a lone name such as icon throws
                // IOException.
                return Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                throw new IOException("Unrecognized resource id in " + uri, e);
            }
        }
        // No segments, or three or more such as a/b/c, match neither form.
        throw new IOException("Unrecognized resource Uri " + uri);
    }
}
