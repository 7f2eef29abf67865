package com.mathworks.matlab.api.explorer;

import javax.swing.Icon;

/**
 * Specification for providers to define an action key to be bound to. Open, Delete etc.
 * will be defined in the API and any additional actions, say open in editor, will be
 * defined by a matlab provider.
 */
public final class ActionDefinition {

    /**
     * All fields are final and set once in the seven-argument constructor, so a definition never
     * changes. The icon and menu section are stored as the references passed in.
     */
    private final String fId;
    private final boolean fSupportsKeyBinding;
    private final String fToolbarId;
    private final String fLabel;
    private final Icon fIcon;
    private final MenuSection fMenuSection;
    private final boolean fGloballyBound;

    /**
     * Constructor for simple actions that only have context IDs and labels.
     * 
     * @param id An action ID for programmatic reference. This must not be <code>null</code>.
     * @param supportsKeyBinding An indicator if the action supports key binding.
     */
    public ActionDefinition(String id, boolean supportsKeyBinding) {
        // The label is null here, so supportsKeyBinding must be true or the main constructor
        // throws IllegalArgumentException.
        this(id, supportsKeyBinding, null, null);
    }
    
    /**
     * Constructor for simple actions, e.g., with both input styles and same label for all context IDs.
     * 
     * @param id An action ID for programmatic reference. This must not be <code>null</code>.
     * @param supportsKeyBinding An indicator if the action supports key binding.
     * @param label This action's label. If this is not null, it is used for all associated context IDs
     * @throws IllegalArgumentException if the input specifies no context information (no input styles AND 
     * no label)
     */
    public ActionDefinition(String id, boolean supportsKeyBinding, String label) {
        // There is no menu section, and the toolbar ID falls back to the action ID. Either a
        // non-null label or supportsKeyBinding true is required.
        this(id, supportsKeyBinding, null, label);
    }
    
    /**
     * Constructor for simple actions, e.g., with both input styles and same label for all context IDs.
     * 
     * @param id An action ID for programmatic reference. This must not be <code>null</code>.
     * @param supportsKeyBinding An indicator if the action supports key binding.
     * @param menuSection The menu section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this section, otherwise an
     * exception is thrown if it was previously used to obtain a menu section.
     * 
     */
    public ActionDefinition(String id, boolean supportsKeyBinding, MenuSection menuSection) {
        // Passes a null label, so this throws unless supportsKeyBinding is true.
        this(id, supportsKeyBinding, menuSection, null, null, null);
    }
    
    /**
     * Constructor for actions that don't support key binding.
     * 
     * @param id An action ID for programmatic reference. This must not be <code>null</code>.
     * @param menuSection The menu section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this section, otherwise an exception is thrown.
     * @param label This action's label. If this is not null, it is used for all
     * associated context IDs.
     */
    public ActionDefinition(String id, MenuSection menuSection, String label) {
        // Resolves to the five-argument form with a null icon and null toolbar ID, so the toolbar
        // ID becomes the action ID. Key binding is off, so the label must not be null.
        this(id, menuSection, label, null, null);
    }
    
    /**
     * Constructor for actions that don't support key binding.
     * 
     * @param id An action ID for programmatic reference. This must not be <code>null</code>.
     * @param menuSection The menu section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this section, otherwise an exception is thrown.
     * @param label This action's label. If this is not null, it is used for all
     * associated context IDs.
     * @param icon Icon associated with this action
     * @param toolbarId ID for the toolbar section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this set of sections, otherwise an exception is thrown.
     * When <code>null</code>, action ID is used as toolbar section ID.
     */
    public ActionDefinition(String id, MenuSection menuSection, String label, Icon icon, String toolbarId) {
        // Key binding is forced off, which makes a non-null label mandatory and rules out global
        // binding.
        this(id, false, menuSection, label, icon, toolbarId);
    }
    
    /**
     * Constructor for actions with a menu section and a label.
     * 
     * @param id An action ID for programmatic reference. This must not be <code>null</code>.
     * @param supportsKeyBinding An indicator if the action supports key binding.
     * @param menuSection The menu section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this section, otherwise an exception is thrown.
     * @param label This action's label. If this is not null, it is used for all
     * associated context IDs.
     */
    public ActionDefinition(String id, boolean supportsKeyBinding, MenuSection menuSection, String label) {
        // No icon, and a null toolbar ID, so the action ID is reused as the toolbar ID.
        this(id, supportsKeyBinding, menuSection, label, null, null);
    }
    
    /**
     * Constructor for actions with a menu section, a label and a global binding indicator.
     *
     * @param id An action ID for programmatic reference. This must not be <code>null</code>.
     * @param supportsKeyBinding An indicator if the action supports key binding.
     * @param menuSection The menu section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this section, otherwise an exception is thrown.
     * @param label This action's label. If this is not null, it is used for all
     * associated context IDs.
     * @param globallyBound An indicator if the MVM has a global Action ID that
     * may already be bound. If <tt>true</tt>, MVM may already have a key-mapping
     * to an action (perhaps doing something else) against which keybindings will
     * be mapped. Only applicable to key bindings. Default is <tt>false</tt>.
     */
    public ActionDefinition(String id, boolean supportsKeyBinding, MenuSection menuSection, String label, boolean globallyBound) {
        // Passing globallyBound true with supportsKeyBinding false throws, even when a label is
        // given.
        this(id, supportsKeyBinding, menuSection, label, null, null, globallyBound);
    }
    
