/*
 * Holds a network response: status code, body bytes, a not-modified flag and the headers in two
 * forms. headers is a name-to-value map, and allHeaders is a list that can repeat names. Each
 * constructor builds whichever form is missing from the other, through toHeaderMap or
 * toHeaderList, keeping null as null and empty as empty.
 */
package app.net;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class NetworkResponse {

    public final int statusCode;
    public final byte[] data;
    @Nullable
    public final Map<String, String> headers;
    @Nullable
    public final List<Header> allHeaders;

    public final boolean notModified;

    public NetworkResponse(int statusCode, byte[] data, @Nullable Map<String, String> headers,
        @Nullable List<Header> allHeaders, boolean notModified) {

        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        // The list is wrapped in a read-only view, while the headers map is stored exactly as
        // passed.
        this.allHeaders = allHeaders == null ? null : Collections.unmodifiableList(allHeaders);
        this.notModified = notModified;
    }

    public NetworkResponse(int statusCode, byte[] data, boolean notModified,
        long networkTimeMs, @Nullable List<Header> allHeaders) {

        this(statusCode, data, toHeaderMap(allHeaders), allHeaders, notModified);
    }

    @Deprecated
    public NetworkResponse(byte[] data, @Nullable Map<String, String> headers) {
        // Assumes status 200 and notModified false when only the body and the header map are
        // known.
        this(200, data, headers, toHeaderList(headers), false);
    }

    @Nullable
    private static Map<String, String> toHeaderMap(@Nullable List<Header> allHeaders) {
        if (allHeaders == null) {
            return null;
        } else if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        } else {
            // Case-insensitive keys let get("content-type") find Content-Type. When a name
            // repeats, the last value wins: a: 1 then A: 2 gives one entry, keyed a, with value 2.
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Header header : allHeaders) {
                headers.put(header.name, header.value);
            }
            return headers;
        }
    }

    @Nullable
    private static List<Header> toHeaderList(@Nullable Map<String, String> headers) {
        if (headers == null) {
            return null;
        } else if (headers.isEmpty()) {
            return Collections.emptyList();
        } else {
            // Each map entry becomes one Header, in the map's iteration order.
            List<Header> allHeader = new ArrayList<>(headers.size());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                allHeader.add(new Header(header.getKey(), header.getValue()));
            }
            return allHeader;
        }
    }
}
