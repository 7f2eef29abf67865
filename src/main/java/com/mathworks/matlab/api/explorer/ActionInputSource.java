package com.mathworks.matlab.api.explorer;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/**
 * Mechanism for view implementations to provide action inputs to be used by view 
 * controllers.  The view implementation must hold onto the current input
 * at all times and provide this to queries.  Updates to the current input
 * are made by firing change events to input change listeners.
 */
public interface ActionInputSource {

    /**
     * Return the default component to show when the view is loaded. 
     * 
     * @return default view component
     */
    JComponent getDefaultComponent();

    /**
     * Return the current input.  This can be null if there is no current input,
     * like the view displays an empty location.
     * 
     * @return current input
     */
    ActionInput getCurrentInput();

    /**
     * Create a new action input for a selection. This should set the input
     * source as its parent to allow for usage in providers that work with
     * multiple views.
     *
     * @param selection selection
     * @return input for the selection
     */
    ActionInput createInput(List<FileSystemEntry> selection);

    /**
     * Notify the view about an action being performed on it.  This could be
     * used for tracking explorer usage.
     * 
     * @param actionDefinition action performed
     * @param status status of the action
     */
    void notifyActionPerformed(ActionDefinition actionDefinition, Status status);

    /**
     * Add an input change listener.  The listener should be notified whenever
     * something on the view affects the current input.
     * 
     * @param listener listener to add
     */
    void addInputChangeListener(ChangeListener listener);
    
    /**
     * Remove an input change listener.
     * 
     * @param listener listener to remove
     */
    void removeInputChangeListener(ChangeListener listener);

    /**
     * Called when a context menu is about to be shown. This will be called
     * immediately after the current input is updated with the selection on the
     * context menu. This allows the view to update itself in case the current
     * input was updated during mouse press processing.
     *
     * @param component swing component that the context menu will be shown for
     * @param e mouse event
     * @return <tt>true</tt> if the view has a secondary selection that the context menu
     * was built out of
     */
    boolean prepareToShowContextMenu(JComponent component, MouseEvent e);

}