    /**
     * Constructor for actions that don't support key binding but are still shown on the toolbar.
     * 
     * @param id An action ID for programmatic reference. This must not be <code>null</code>.
     * @param menuSection The menu section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this section, otherwise an exception is thrown.
     * @param label This action's label. If this is not null, it is used for all
     * associated context IDs.
     * @param icon Icon that will show up on the toolbar
     */
    public ActionDefinition(String id, MenuSection menuSection, String label, Icon icon) {
        // Same as the five-argument no-key-binding form with a null toolbar ID; the label must not
        // be null.
        this(id, false, menuSection, label, icon, null);
    }
    
    /**
     * Constructor for actions that allow key binding and that are shown on the toolbar.
     * 
     * @param id An action ID for programmatic reference. This must not be <code>null</code>.
     * @param supportsKeyBinding An indicator if the action supports key binding.
     * @param menuSection The menu section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this section, otherwise an exception is thrown.
     * @param label This action's label. If this is not null, it is used for all
     * associated context IDs.
     * @param icon Icon that will show up on the toolbar
     * @param toolbarId ID for the toolbar section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this set of sections, otherwise an exception is thrown.
     * When <code>null</code>, action ID is used as toolbar section ID.
     */
    public ActionDefinition(String id, boolean supportsKeyBinding, MenuSection menuSection, String label,
                            Icon icon, String toolbarId) {
        // Every overload except the globallyBound one passes through here, so globallyBound is
        // false for all of them.
        this(id, supportsKeyBinding, menuSection, label, icon, toolbarId, false);
    }
    
    /**
     * Constructor for actions that allow key binding and that are shown on the toolbar.
     * 
     * @param id An action ID for programmatic reference. This must not be <code>null</code>.
     * @param supportsKeyBinding An indicator if the action supports key binding.
     * @param menuSection The menu section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this section, otherwise an exception is thrown.
     * @param label This action's label. If this is not null, it is used for all
     * associated context IDs.
     * @param icon Icon that will show up on the toolbar
     * @param toolbarId ID for the toolbar section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this set of sections, otherwise an exception is thrown.
     * When <code>null</code>, action ID is used as toolbar section ID.
     * @param globallyBound An indicator if the MVM has a global Action ID that
     * may already be bound. If <tt>true</tt>, MVM may already have a key-mapping
     * to an action (perhaps doing something else) against which keybindings will
     * be mapped. Only applicable to key bindings. Default is <tt>false</tt>.
     */
    public ActionDefinition(String id, boolean supportsKeyBinding, MenuSection menuSection, String label,
            Icon icon, String toolbarId, boolean globallyBound) {
        // The checks run in this order, so a null ID is reported before any label or binding
        // problem.
        if (id == null) {
            throw new IllegalArgumentException("The ID cannot be null."); //$NON-NLS-1$
        }
        // The message speaks of a context ID, but the test is the key binding flag.
        // ActionDefinition("save", false) throws, while ActionDefinition("save", true) is accepted
        // with a null label.
        if (!supportsKeyBinding && label == null) {
            throw new IllegalArgumentException("Either a context ID or label must be provided."); //$NON-NLS-1$
        }
        // Key binding must be enabled before global binding is used
        if (globallyBound && !supportsKeyBinding) {
            throw new IllegalArgumentException("An action cannot be globally bound " +
                    "if it has no key binding context ID"); //$NON-NLS-1$
        }
        // A null toolbar ID defaults to the action ID, so fToolbarId is never null. Actions share
        // one toolbar button by passing the same toolbar ID, or one equal to another action's ID.
        if (toolbarId == null) {
            toolbarId = id;
        }
        fToolbarId = toolbarId;
        fId = id;
        fSupportsKeyBinding = supportsKeyBinding;
        fLabel = label;
        fIcon = icon;
        fMenuSection = menuSection;
        fGloballyBound = globallyBound;
    }

    /**
     * @return the associated Action ID for programmatic reference.
     */
    public String getId() {
        return fId;
    }

    /**
     * @return an indicator if the action supports key binding.
     */
    public boolean supportsKeyBinding() {
        return fSupportsKeyBinding;
    }
    
    /**
     * @return the label for a context IDs when items of same label used to represent the action.
     */
    public String getLabel() {
        // Null only when supportsKeyBinding is true, because the constructor rejects a null label
        // otherwise.
        return fLabel;
    }

    /**
     * @return the icon associated with this action
     */
    public Icon getIcon() {
        return fIcon;
    }
    
    /**
     * @return the menu section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this section, otherwise an exception is thrown.
     */
    public MenuSection getMenuSection() {
        return fMenuSection;
    }
    
    /**
     * @return ID for the toolbar section that the action object should be placed in. If this is
     * not <code>null</code>, its ID must be unique to this set of sections, otherwise an exception is thrown.
     * It can be different from the action ID if several actions can share the same button on a toolbar.
     */
    public String getToolbarId() {
        // Never null; equals the action ID when no toolbar ID was given.
        return fToolbarId;
    }
    
    /**
     * @return an indicator if the MVM has a global Action ID that
     * may already be bound. If <tt>true</tt>, MVM may already have a key-mapping
     * to an action (perhaps doing something else) against which keybindings will
     * be mapped. Only applicable to key bindings. Default is <tt>false</tt>.
     */
    public boolean isGloballyBound() {
        // True implies supportsKeyBinding is also true, as the constructor enforces.
        return fGloballyBound;
    }
    /** {@inheritDoc} */
    @Override
    public String toString() {
        // A null menu section or label prints as null. For example, ActionDefinition("save", true)
        // gives "save, null, save, null".
        return fId + ", " + fLabel + ", " + fToolbarId + ", " + (fMenuSection == null ? null : fMenuSection.getId());
    }
}
