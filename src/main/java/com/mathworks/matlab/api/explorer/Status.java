/*
 * Tracks one operation under fLock. The operation finishes at most once, as either completed or
 * canceled, and a cancel request is only a flag that the running code can poll. Runnables
 * registered before the finish are posted to the Swing event thread when it happens, while
 * runnables added afterwards run at once on the caller's thread. A latch lets other threads block
 * until the finish. The list constructor builds an aggregate that completes once each of its
 * children has finished.
 */
package com.mathworks.matlab.api.explorer;

import com.mathworks.util.Holder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

/**
 * Tracks an operation of potentially unknown length.
 * fIsCompleted = The operation has completely succeeded
 * fIsCancelRequested = A request to stop execution
 * fIsCanceled = Execution has been stopped
 */
public final class Status {
    private final List<Runnable> fCompletionRunnables;
    private final Object fLock;
    private final CountDownLatch fLatch;

    private final String fLabel;
    private final boolean fHeavy;
    private boolean fIsCompleted;
    private boolean fIsCanceled;
    private boolean fIsCancelRequested;
    /**
     * Set outside fLock and never cleared, so it stays true even when the cancel request was
     * ignored because the operation had already finished.
     */
    private AtomicBoolean fIsCanceledDueToError = new AtomicBoolean();

    /**
     * Created already completed with its latch released, so waits return at once and added
     * runnables run immediately.
     */
    public static final Status COMPLETED = new Status(null, false, true);

    public Status() {
        this(null, false);
    }

    public Status(String aLabel, boolean aIsHeavy) {
        this(aLabel, aIsHeavy, false);
    }

    public Status(List<Status> aStatuses) {
        // The label is inherited only when there is exactly one child; the aggregate counts as
        // heavy if any child is.
        this(aStatuses.size() == 1 ? aStatuses.get(0).getLabel() : null, isAnyHeavy(aStatuses), false);
        if (aStatuses.isEmpty()) {
            // With no children the aggregate is complete as soon as it is constructed.
            markCompleted();
        } else {
            // Example: with three children, each child's finish decrements the counter 3→2→1→0,
            // and the last one marks the aggregate completed. A canceled child also counts, so the
            // aggregate ends completed, not canceled.
            final Holder<Integer> counter = new Holder<Integer>();
            counter.set(aStatuses.size());

            for (Status status : aStatuses) {
                status.addCompletionOrCancellationRunnable(new Runnable() {
                    @Override
                    public void run() {
                        //Synchronized in the case of concurrent completions
                        synchronized (counter) {
                            counter.set(counter.get() - 1);
                            if (counter.get() == 0) {
                                markCompleted();
                            }
                        }
                    }
                });
            }
        }
    }

    private Status(String aLabel, boolean aIsHeavy, boolean isCompleted) {
        fLabel = aLabel;
        fHeavy = aIsHeavy;
        fCompletionRunnables = new ArrayList<Runnable>();
        fIsCompleted = isCompleted;
        fLatch = new CountDownLatch(1);
        // Releasing the latch here keeps waiters from blocking on a status that was born finished.
        if (isCompleted) {
            fLatch.countDown();
        }
        fLock = new Object();
    }

    private static boolean isAnyHeavy(List<Status> aStatuses) {
        for (Status status : aStatuses) {
            if (status.isHeavy()) {
                return true;
            }
        }
        return false;
    }

    public boolean isHeavy() {
        return fHeavy;
    }

    public String getLabel() {
        return fLabel;
    }

    public boolean isCompleted() {
        synchronized (fLock) {
            return fIsCompleted;
        }
    }

    public boolean isSuccessfullyCanceled() {
        synchronized (fLock) {
            return fIsCanceled;
        }
    }

    public void requestCancellation() {
        synchronized (fLock) {
            // A request that arrives after the finish is ignored and leaves the flag false.
            if (!fIsCanceled && !fIsCompleted) {
                fIsCancelRequested = true;
            }
        }
    }

    public void requestErrorCancellation() {
        fIsCanceledDueToError.set(true);
        requestCancellation();
    }

    public boolean isCancellationRequested() {
        synchronized (fLock) {
            return fIsCancelRequested;
        }
    }

    public boolean isCanceledDueToError() {
        return fIsCanceledDueToError.get();
    }

    public void addCompletionOrCancellationRunnable(Runnable aRunnable) {
        synchronized (fLock) {
            fCompletionRunnables.add(aRunnable);
            // The runnable runs on the caller's thread while fLock is held, and it is removed so
            // the list stays empty after the finish.
            if (fIsCompleted || fIsCanceled) {
                aRunnable.run();
                fCompletionRunnables.remove(aRunnable);
            }
        }
    }

    public void waitUntilCompletedOrCanceled() throws InterruptedException {
        // Blocking the event thread would also hold back the runnables that markFinished posts
        // there.
        if (SwingUtilities.isEventDispatchThread()) {
            throw new IllegalStateException("Do not wait for completion on the EDT");
        }
        fLatch.await();
    }

    public void markCompleted() {
        markFinished(false);
    }

    public void markSuccessfullyCanceled() {
        markFinished(true);
    }

    private void markFinished(boolean aCancelled) {
        List<Runnable> runnables = new ArrayList<Runnable>();
        synchronized (fLock) {
            // The first finish wins, and later calls do nothing, so a completed status can never
            // become canceled, or the reverse.
            if (!fIsCompleted && !fIsCanceled) {
                if (aCancelled) {
                    fIsCanceled = true;
                } else {
                    fIsCompleted = true;
                }
                // The runnables are copied and the list cleared under the lock, and they are
                // posted after it is released, so none of them runs while fLock is held.
                runnables.addAll(fCompletionRunnables);
                fLatch.countDown();
                fCompletionRunnables.clear();
            }
        }

        for (Runnable runnable : runnables) {
            SwingUtilities.invokeLater(runnable);
        }
    }
}
