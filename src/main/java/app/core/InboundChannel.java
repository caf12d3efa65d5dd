package app.core;

import java.util.concurrent.CancellationException;

/**
 * The receiving side: take one element, iterate, or cancel with a cause.
 */
public interface InboundChannel {

    void cancel(CancellationException cancellationException);

    Object receive(ContinuationHandle continuation);

    ElementIterator iterator();

}
