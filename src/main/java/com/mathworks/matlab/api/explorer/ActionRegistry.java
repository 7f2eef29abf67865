package com.mathworks.matlab.api.explorer;

/**
 * Map containing existing actions and allowing to define new ones.
 */
public interface ActionRegistry {

    /**
     * Define a new action.
     * 
     * @param definition action definition
     * @return action configuration
     */
    ActionConfiguration defineAction(ActionDefinition definition);

    /**
     * Obtain an existing action configuration.
     * 
     * @param actionID action identifier
     * @return action requested or <code>null</code> if not available
     */
    ActionConfiguration getAction(CoreActionID actionID);
	
    /**
     * Obtain an existing action configuration.
     * 
     * @param actionID action identifier
     * @return action configuration
     */
    ActionConfiguration getAction(String actionID);

    /**
     * Get an existing menu section in the main context menu.
     * 
     * @param sectionID section identifier
     * @return menu section or <code>null</code>
     */
    MenuSection getMenuSection(CoreMenuSectionID sectionID);
	
    /**
     * Get an existing menu section in the main context menu.
     * 
     * @param sectionID section identifier
     * @return menu section or <code>null</code>
     */
    MenuSection getMenuSection(String sectionID);

    /**
     * Put the new action after the given existing one. This is to control the
     * order of actions on menus and toolbars
     *
     * @param action action to move
     * @param position position to move after
     */
    void setActionPosition(ActionDefinition action, ActionDefinition position);
}
