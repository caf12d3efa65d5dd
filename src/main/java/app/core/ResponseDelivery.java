package app.core;

/** Delivers parsed responses to their requests. */
public interface ResponseDelivery {
}
