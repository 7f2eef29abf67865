package com.mathworks.matlab.api.explorer;

import com.mathworks.util.Converter;
import com.mathworks.util.Predicate;

/**
 * An action configuration allows an {@link ActionProvider} to specify
 * how a particular action is to be applied.
 */
public interface ActionConfiguration {
    /**
     * Predicate that always returns <code>true</code>.
     */
    Predicate<ActionInput> ALWAYS = new Predicate<ActionInput>() {
        // The input is never read, so a null input is accepted and one shared instance serves
        // every configuration. Pass it to setEnabled or setVisibleOnContextMenu to keep an action
        // always on.
        public boolean accept(ActionInput input) {
            return true;
        }
    };
    
    /**
     * Predicate that always returns <code>false</code>.
     */
    Predicate<ActionInput> NEVER = new Predicate<ActionInput>() {
        // A shared, stateless instance like ALWAYS. It is the documented default for context menu
        // visibility, so an action stays off the context menu until a different predicate is set.
        public boolean accept(ActionInput input) {
            return false;
        }
    };
    
    /**
     * Return the associated action definition.
     * 
     * @return action definition
     */
    ActionDefinition getDefinition();

    /**
     * Set the section that this action will be placed in.  Specifying a section 
     * with {@link ActionRegistry#defineAction action definition} is preferred.
     * 
     * @param menuSection menu section
     */
    void setSection(MenuSection menuSection);

    /**
     * Set the label used on the menu and as the button tooltip.
     * 
     * @param label label to use
     */
    void setLabel(String label);

    /**
     * Set the label converter used on the menu and as the button tooltip.
     * The default properties provided by a label converter makes it easy
     * to alter the label dynamically.
     * 
     * @param labelConverter label converter to use
     */
    void setLabel(Converter<ActionInput, String> labelConverter);

    /**
     * Set the predicate used to determine whether this action should be enabled.
     * 
     * @param enablePredicate predicate to use
     */
    void setEnabled(Predicate<ActionInput> enablePredicate);

    /**
     * Sets whether or not the action should be visible on the context menu,
     * given the current input. Methods to set enablement of an action can
     * also be used to control visibility.
     * 
     * Default value: {@link #NEVER}.
     * 
     * @param visible predicate deciding visibility on the context menu
     */
    void setVisibleOnContextMenu(Predicate<ActionInput> visible);

    /**
     * Sets the code that performs the action.  The status of the given runnable
     * is asynchronously checked to determine whether the action is complete
     * or not.
     * 
     * @param mode selection mode
     * @param runnable code block to run
     */
    void setCode(SelectionMode mode, StatusRunnable<ActionInput> runnable);

    /**
     * A custom component to display on the menu instead of the default 
     * {@link javax.swing.JMenuItem}.
     * 
     * @param selectionMode selection mode to display this in
     * @param menuComponentProvider menu component to show on the menu
     */
    void setMenuComponentProvider(SelectionMode selectionMode,
                                  ActionComponentProvider menuComponentProvider);

    /**
     * Return whether the action is enabled, when not busy.
     * 
     * @param input action input
     * @return <code>true</code> if the action is enabled
     */
    boolean isEnabled(ActionInput input);

    /**
     * Return whether the action is visible on the context menu.
     * 
     * @param input action input
     * @return <code>true</code> if the action is visible
     */
    boolean isVisibleOnContextMenu(ActionInput input);

    /**
     * Return the menu label to use.
     * 
     * @param input action input
     * @return label to use
     */
    String getLabel(ActionInput input);

    /**
     * Sets the state change notifier to use with this action.
     * 
     * @param notifier notifier to use
     */
    void setStateChangeNotifier(StateChangeNotifier notifier);
}
