package com.mathworks.matlab.api.explorer;

/**
 * Returns a Status the caller can wait on, cancel, or attach runnables to.
 */
public interface StatusRunnable<T> {

    /**
     * Runs with the given parameter and returns a status monitoring the progression.
     *
     * @param aParameter the parameter
     * @return a status monitoring the progression.
     */
    public Status run(T aParameter);
}
