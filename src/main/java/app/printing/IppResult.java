/*
 * Pairs an IPP response buffer with an integer code, and the constructor rejects a null buffer.
 * toString and hashCode read the array's contents through java.util.Arrays rather than its
 * identity.
 */
package app.printing;


import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class IppResult {

    public final byte[] responseBuffer;

    public final int code;

    public IppResult(byte[] responseBuffer, int code) {
        Intrinsics.checkNotNullParameter(responseBuffer, "responseBuffer");
        this.responseBuffer = responseBuffer;
        this.code = code;
    }

    public String toString() {
        return "IPPResult(responseBuffer=" + Arrays.toString(this.responseBuffer) + ", code=" + this.code + ')';
    }

    public int hashCode() {
        // Example: buffer {1} hashes to 31 + 1 = 32, and with code 5 the result is 32 * 31 + 5 =
        // 997.
        return Arrays.hashCode(this.responseBuffer) * 31 + Integer.hashCode(this.code);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IppResult)) {
            return false;
        } else {
            IppResult result = (IppResult)other;
            if (!Intrinsics.areEqual(this.responseBuffer, result.responseBuffer)) {
                return false;
            } else {
                return this.code == result.code;
            }
        }
    }
}
