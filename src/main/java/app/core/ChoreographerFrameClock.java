/*
 * Suspends a coroutine until the next display frame and then has a FrameResumeCallback complete it
 * with onFrame. awaitFrame uses the UiDispatcher given at construction or, when that is null, the
 * one intercepting the calling coroutine. When that dispatcher drives the same Choreographer, the
 * callback joins the dispatcher's shared frame list; otherwise it is posted to the Choreographer
 * directly. The other methods make the clock a single-element coroutine context.
 */
package app.core;

import android.view.Choreographer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChoreographerFrameClock implements FrameClock {
   public final Choreographer choreographer;
   public final UiDispatcher dispatcher;

   public ChoreographerFrameClock(Choreographer choreographer, UiDispatcher dispatcher) {
      this.choreographer = choreographer;
      this.dispatcher = dispatcher;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.DefaultImpls.plus(this, context);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // As the only element of its own context, a fold applies the operation once, to the initial
      // value and this clock.
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public final Object awaitFrame(Function1 onFrame, Continuation continuation) {
      UiDispatcher dispatcher = this.dispatcher;
      if (dispatcher == null) {
         // Falls back to the coroutine's own interceptor; any interceptor that is not a
         // UiDispatcher leaves dispatcher null, which forces the direct-post path.
         CoroutineContext.Element element = continuation.getContext().get(ContinuationInterceptor.Key);
         if (element instanceof UiDispatcher) {
            dispatcher = (UiDispatcher) element;
         } else {
            dispatcher = null;
         }
      }

      // Intercepting the continuation means it is resumed through the coroutine's dispatcher once
      // the frame callback completes the task.
      CancellableTask task = new CancellableTask(1, IntrinsicsKt.intercepted(continuation));
      task.initCancellability();
      FrameResumeCallback callback = new FrameResumeCallback(task, this, onFrame);
      FrameCancelHandler cancelHandler;
      // Queue on the dispatcher when it drives the same choreographer, else post directly
      if (dispatcher != null && Intrinsics.areEqual(dispatcher.choreographer, this.choreographer)) {
         // The lock guards the list and the scheduled flag together, so when several awaiters
         // arrive in one frame only the first posts the dispatcher's frame callback and the rest
         // just join the list.
         synchronized (dispatcher.lock) {
            dispatcher.frameCallbacks.add(callback);
            if (!dispatcher.frameScheduled) {
               dispatcher.frameScheduled = true;
               dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback);
            }
         }

         cancelHandler = new FrameCancelHandler(2, dispatcher, callback);
      } else {
         this.choreographer.postFrameCallback(callback);
         cancelHandler = new FrameCancelHandler(3, this, callback);
      }

      task.onCancel(cancelHandler);
      return task.getResult();
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }
}
