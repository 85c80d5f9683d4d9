/*
 * Immutable name/value pair for one response header, compared by both fields.
 */
package app.net;

import android.text.TextUtils;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Header header = (Header) o;

        // TextUtils.equals accepts nulls and compares case-sensitively, so Content-Type and
        // content-type headers are unequal.
        if (!TextUtils.equals(name, header.name)) return false;
        return TextUtils.equals(value, header.value);

    }

    @Override
    public final int hashCode() {
        // Unlike equals, this needs both name and value to be non-null. The result is 31 times the
        // name hash plus the value hash.
        int result = name.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Header[name=")
            .append(name).append(",value=").append(value)
            .append("]")
            .toString();
    }
}
