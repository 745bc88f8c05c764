package app.printing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a response body, status code and date. equals and hashCode both use all three fields.
 */
public final class HttpResult {
    public HttpResult(String responseData, int code, long date) {
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        this.responseData = responseData;
        this.code = code;
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResult)) {
            return false;
        }
        HttpResult httpResult = (HttpResult) obj;
        if (!Intrinsics.areEqual(this.responseData, httpResult.responseData) || this.code != httpResult.code || this.date != httpResult.date) {
            return false;
        }
        return true;
    }

    /**
     * Uses responseData, code and date, the same fields equals compares, so equal results get
     * equal hashes.
     */
    public final int hashCode() {
        int codeHash = io.ktor.client.request.a_2.c(this.code, this.responseData.hashCode() * 31, 31);
        return Long.hashCode(this.date) + codeHash;
    }

    public final String toString() {
        return "HTTPResult(responseData=" + this.responseData + ", code=" + this.code + ", date=" + this.date + ")";
    }

    public final String responseData;
    public final int code;
    public final long date;
}
