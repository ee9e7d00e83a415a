/*
 * Pairs a channel element with the suspended sender's continuation, so a receiver can resume the
 * sender normally, or resume it with an exception once the channel is closed, using the close
 * cause when one exists.
 */
package channels

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode.PrepareOp
import kotlinx.coroutines.internal.Symbol
import util.AppUtils

open class SendElement<E>(
    @JvmField val element: E,
    @JvmField val cont: CancellableContinuation<Unit>
) : Send() {
    override fun getElement(): E = element
    override fun resumeSendClosed(closed: Closed<*>) =
        cont.resumeWithException(closed.closeCause ?: ClosedSendChannelException("Channel was closed"))

    override fun tryResumeSend(otherOp: PrepareOp?): Symbol? {
        // A null from tryResume means the continuation can no longer be resumed; otherwise the
        // optional prepare step is finished and the token is returned so completeResumeSend can
        // complete the resume.
        cont.tryResume(Unit, otherOp?.desc) ?: return null
        otherOp?.finishPrepare()
        return AppUtils.RESUME_TOKEN
    }

    override fun completeResumeSend() = cont.completeResume(Unit)
    override fun toString(): String = "${javaClass.simpleName}@$hexAddress($element)"
}
