/*
 * Resume frame for CertificateChecker.checkCertificate: invokeSuspend saves the resumed result,
 * sets the sign bit of state to mark a resumption, and reenters checkCertificate with a null
 * argument and this frame.
 */
package app.printing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CheckCertificateContinuation extends ContinuationImpl {

    public final CertificateChecker owner;

    public CertificateChecker ownerRef;

    public int state;

    public Object result;

    public CheckCertificateContinuation(CertificateChecker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.checkCertificate(null, this);
    }
}
