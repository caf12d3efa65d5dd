/*
 * Receiving side of a channel, with cancellation, a Continuation-based receive and an element
 * iterator.
 */
package app.core;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public interface InboundChannel {

    void cancel(CancellationException cancellationException);

    Object receive(Continuation continuation);

    ElementIterator iterator();

}
