/*
 * Immutable description of a menu section: an id, a display name, an optional parent section and
 * two sub-menu flags, all fixed at construction and returned unchanged by the getters. Every
 * shorter constructor delegates to the five-argument one, passing false for any flag it does not
 * take; the one-argument form reuses the id as the name and has no parent.
 */
package com.mathworks.matlab.api.explorer;

public final class MenuSection {

    private final String fId;
    private final String fName;
    private final MenuSection fParent;
    private final boolean fAllowSubMenu;
    private final boolean fForceSubMenu;

    public MenuSection(String aId) {
        this(aId, aId, null, false, false);
    }

    public MenuSection(String aId, String aName, MenuSection aParent) {
        this(aId, aName, aParent, false, false);
    }

    public MenuSection(String aId, String aName, boolean allowSubMenu) {
        this(aId, aName, null, allowSubMenu, false);
    }

    /**
     * The only constructor that assigns fields, and it stores the arguments without checks; a null
     * parent is what the shorter constructors pass.
     */
    public MenuSection(String aId, String aName, MenuSection aParent,
                       boolean allowSubMenu, boolean forceSubMenu) {
        fId = aId;
        fName = aName;
        fParent = aParent;
        fAllowSubMenu = allowSubMenu;
        fForceSubMenu = forceSubMenu;
    }

    public boolean isSubMenuAllowed() {
        return fAllowSubMenu;
    }

    public boolean isSubMenuForced() {
        return fForceSubMenu;
    }

    public String getId() {
        return fId;
    }

    public String getName() {
        return fName;
    }

    public MenuSection getParent() {
        return fParent;
    }
}
