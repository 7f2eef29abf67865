/*
 * Checks Status: completion runnables run on the Swing event thread, cancellation after completion
 * is ignored, a Status made of parts completes only when every part has completed or been
 * canceled, and waiting is refused on the event thread.
 */
package com.mathworks.matlab.api.explorer;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class StatusTest {

    @Test
    void completionRunsTheRunnablesOnTheEventThreadAndIgnoresLaterCancellation() throws Exception {
        Status status = new Status("copy", true);
        // The future records whether the runnable ran on the event dispatch thread; get with a
        // timeout fails the test instead of hanging.
        CompletableFuture<Boolean> ranOnEventThread = new CompletableFuture<Boolean>();
        status.addCompletionOrCancellationRunnable(() -> ranOnEventThread.complete(SwingUtilities.isEventDispatchThread()));
        // Adding the runnable must not run it before the status completes.
        assertFalse(ranOnEventThread.isDone());

        status.markCompleted();
        assertTrue(ranOnEventThread.get(5, TimeUnit.SECONDS));
        status.waitUntilCompletedOrCanceled();
        // After completion, a cancellation request and marking it canceled change nothing: both
        // flags stay false.
        status.requestCancellation();
        status.markSuccessfullyCanceled();
        assertTrue(status.isCompleted());
        assertFalse(status.isCancellationRequested());
        assertFalse(status.isSuccessfullyCanceled());
    }

    @Test
    void aStatusOfPartsCompletesWhenEveryPartHasFinished() throws Exception {
        Status copy = new Status("copy", false);
        Status delete = new Status("delete", true);
        Status both = new Status(Arrays.asList(copy, delete));
        // The combined status is heavy because delete is heavy. With two parts it has no label,
        // while a single part lends its label.
        assertTrue(both.isHeavy());
        assertNull(both.getLabel());

        copy.markCompleted();
        // An empty invokeAndWait runs after any event-thread work that copy's completion queued,
        // so the next check does not race it.
        SwingUtilities.invokeAndWait(() -> { });
        assertFalse(both.isCompleted());
        // A canceled part counts as finished, so the combined status now completes.
        delete.markSuccessfullyCanceled();
        both.waitUntilCompletedOrCanceled();
        assertTrue(both.isCompleted());

        // With no parts, a Status is completed at once.
        assertTrue(new Status(Collections.<Status>emptyList()).isCompleted());
        assertEquals("copy", new Status(Arrays.asList(copy)).getLabel());
    }

    @Test
    void cancellationRequestsAndWaitingOnTheEventThread() throws Exception {
        Status status = new Status();
        // requestErrorCancellation sets both the cancellation request and the error flag; a fresh
        // Status has neither.
        status.requestErrorCancellation();
        assertTrue(status.isCancellationRequested());
        assertTrue(status.isCanceledDueToError());
        assertFalse(new Status().isCanceledDueToError());

        // The wait runs inside invokeAndWait, so it is on the event dispatch thread, where it is
        // expected to throw IllegalStateException rather than block the thread it would need.
        SwingUtilities.invokeAndWait(() ->
                assertThrows(IllegalStateException.class, status::waitUntilCompletedOrCanceled));
    }
}
