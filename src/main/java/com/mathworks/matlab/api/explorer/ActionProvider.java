package com.mathworks.matlab.api.explorer;

/**
 * Provider of actions for file explorer components.
 */
public interface ActionProvider {

    /**
     * Checks if the action provider is applicable for a given context.
     * Action provides can choose to contribute to one or more contexts.
     *
     * @param controllerCtx Controller context.
     * @return <tt>true</tt> if the action provider should contribute
     * in the given context.
     */
    boolean isApplicable(FileSystemEntry controllerCtx);

    /**
     * Called by the platform to configure actions it is contributing.
     * 
     * @param actionRegistry action registry to configure
     */
    void configureActions(ActionRegistry actionRegistry);
}
