package app.core;

/** A channel's receiving core: gives the next element, or the suspended marker. */
public interface ChannelCore {
    Object receiveResult(ContinuationHandle continuation);
}
