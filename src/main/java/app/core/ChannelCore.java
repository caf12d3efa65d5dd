package app.core;

import kotlin.coroutines.Continuation;

/** A channel's receiving core: gives the next element, or the suspended marker. */
public interface ChannelCore {
    Object receiveResult(Continuation continuation);
}
