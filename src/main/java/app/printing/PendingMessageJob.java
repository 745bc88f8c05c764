package app.printing;

import enums.EnumSupport;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * A queued message with an id, a type code and raw bytes. msgContent is kept as passed, so later
 * changes by the caller show through.
 */
public final class PendingMessageJob {
    public PendingMessageJob(long id, int msgType, byte[] msgContent) {
        ErrorMessages.checkParamNotNullMsg(msgType, "msgType");
        Intrinsics.checkNotNullParameter(msgContent, "msgContent");
        this.id = id;
        this.msgType = msgType;
        this.msgContent = msgContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingMessageJob)) {
            return false;
        }
        PendingMessageJob pendingMessageJob = (PendingMessageJob) obj;
        if (this.id != pendingMessageJob.id || this.msgType != pendingMessageJob.msgType || !Intrinsics.areEqual(this.msgContent, pendingMessageJob.msgContent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals ((Long.hashCode(id) * 31 + hashOf(msgType)) * 31) + Arrays.hashCode(msgContent).
        // For id 0 and an empty array, this is hashOf(msgType) * 31 + 1.
        return Arrays.hashCode(this.msgContent) + ((EnumSupport.hashOf(this.msgType) + (Long.hashCode(this.id) * 31)) * 31);
    }

    public final String toString() {
        return "PendingMessageJob(id=" + this.id + ", msgType=" + ErrorMessages.connectionTypeName(this.msgType) + ", msgContent=" + Arrays.toString(this.msgContent) + ")";
    }

    public final int msgType;
    public final byte[] msgContent;
    public final long id;
}
